/*
 * Dagger members injector for VideoActivity: it keeps one Provider per injected field and, when
 * injectMembers runs, takes a value from each and writes it into the activity. The six fields
 * inherited from the base activity are set through BaseActivity_MembersInjector. The two fields
 * declared on VideoActivity itself are set by this class's own static helpers. Nothing is cached
 * here, so each injection asks every provider again.
 */
package com.sollevia.tv5monde.ui.video;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.businesslogic.video.VideoPresenter;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.BaseActivity_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  /**
   * Each provider is read once per injectMembers call; whether it returns a shared or a fresh
   * object depends on how it was bound, not on this class.
   */
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  private final Provider<VideoPresenter> videoPresenterProvider;

  private final Provider<ATI> atiProvider;

  /**
   * Only stores the providers without calling them, so no value is created until injectMembers
   * runs.
   */
  public VideoActivity_MembersInjector(Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<VideoPresenter> videoPresenterProvider, Provider<ATI> atiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
    this.videoPresenterProvider = videoPresenterProvider;
    this.atiProvider = atiProvider;
  }

  /**
   * Static entry point for the component; it forwards the eight providers to the constructor in
   * the same order.
   */
  public static MembersInjector<VideoActivity> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<FavouriteService> favouriteServiceProvider,
      Provider<VideoPresenter> videoPresenterProvider, Provider<ATI> atiProvider) {
    return new VideoActivity_MembersInjector(subscriptionHelperProvider, errorHandlerProvider,
        analyticsHelperProvider, settingsRepositoryProvider, languageHelperProvider,
        favouriteServiceProvider, videoPresenterProvider, atiProvider);
  }

  /**
   * Base-class fields are filled first and VideoActivity's own fields last, so the inherited
   * helpers are already in place when videoPresenter and ati are set.
   */
  @Override
  public void injectMembers(VideoActivity instance) {
    BaseActivity_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    BaseActivity_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    injectVideoPresenter(instance, videoPresenterProvider.get());
    injectAti(instance, atiProvider.get());
  }

  /**
   * Assigns the field directly, so videoPresenter must stay visible from this package; making it
   * private would break this assignment.
   */
  public static void injectVideoPresenter(VideoActivity instance,
      VideoPresenter videoPresenter) {
    instance.videoPresenter = videoPresenter;
  }

  /**
   * Same direct assignment as injectVideoPresenter, for the ati field.
   */
  public static void injectAti(VideoActivity instance, ATI ati) {
    instance.ati = ati;
  }
}
