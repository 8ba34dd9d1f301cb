/*
 * Writes the three injected fields of a SettingsPresenter that is already built. injectMembers
 * draws one value from each stored provider and assigns them in a fixed order: settings
 * repository, batch repository, analytics helper. The static single-field setters do the actual
 * writes and are shared with the factory, which passes in values it got itself. The setters assign
 * package-private fields directly, so they rely on sharing the presenter's package.
 */
package com.sollevia.tv5monde.businesslogic.home.settings;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BatchRepository> batchRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The provider order here matches create() and the factory's constructor; swapping two arguments
   * of the same shape would not compile, since the Provider types differ.
   */
  public SettingsPresenter_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.batchRepositoryProvider = batchRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SettingsPresenter_MembersInjector(settingsRepositoryProvider, batchRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Each call queries all three providers again, so injecting the same presenter twice replaces
   * every field.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectBatchRepository(instance, batchRepositoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Stores the argument without a null check; a null repository makes every save and load on the
   * presenter throw NullPointerException.
   */
  public static void injectSettingsRepository(SettingsPresenter instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectBatchRepository(SettingsPresenter instance,
      BatchRepository batchRepository) {
    instance.batchRepository = batchRepository;
  }

  /**
   * Replaces any helper already set, so later information and programs saves report to the new
   * one.
   */
  public static void injectAnalyticsHelper(SettingsPresenter instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
