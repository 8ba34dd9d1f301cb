/*
 * Sets the two injected fields of an existing Tv5AutoPilot from stored providers. injectMembers
 * pulls one value from each provider and passes it to a static setter. Tv5AutoPilot_Factory calls
 * the same setters, so they are the only writers of those fields shown. updateUAirshipConfig reads
 * the preferences helper, so injection must finish before it or onAirshipReady runs.
 */
package com.sollevia.tv5monde.analytics;

import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tv5AutoPilot_MembersInjector implements MembersInjector<Tv5AutoPilot> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public Tv5AutoPilot_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<Tv5AutoPilot> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new Tv5AutoPilot_MembersInjector(sharedPreferencesHelperProvider, settingsRepositoryProvider);
  }

  /**
   * Replaces both fields on every call with values taken from the providers.
   */
  @Override
  public void injectMembers(Tv5AutoPilot instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Direct field assignment with no null check; a null here would make updateUAirshipConfig fail
   * once Airship is flying.
   */
  public static void injectSharedPreferencesHelper(Tv5AutoPilot instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectSettingsRepository(Tv5AutoPilot instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
