/*
 * Builds SharedPreferencesHelper instances for Dagger. get() calls the no-argument constructor,
 * then sets the sharedPreferences field through the members injector, so no helper is returned
 * before that field is set.
 */
package com.sollevia.tv5monde.ui.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Construction must come before field injection because the constructor takes no arguments.
    // Each get() makes a new instance and queries the provider again.
    SharedPreferencesHelper instance = newInstance();
    SharedPreferencesHelper_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static SharedPreferencesHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesHelper_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesHelper newInstance() {
    return new SharedPreferencesHelper();
  }
}
