/*
 * Builds VideoFilterPresenter instances for Dagger. get calls the empty constructor, then fills
 * both injected fields through the members injector's static setters. Every get call asks the
 * providers again, so whether the repository and helper are shared depends on how those providers
 * are scoped.
 */
package com.sollevia.tv5monde.businesslogic.home.videofilter;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoFilterPresenter_Factory implements Factory<VideoFilterPresenter> {
  private final Provider<VideoFilterRepository> videoFilterRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public VideoFilterPresenter_Factory(
      Provider<VideoFilterRepository> videoFilterRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.videoFilterRepositoryProvider = videoFilterRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public VideoFilterPresenter get() {
    // The fields are assigned after construction, so the instance is incomplete until both inject
    // calls have run.
    VideoFilterPresenter instance = newInstance();
    VideoFilterPresenter_MembersInjector.injectVideoFilterRepository(instance, videoFilterRepositoryProvider.get());
    VideoFilterPresenter_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  public static VideoFilterPresenter_Factory create(
      Provider<VideoFilterRepository> videoFilterRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new VideoFilterPresenter_Factory(videoFilterRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Performs no injection, so a presenter from here has null repository and helper fields until
   * they are set.
   */
  public static VideoFilterPresenter newInstance() {
    return new VideoFilterPresenter();
  }
}
