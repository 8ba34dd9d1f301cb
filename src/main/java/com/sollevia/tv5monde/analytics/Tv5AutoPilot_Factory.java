/*
 * Dagger factory for Tv5AutoPilot. get() builds the instance with its empty constructor, then sets
 * the preferences helper and the settings repository through Tv5AutoPilot_MembersInjector's static
 * setters. create() wraps the two providers, and newInstance() returns an instance whose fields
 * are still null.
 */
package com.sollevia.tv5monde.analytics;

import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tv5AutoPilot_Factory implements Factory<Tv5AutoPilot> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public Tv5AutoPilot_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call asks both providers for a value, preferences helper first. The setters are plain
   * assignments, so this order has no effect on the result.
   */
  @Override
  public Tv5AutoPilot get() {
    Tv5AutoPilot instance = newInstance();
    Tv5AutoPilot_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    Tv5AutoPilot_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  public static Tv5AutoPilot_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new Tv5AutoPilot_Factory(sharedPreferencesHelperProvider, settingsRepositoryProvider);
  }

  public static Tv5AutoPilot newInstance() {
    return new Tv5AutoPilot();
  }
}
