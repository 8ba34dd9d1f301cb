/*
 * Builds a ready HomeRepository. The no-argument constructor runs first, then each of the five
 * dependencies is taken from its Provider and written into the instance through
 * HomeRepository_MembersInjector's static setters. The providers are given once, to create or the
 * constructor, and kept for every later get.
 */
package com.sollevia.tv5monde.repository.home;

import com.sollevia.tv5monde.api.featured.FeaturedApiClient;
import com.sollevia.tv5monde.api.informations.InformationsApiClient;
import com.sollevia.tv5monde.api.videos.VideosApiClient;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  /**
   * One provider per injected field of HomeRepository, read again on each get.
   */
  private final Provider<InformationsFilterRepository> informationsFilterRepositoryProvider;

  private final Provider<VideoFilterRepository> videoFilterRepositoryProvider;

  private final Provider<FeaturedApiClient> featuredApiClientProvider;

  private final Provider<InformationsApiClient> informationsApiClientProvider;

  private final Provider<VideosApiClient> videosApiClientProvider;

  public HomeRepository_Factory(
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

  @Override
  public HomeRepository get() {
    // Constructing before injecting means HomeRepository's constructor sees all five fields still
    // null.
    HomeRepository instance = newInstance();
    // Each get calls every Provider's get again and returns a new HomeRepository, so sharing one
    // instance rests on whatever holds this factory.
    HomeRepository_MembersInjector.injectInformationsFilterRepository(
        instance, informationsFilterRepositoryProvider.get());
    HomeRepository_MembersInjector.injectVideoFilterRepository(
        instance, videoFilterRepositoryProvider.get());
    HomeRepository_MembersInjector.injectFeaturedApiClient(
        instance, featuredApiClientProvider.get());
    HomeRepository_MembersInjector.injectInformationsApiClient(
        instance, informationsApiClientProvider.get());
    HomeRepository_MembersInjector.injectVideosApiClient(
        instance, videosApiClientProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static HomeRepository_Factory create(
      Provider<InformationsFilterRepository> informationsFilterRepositoryProvider,
      Provider<VideoFilterRepository> videoFilterRepositoryProvider,
      Provider<FeaturedApiClient> featuredApiClientProvider,
      Provider<InformationsApiClient> informationsApiClientProvider,
      Provider<VideosApiClient> videosApiClientProvider) {
    return new HomeRepository_Factory(
        informationsFilterRepositoryProvider,
        videoFilterRepositoryProvider,
        featuredApiClientProvider,
        informationsApiClientProvider,
        videosApiClientProvider);
  }

  /**
   * Returns an instance with none of the five fields set; a caller using it directly must inject
   * members before calling any repository method.
   */
  public static HomeRepository newInstance() {
    return new HomeRepository();
  }
}
