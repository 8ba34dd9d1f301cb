/*
 * Fills the five injected fields of an already built HomeRepository, either all at once through
 * injectMembers or one at a time through the static setters that HomeRepository_Factory also
 * calls. The setters write the fields directly. That is why those fields in HomeRepository are
 * package-visible rather than private, and why this class shares that package.
 */
package com.sollevia.tv5monde.repository.home;

import com.sollevia.tv5monde.api.featured.FeaturedApiClient;
import com.sollevia.tv5monde.api.informations.InformationsApiClient;
import com.sollevia.tv5monde.api.videos.VideosApiClient;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRepository_MembersInjector implements MembersInjector<HomeRepository> {
  /**
   * Kept so injectMembers can draw current values from each provider every time it runs.
   */
  private final Provider<InformationsFilterRepository> informationsFilterRepositoryProvider;

  private final Provider<VideoFilterRepository> videoFilterRepositoryProvider;

  private final Provider<FeaturedApiClient> featuredApiClientProvider;

  private final Provider<InformationsApiClient> informationsApiClientProvider;

  private final Provider<VideosApiClient> videosApiClientProvider;

  public HomeRepository_MembersInjector(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<VideoFilterRepository> videoFilterRepositoryProvider,
      Provider<FeaturedApiClient> featuredApiClientProvider,
      Provider<InformationsApiClient> informationsApiClientProvider,
      Provider<VideosApiClient> videosApiClientProvider) {
    this.informationsFilterRepositoryProvider = informationsFilterRepositoryProvider;
    this.videoFilterRepositoryProvider = videoFilterRepositoryProvider;
    this.featuredApiClientProvider = featuredApiClientProvider;
    this.informationsApiClientProvider = informationsApiClientProvider;
    this.videosApiClientProvider = videosApiClientProvider;
  }

  /**
   * Returns the interface type; the object is the same as the constructor would give.
   */
  public static MembersInjector<HomeRepository> create(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<VideoFilterRepository> videoFilterRepositoryProvider,
      Provider<FeaturedApiClient> featuredApiClientProvider,
      Provider<InformationsApiClient> informationsApiClientProvider,
      Provider<VideosApiClient> videosApiClientProvider) {
    return new HomeRepository_MembersInjector(
        informationsFilterRepositoryProvider,
        videoFilterRepositoryProvider,
        featuredApiClientProvider,
        informationsApiClientProvider,
        videosApiClientProvider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    // Fields are set from the providers' current values. The setters are independent, so their
    // order has no effect, and any values already on the instance are overwritten.
    injectInformationsFilterRepository(instance, informationsFilterRepositoryProvider.get());
    injectVideoFilterRepository(instance, videoFilterRepositoryProvider.get());
    injectFeaturedApiClient(instance, featuredApiClientProvider.get());
    injectInformationsApiClient(instance, informationsApiClientProvider.get());
    injectVideosApiClient(instance, videosApiClientProvider.get());
  }

  /**
   * Plain field write with no check; getInformationPage and loadNextInformationPage use this
   * value.
   */
  public static void injectInformationsFilterRepository(
      HomeRepository instance, InformationsFilterRepository informationsFilterRepository) {
    instance.informationsFilterRepository = informationsFilterRepository;
  }

  /**
   * Used by getVideoList, loadNextVideosPage and clearVideoFilters.
   */
  public static void injectVideoFilterRepository(
      HomeRepository instance, VideoFilterRepository videoFilterRepository) {
    instance.videoFilterRepository = videoFilterRepository;
  }

  /**
   * Used by getFeaturedCarousel and getFeaturedProgram.
   */
  public static void injectFeaturedApiClient(
      HomeRepository instance, FeaturedApiClient featuredApiClient) {
    instance.featuredApiClient = featuredApiClient;
  }

  /**
   * Used by the informations carousel, the news feed and both information-list methods.
   */
  public static void injectInformationsApiClient(
      HomeRepository instance, InformationsApiClient informationsApiClient) {
    instance.informationsApiClient = informationsApiClient;
  }

  /**
   * Used by the videos carousel and both video-list methods.
   */
  public static void injectVideosApiClient(
      HomeRepository instance, VideosApiClient videosApiClient) {
    instance.videosApiClient = videosApiClient;
  }
}
