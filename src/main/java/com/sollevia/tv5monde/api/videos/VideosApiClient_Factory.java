/*
 * Builds VideosApiClient for Dagger from two providers of VideosApiInterface, the first used as
 * the default worker and the second as the country-named one, matching the constructor's parameter
 * order. get pulls a fresh value from each provider on every call, while create and newInstance
 * offer the same wiring without building through providers.
 */
package com.sollevia.tv5monde.api.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosApiClient_Factory implements Factory<VideosApiClient> {
  private final Provider<VideosApiInterface> videosApiInterfaceProvider;

  private final Provider<VideosApiInterface> countryVideosApiInterfaceProvider;

  public VideosApiClient_Factory(Provider<VideosApiInterface> videosApiInterfaceProvider,
      Provider<VideosApiInterface> countryVideosApiInterfaceProvider) {
    this.videosApiInterfaceProvider = videosApiInterfaceProvider;
    this.countryVideosApiInterfaceProvider = countryVideosApiInterfaceProvider;
  }

  @Override
  public VideosApiClient get() {
    // Both arguments have the same type, so swapping them would still compile but would exchange
    // the default and country workers.
    return newInstance(videosApiInterfaceProvider.get(), countryVideosApiInterfaceProvider.get());
  }

  public static VideosApiClient_Factory create(
      Provider<VideosApiInterface> videosApiInterfaceProvider,
      Provider<VideosApiInterface> countryVideosApiInterfaceProvider) {
    return new VideosApiClient_Factory(videosApiInterfaceProvider, countryVideosApiInterfaceProvider);
  }

  public static VideosApiClient newInstance(VideosApiInterface videosApiInterface,
      VideosApiInterface countryVideosApiInterface) {
    return new VideosApiClient(videosApiInterface, countryVideosApiInterface);
  }
}
