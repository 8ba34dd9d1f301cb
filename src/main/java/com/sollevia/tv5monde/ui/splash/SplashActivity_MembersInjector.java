/*
 * Fills the seven injected fields of SplashActivity. Each field has its own Provider, kept from
 * construction. injectMembers asks every provider for a value and hands it to the matching static
 * inject method, which assigns the field directly. Those static methods can also be called one at
 * a time to set a single field without touching the others. The direct writes work because the
 * target fields are package-private and this class is in the same package.
 */
package com.sollevia.tv5monde.ui.splash;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.splash.SplashPresenter;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingOverride")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * One provider per injected field. They are only queried when injectMembers runs, so each
   * injection receives whatever the provider returns at that moment, a new or a shared instance
   * depending on its binding.
   */
  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ATI> atiProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> splashPresenterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ATI> atiProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.atiProvider = atiProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> splashPresenterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ATI> atiProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider, settingsRepositoryProvider, sharedPreferencesHelperProvider, analyticsHelperProvider, subscriptionHelperProvider, errorHandlerProvider, atiProvider);
  }

  /**
   * Providers are queried and fields set in a fixed order, presenter first and ATI last. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAti(instance, atiProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from a provider is stored as null.
   */
  public static void injectSplashPresenter(SplashActivity instance,
      SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  public static void injectSettingsRepository(SplashActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectSharedPreferencesHelper(SplashActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectAnalyticsHelper(SplashActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSubscriptionHelper(SplashActivity instance,
      SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }

  public static void injectErrorHandler(SplashActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAti(SplashActivity instance, ATI ati) {
    instance.ati = ati;
  }
}
