/*
 * Sets the sharedPreferences field on an existing SharedPreferencesHelper. injectMembers fetches
 * the value from the stored provider, while the static injectSharedPreferences takes a value the
 * caller already has, as the factory does.
 */
package com.sollevia.tv5monde.ui.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedPreferencesHelper_MembersInjector implements MembersInjector<SharedPreferencesHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesHelper_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SharedPreferencesHelper> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesHelper_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SharedPreferencesHelper instance) {
    // The provider is queried on every call, so each injection receives whatever instance the
    // provider returns at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SharedPreferencesHelper instance,
      SharedPreferences sharedPreferences) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package as the helper.
    instance.sharedPreferences = sharedPreferences;
  }
}
