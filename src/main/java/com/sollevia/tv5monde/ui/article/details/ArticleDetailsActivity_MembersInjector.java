/*
 * Fills the injected fields of ArticleDetailsActivity from Dagger Providers. The first six
 * providers feed fields declared in BaseActivity through BaseActivity_MembersInjector, and the
 * last three fill this activity's own @Inject fields. injectMembers calls get() once per provider,
 * so each field gets whatever instance that binding's scope supplies. Base-class fields are set
 * before subclass fields.
 */
package com.sollevia.tv5monde.ui.article.details;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.article.ArticlePresenter;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  private final Provider<ArticlePresenter> articlePresenterProvider;

  /**
   * A second FavouriteService provider exists because this activity declares its own
   * favouriteService field alongside the BaseActivity-level one. Whether both fields receive the
   * same instance depends on how the binding is scoped.
   */
  private final Provider<FavouriteService> favouriteServiceProvider2;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ArticleDetailsActivity_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<ArticlePresenter> articlePresenterProvider,
      Provider<FavouriteService> favouriteServiceProvider2,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
    this.articlePresenterProvider = articlePresenterProvider;
    this.favouriteServiceProvider2 = favouriteServiceProvider2;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  /**
   * A static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<ArticlePresenter> articlePresenterProvider,
      Provider<FavouriteService> favouriteServiceProvider2,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ArticleDetailsActivity_MembersInjector(
        subscriptionHelperProvider,
        errorHandlerProvider,
        analyticsHelperProvider,
        settingsRepositoryProvider,
        languageHelperProvider,
        favouriteServiceProvider,
        articlePresenterProvider,
        favouriteServiceProvider2,
        sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    // This fills the BaseActivity-level favourite service field, while favouriteServiceProvider2
    // below fills this class's own field.
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    injectArticlePresenter(instance, articlePresenterProvider.get());
    injectFavouriteService(instance, favouriteServiceProvider2.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  /**
   * These setters write the fields directly, which works only because the fields in
   * ArticleDetailsActivity are package-private and in the same package. Making the fields private
   * would break these assignments.
   */
  public static void injectArticlePresenter(ArticleDetailsActivity instance,
      ArticlePresenter articlePresenter) {
    instance.articlePresenter = articlePresenter;
  }

  public static void injectFavouriteService(ArticleDetailsActivity instance,
      FavouriteService favouriteService) {
    instance.favouriteService = favouriteService;
  }

  public static void injectSharedPreferencesHelper(ArticleDetailsActivity instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
