/*
 * Fills the eight injected fields of a DefaultDrawerActivity from Dagger providers. The
 * constructor, or create, keeps one Provider per dependency. injectMembers calls get() on each and
 * passes the result to a setter. The first six fields belong to the base activity and go through
 * BaseActivity_MembersInjector's static methods, so those methods must stay public and match these
 * provider types. The menu presenter and the ATI object go through this class's own static
 * methods, which assign the fields directly. Arguments are positional, so every caller of the
 * constructor or create must keep this order: SubscriptionHelper, ErrorHandler, AnalyticsHelper,
 * SettingsRepository, LanguageHelper, FavouriteService, MenuPresenter, ATI.
 */
package com.sollevia.tv5monde.ui;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultDrawerActivity_MembersInjector implements MembersInjector<DefaultDrawerActivity> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  private final Provider<MenuPresenter> menuPresenterProvider;

  private final Provider<ATI> atiProvider;

  public DefaultDrawerActivity_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<MenuPresenter> menuPresenterProvider,
      Provider<ATI> atiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
    this.menuPresenterProvider = menuPresenterProvider;
    this.atiProvider = atiProvider;
  }

  public static MembersInjector<DefaultDrawerActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<MenuPresenter> menuPresenterProvider,
      Provider<ATI> atiProvider) {
    return new DefaultDrawerActivity_MembersInjector(
        subscriptionHelperProvider,
        errorHandlerProvider,
        analyticsHelperProvider,
        settingsRepositoryProvider,
        languageHelperProvider,
        favouriteServiceProvider,
        menuPresenterProvider,
        atiProvider);
  }

  /**
   * Base-class fields are set first, then menuPresenter and ati. Each provider's get() runs
   * exactly once per injected activity.
   */
  @Override
  public void injectMembers(DefaultDrawerActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    injectMenuPresenter(instance, menuPresenterProvider.get());
    injectAti(instance, atiProvider.get());
  }

  /**
   * Public and static, so an injector for a subclass can call it the same way this class calls
   * BaseActivity_MembersInjector. The assignment needs the field to be visible within the package.
   */
  public static void injectMenuPresenter(
      DefaultDrawerActivity instance, MenuPresenter menuPresenter) {
    instance.menuPresenter = menuPresenter;
  }

  public static void injectAti(DefaultDrawerActivity instance, ATI ati) {
    instance.ati = ati;
  }
}
