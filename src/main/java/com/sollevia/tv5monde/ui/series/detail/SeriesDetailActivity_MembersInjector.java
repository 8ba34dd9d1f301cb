/*
 * Fills SeriesDetailActivity's injected fields for Dagger, taking each value from its own
 * provider. injectMembers first sets the six fields declared by the base activity through
 * BaseActivity_MembersInjector, then the four fields the activity declares itself, calling get()
 * on each provider once per call. The static inject methods assign the fields directly, which
 * works because those fields are package-private in this same package. create is a plain factory
 * over the constructor, and both take the providers positionally, so callers must pass them in the
 * declared order.
 */
package com.sollevia.tv5monde.ui.series.detail;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDetailActivity_MembersInjector implements MembersInjector<SeriesDetailActivity> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies the base activity's languageHelper field.
   */
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  private final Provider<SeriesDetailPresenter> presenterProvider;

  /**
   * A second provider for the activity's own languageHelper field, which shares its name with the
   * base class field; whether both give the same instance depends on how the providers are bound.
   */
  private final Provider<LanguageHelper> languageHelperProvider2;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<ATI> atiProvider;

  public SeriesDetailActivity_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<SeriesDetailPresenter> presenterProvider,
      Provider<LanguageHelper> languageHelperProvider2,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ATI> atiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
    this.presenterProvider = presenterProvider;
    this.languageHelperProvider2 = languageHelperProvider2;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.atiProvider = atiProvider;
  }

  public static MembersInjector<SeriesDetailActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<SeriesDetailPresenter> presenterProvider,
      Provider<LanguageHelper> languageHelperProvider2,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ATI> atiProvider) {
    return new SeriesDetailActivity_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, settingsRepositoryProvider, languageHelperProvider, favouriteServiceProvider, presenterProvider, languageHelperProvider2, sharedPreferencesHelperProvider, atiProvider);
  }

  @Override
  public void injectMembers(SeriesDetailActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Fills SeriesDetailActivity.languageHelper, the field read when the series list is requested
    // for the current language code.
    injectLanguageHelper(instance, languageHelperProvider2.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectAti(instance, atiProvider.get());
  }

  /**
   * Static so the assignment can be made without an injector instance, the same way injectMembers
   * sets the base fields through BaseActivity_MembersInjector.
   */
  public static void injectPresenter(SeriesDetailActivity instance,
      SeriesDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLanguageHelper(SeriesDetailActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectSharedPreferencesHelper(SeriesDetailActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectAti(SeriesDetailActivity instance, ATI ati) {
    instance.ati = ati;
  }
}
