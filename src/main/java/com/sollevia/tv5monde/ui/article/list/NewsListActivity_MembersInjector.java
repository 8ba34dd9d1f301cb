/*
 * Fills a NewsListActivity's injected fields from seven Dagger providers. The six fields declared
 * on the base activity are set through BaseActivity_MembersInjector's static helpers, and the
 * presenter is set directly by injectPresenter. Each injectMembers call asks every provider again,
 * so whether instances are shared depends on how the providers are scoped.
 */
package com.sollevia.tv5monde.ui.article.list;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.news.detail.NewsDetailPresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector implements MembersInjector<NewsListActivity> {
  /**
   * One provider per injected dependency, held for the life of this injector.
   */
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  private final Provider<NewsDetailPresenter> presenterProvider;

  public NewsListActivity_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<NewsDetailPresenter> presenterProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor; the argument order must match the constructor's.
   */
  public static MembersInjector<NewsListActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<NewsDetailPresenter> presenterProvider) {
    return new NewsListActivity_MembersInjector(
        subscriptionHelperProvider,
        errorHandlerProvider,
        analyticsHelperProvider,
        settingsRepositoryProvider,
        languageHelperProvider,
        favouriteServiceProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(NewsListActivity instance) {
    // Base activity fields are injected before the subclass's presenter, in the order these lines
    // list.
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because the presenter field is not
   * private and this class shares its package.
   */
  public static void injectPresenter(NewsListActivity instance, NewsDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
