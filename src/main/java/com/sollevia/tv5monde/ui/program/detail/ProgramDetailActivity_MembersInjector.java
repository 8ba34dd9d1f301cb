/*
 * Fills the injectable fields of a ProgramDetailActivity from eleven providers through Dagger's
 * MembersInjector interface. The first six providers feed the base activity's injection points via
 * BaseActivity_MembersInjector's static setters, and the last five feed the activity's own @Inject
 * fields. LanguageHelper and FavouriteService each appear twice because the base activity and
 * ProgramDetailActivity each have an injection point of that type, and each point gets its own
 * provider.
 */
package com.sollevia.tv5monde.ui.program.detail;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailActivity_MembersInjector implements MembersInjector<ProgramDetailActivity> {
  /**
   * Providers are stored unchanged, and get() is called on each one every time injectMembers runs.
   */
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  private final Provider<ProgramDetailPresenter> presenterProvider;

  /**
   * Feeds ProgramDetailActivity.languageHelper, while languageHelperProvider feeds the base
   * activity's setter.
   */
  private final Provider<LanguageHelper> languageHelperProvider2;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<ATI> atiProvider;

  /**
   * Feeds ProgramDetailActivity.favouriteService, while favouriteServiceProvider feeds the base
   * activity's setter.
   */
  private final Provider<FavouriteService> favouriteServiceProvider2;

  public ProgramDetailActivity_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<ProgramDetailPresenter> presenterProvider,
      Provider<LanguageHelper> languageHelperProvider2,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ATI> atiProvider,
      Provider<FavouriteService> favouriteServiceProvider2) {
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
    this.favouriteServiceProvider2 = favouriteServiceProvider2;
  }

  /**
   * Static factory with the same argument order as the constructor; swapping the two
   * LanguageHelper or the two FavouriteService providers would still compile, and each instance
   * would go to the other field.
   */
  public static MembersInjector<ProgramDetailActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<ProgramDetailPresenter> presenterProvider,
      Provider<LanguageHelper> languageHelperProvider2,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ATI> atiProvider,
      Provider<FavouriteService> favouriteServiceProvider2) {
    return new ProgramDetailActivity_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, settingsRepositoryProvider, languageHelperProvider, favouriteServiceProvider, presenterProvider, languageHelperProvider2, sharedPreferencesHelperProvider, atiProvider, favouriteServiceProvider2);
  }

  @Override
  public void injectMembers(ProgramDetailActivity instance) {
    // Base activity fields are set first and the activity's own fields after them; onCreate reads
    // presenter, sharedPreferencesHelper and languageHelper, so this call has to finish before
    // then.
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLanguageHelper(instance, languageHelperProvider2.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectAti(instance, atiProvider.get());
    injectFavouriteService(instance, favouriteServiceProvider2.get());
  }

  public static void injectPresenter(ProgramDetailActivity instance,
      ProgramDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLanguageHelper(ProgramDetailActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectSharedPreferencesHelper(ProgramDetailActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * Supplies the instance that trackPageItem uses for page tracking.
   */
  public static void injectAti(ProgramDetailActivity instance, ATI ati) {
    instance.ati = ati;
  }

  /**
   * Supplies the service that toggleFavourite and isAddedToFavourite call.
   */
  public static void injectFavouriteService(ProgramDetailActivity instance,
      FavouriteService favouriteService) {
    instance.favouriteService = favouriteService;
  }
}
