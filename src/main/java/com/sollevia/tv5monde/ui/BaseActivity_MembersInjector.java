/*
 * Injects BaseActivity's six @Inject fields by direct assignment: injectMembers calls get() on
 * each stored Provider and passes the result to the matching static inject method. Each static
 * method assigns a single field, so it can also be called on its own for one dependency. Direct
 * assignment works because the target fields are package-private or protected and this class sits
 * in the same package.
 */
package com.sollevia.tv5monde.ui;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected field; get() is called again on every injectMembers, so whether
   * activities share an object or get a fresh one is decided by the provider.
   */
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BaseActivity_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  /**
   * Must have run by the time BaseActivity.onCreate reads settingsRepository and languageHelper.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectFavouriteService(instance, favouriteServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    return new BaseActivity_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, settingsRepositoryProvider, languageHelperProvider, favouriteServiceProvider);
  }

  /**
   * Each of these static setters overwrites one field, even one that already holds a value.
   */
  public static void injectSubscriptionHelper(BaseActivity instance,
      SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }

  public static void injectErrorHandler(BaseActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAnalyticsHelper(BaseActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectSettingsRepository(BaseActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectLanguageHelper(BaseActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * favouriteService is the dependency that toggleFavourite and isAddedToFavourite call.
   */
  public static void injectFavouriteService(BaseActivity instance,
      FavouriteService favouriteService) {
    instance.favouriteService = favouriteService;
  }
}
