/*
 * Builds GdprModel for Dagger by passing four dependencies to its constructor: the settings
 * repository, the shared-preferences helper, the analytics helper and the auto-pilot object, in
 * that order. Each get call creates a new model and pulls a fresh value from every provider;
 * create wraps providers in a factory and newInstance builds a model from values already at hand.
 */
package com.sollevia.tv5monde.businesslogic.gdpr;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.Tv5AutoPilot;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdprModel_Factory implements Factory<GdprModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Tv5AutoPilot> tv5AutoPilotProvider;

  public GdprModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Tv5AutoPilot> tv5AutoPilotProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.tv5AutoPilotProvider = tv5AutoPilotProvider;
  }

  @Override
  public GdprModel get() {
    // Provider values are obtained left to right before the constructor runs, so a provider that
    // throws stops creation before any model exists.
    return newInstance(settingsRepositoryProvider.get(), preferencesHelperProvider.get(), analyticsHelperProvider.get(), tv5AutoPilotProvider.get());
  }

  public static GdprModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<Tv5AutoPilot> tv5AutoPilotProvider) {
    return new GdprModel_Factory(settingsRepositoryProvider, preferencesHelperProvider, analyticsHelperProvider, tv5AutoPilotProvider);
  }

  public static GdprModel newInstance(SettingsRepository settingsRepository,
      SharedPreferencesHelper preferencesHelper, AnalyticsHelper analyticsHelper,
      Tv5AutoPilot tv5AutoPilot) {
    return new GdprModel(settingsRepository, preferencesHelper, analyticsHelper, tv5AutoPilot);
  }
}
