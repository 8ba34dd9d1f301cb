/*
 * Fills the fields of a FavoriteVideoActivity as a Dagger MembersInjector. injectMembers takes one
 * value from each of seven providers and writes it in. The first six go through
 * BaseActivity_MembersInjector's static setters into fields the activity inherits. The last goes
 * into the favouriteService field declared on FavoriteVideoActivity itself. Because two
 * FavouriteService providers are held, the inherited field and the subclass field may get
 * different instances, depending on how each provider is bound.
 */
package com.sollevia.tv5monde.ui.favoritevideo;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteVideoActivity_MembersInjector implements MembersInjector<FavoriteVideoActivity> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  /**
   * Feeds the favouriteService field declared in FavoriteVideoActivity, while
   * favouriteServiceProvider above feeds the one set through BaseActivity_MembersInjector.
   */
  private final Provider<FavouriteService> favouriteServiceProvider2;

  /**
   * The constructor and create take the same seven providers by position. Two of them share the
   * FavouriteService type, so passing them in swapped order still compiles.
   */
  public FavoriteVideoActivity_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<FavouriteService> favouriteServiceProvider2) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
    this.favouriteServiceProvider2 = favouriteServiceProvider2;
  }

  public static MembersInjector<FavoriteVideoActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<FavouriteService> favouriteServiceProvider2) {
    return new FavoriteVideoActivity_MembersInjector(subscriptionHelperProvider, errorHandlerProvider, analyticsHelperProvider, settingsRepositoryProvider, languageHelperProvider, favouriteServiceProvider, favouriteServiceProvider2);
  }

  @Override
  public void injectMembers(FavoriteVideoActivity instance) {
    // Inherited fields are set before the subclass field. Each get() may return a new or a shared
    // instance, depending on the provider's binding scope.
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    injectFavouriteService(instance, favouriteServiceProvider2.get());
  }

  public static void injectFavouriteService(FavoriteVideoActivity instance,
      FavouriteService favouriteService) {
    // Writes the package-visible field directly, so this class must stay in the activity's
    // package.
    instance.favouriteService = favouriteService;
  }
}
