/*
 * Assigns the two @Inject fields of an existing VideoFilterPresenter. injectMembers takes a value
 * from each provider and writes it through the static setters, which the factory also calls
 * directly. The setters write package-private fields, so this class has to stay in the presenter's
 * package.
 */
package com.sollevia.tv5monde.businesslogic.home.videofilter;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFilterPresenter_MembersInjector implements MembersInjector<VideoFilterPresenter> {
  private final Provider<VideoFilterRepository> videoFilterRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public VideoFilterPresenter_MembersInjector(
      Provider<VideoFilterRepository> videoFilterRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.videoFilterRepositoryProvider = videoFilterRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<VideoFilterPresenter> create(
      Provider<VideoFilterRepository> videoFilterRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new VideoFilterPresenter_MembersInjector(videoFilterRepositoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(VideoFilterPresenter instance) {
    // The repository is assigned before the analytics helper. Both are read fresh from their
    // providers on every call.
    injectVideoFilterRepository(instance, videoFilterRepositoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Overwrites any value already present, with no null check.
   */
  public static void injectVideoFilterRepository(VideoFilterPresenter instance,
      VideoFilterRepository videoFilterRepository) {
    instance.videoFilterRepository = videoFilterRepository;
  }

  public static void injectAnalyticsHelper(VideoFilterPresenter instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
