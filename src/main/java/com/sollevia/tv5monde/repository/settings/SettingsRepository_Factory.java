/*
 * Dagger factory for SettingsRepository: get() calls the empty constructor and then sets
 * sharedPreferences through SettingsRepository_MembersInjector, because the repository receives
 * its preferences by field injection rather than through its constructor.
 */
package com.sollevia.tv5monde.repository.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsRepository get() {
    SettingsRepository instance = newInstance();
    SettingsRepository_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Static alias for the constructor; newInstance below gives a bare instance whose preferences
   * are still null.
   */
  public static SettingsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsRepository_Factory(sharedPreferencesProvider);
  }

  public static SettingsRepository newInstance() {
    return new SettingsRepository();
  }
}
