/*
 * Dagger factory for SettingsPresenter: get() constructs a new presenter and writes its three
 * fields through the members injector's static setters, in the order settings repository, batch
 * repository, analytics helper. The three providers are fixed at construction, and each is queried
 * once per get() call, so every call yields a separately injected presenter.
 */
package com.sollevia.tv5monde.businesslogic.home.settings;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BatchRepository> batchRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SettingsPresenter_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.batchRepositoryProvider = batchRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The presenter must exist before its fields can be assigned; until the three lines below run,
    // its save and load methods would hit null fields.
    SettingsPresenter instance = newInstance();
    SettingsPresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    SettingsPresenter_MembersInjector.injectBatchRepository(instance, batchRepositoryProvider.get());
    SettingsPresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; the providers must be passed in the same order.
   */
  public static SettingsPresenter_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SettingsPresenter_Factory(settingsRepositoryProvider, batchRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Returns a presenter that has not been injected, with all three fields still null.
   */
  public static SettingsPresenter newInstance() {
    return new SettingsPresenter();
  }
}
