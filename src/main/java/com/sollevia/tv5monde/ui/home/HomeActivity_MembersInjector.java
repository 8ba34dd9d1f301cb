/*
 * Fills every injected field of a HomeActivity from twelve providers, calling get() once per field
 * on each injectMembers call. Fields declared higher in the activity's class chain are set first,
 * through BaseActivity_MembersInjector and DefaultDrawerActivity_MembersInjector. HomeActivity's
 * own four fields are set after that, through the static inject methods here. LanguageHelper and
 * ATI each have two providers because each is injected twice: once into an inherited field and
 * once into a HomeActivity field of the same name. The providers are fixed at construction, so one
 * injector can fill many activity instances.
 */
package com.sollevia.tv5monde.ui.home;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.HomePresenter;
import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.ui.DefaultDrawerActivity_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers rather than values, so each injection asks its provider again; whether that
 * gives a new object or a shared one depends on the provider's binding.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  private final Provider<MenuPresenter> menuPresenterProvider;

  private final Provider<ATI> atiProvider;

  /**
   * The providers from here on fill fields declared on HomeActivity itself rather than inherited
   * ones.
   */
  private final Provider<HomePresenter> presenterProvider;

  /**
   * Kept apart from languageHelperProvider: this one fills HomeActivity's own languageHelper
   * field, while the other fills the inherited field.
   */
  private final Provider<LanguageHelper> homeLanguageHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Same split as the LanguageHelper pair: this one fills HomeActivity's ati field, while
   * atiProvider fills the inherited one.
   */
  private final Provider<ATI> homeAtiProvider;

  /**
   * Each argument is stored in the field of the same role, and callers must keep this order.
   * Swapping two providers of the same type, such as the two ATI ones, would still compile but
   * would fill the wrong field.
   */
  public HomeActivity_MembersInjector(Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<MenuPresenter> menuPresenterProvider, Provider<ATI> atiProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<LanguageHelper> homeLanguageHelperProvider, Provider<EventBus> eventBusProvider,
      Provider<ATI> homeAtiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
    this.menuPresenterProvider = menuPresenterProvider;
    this.atiProvider = atiProvider;
    this.presenterProvider = presenterProvider;
    this.homeLanguageHelperProvider = homeLanguageHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.homeAtiProvider = homeAtiProvider;
  }

  /**
   * Only forwards to the constructor in the same argument order and keeps no cache, so each call
   * yields a new injector.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<MenuPresenter> menuPresenterProvider, Provider<ATI> atiProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<LanguageHelper> homeLanguageHelperProvider, Provider<EventBus> eventBusProvider,
      Provider<ATI> homeAtiProvider) {
    return new HomeActivity_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, settingsRepositoryProvider, languageHelperProvider, favouriteServiceProvider, menuPresenterProvider, atiProvider, presenterProvider, homeLanguageHelperProvider, eventBusProvider, homeAtiProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Inherited fields go first, so the superclass fields are in place before HomeActivity's own
    // are set. Each get() is evaluated just before its assignment.
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    DefaultDrawerActivity_MembersInjector.injectMenuPresenter(instance, menuPresenterProvider.get());
    DefaultDrawerActivity_MembersInjector.injectAti(instance, atiProvider.get());
    // Here injectLanguageHelper and injectAti resolve to this class's static methods, not to the
    // superclass injectors that share those names.
    injectPresenter(instance, presenterProvider.get());
    injectLanguageHelper(instance, homeLanguageHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAti(instance, homeAtiProvider.get());
  }

  /**
   * Writes the field directly, so presenter has to stay visible to this package in HomeActivity;
   * it can also be called on its own to set just this field.
   */
  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLanguageHelper(HomeActivity instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectEventBus(HomeActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Sets HomeActivity's own ati field; the inherited ati is set through
   * DefaultDrawerActivity_MembersInjector.injectAti.
   */
  public static void injectAti(HomeActivity instance, ATI ati) {
    instance.ati = ati;
  }
}
