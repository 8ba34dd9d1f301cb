/*
 * Fills every injected field of a video filter fragment from its providers. The constructor or
 * create stores five providers; injectMembers then calls get on each and assigns the results,
 * first the three base-fragment fields through the base injector, then the presenter and the
 * tracker declared on the fragment itself. The static inject methods set the package-private
 * fields directly.
 */
package com.sollevia.tv5monde.ui.home.videofilter;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterPresenter;
import com.sollevia.tv5monde.ui.BaseFragment_MembersInjector;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFilterFragment_MembersInjector implements MembersInjector<VideoFilterFragment> {
  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<VideoFilterPresenter> videoFilterPresenterProvider;

  private final Provider<ATI> atiProvider;

  public VideoFilterFragment_MembersInjector(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<VideoFilterPresenter> videoFilterPresenterProvider, Provider<ATI> atiProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.videoFilterPresenterProvider = videoFilterPresenterProvider;
    this.atiProvider = atiProvider;
  }

  /**
   * Takes the same five providers in the same order as the constructor; because every parameter is
   * a Provider, a swapped argument would only show up when get is called.
   */
  public static MembersInjector<VideoFilterFragment> create(
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<VideoFilterPresenter> videoFilterPresenterProvider, Provider<ATI> atiProvider) {
    return new VideoFilterFragment_MembersInjector(subscriptionHelperProvider,
        errorHandlerProvider, analyticsHelperProvider, videoFilterPresenterProvider,
        atiProvider);
  }

  @Override
  public void injectMembers(VideoFilterFragment instance) {
    // Base-class fields are assigned before the fragment's own fields.
    BaseFragment_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectVideoFilterPresenter(instance, videoFilterPresenterProvider.get());
    injectAti(instance, atiProvider.get());
  }

  /**
   * Writes the field with no null check; the fragment calls the presenter both while loading and
   * when saving filters.
   */
  public static void injectVideoFilterPresenter(VideoFilterFragment instance,
      VideoFilterPresenter videoFilterPresenter) {
    instance.videoFilterPresenter = videoFilterPresenter;
  }

  public static void injectAti(VideoFilterFragment instance, ATI ati) {
    instance.ati = ati;
  }
}
