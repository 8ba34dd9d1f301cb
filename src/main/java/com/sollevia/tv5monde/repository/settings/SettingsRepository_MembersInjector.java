/*
 * Fills SettingsRepository's package-private sharedPreferences field: injectMembers asks the
 * provider for a SharedPreferences each time and passes it to the static injectSharedPreferences,
 * which SettingsRepository_Factory also calls directly right after construction.
 */
package com.sollevia.tv5monde.repository.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsRepository_MembersInjector implements MembersInjector<SettingsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsRepository_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SettingsRepository> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsRepository_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsRepository instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SettingsRepository instance,
      SharedPreferences sharedPreferences) {
    // Plain assignment that replaces any earlier value; every repository method reads this field,
    // so it must be set before first use.
    instance.sharedPreferences = sharedPreferences;
  }
}
