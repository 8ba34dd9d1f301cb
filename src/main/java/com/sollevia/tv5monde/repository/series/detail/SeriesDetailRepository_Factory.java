/*
 * Builds series detail repositories by creating an empty instance and then setting its videos and
 * program API clients through the members injector's static setters, using providers held since
 * construction.
 */
package com.sollevia.tv5monde.repository.series.detail;

import com.sollevia.tv5monde.api.program.ProgramApiClient;
import com.sollevia.tv5monde.api.videos.VideosApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesDetailRepository_Factory implements Factory<SeriesDetailRepository> {
  private final Provider<VideosApiClient> videosApiClientProvider;

  private final Provider<ProgramApiClient> programApiClientProvider;

  public SeriesDetailRepository_Factory(
      Provider<VideosApiClient> videosApiClientProvider,
      Provider<ProgramApiClient> programApiClientProvider) {
    this.videosApiClientProvider = videosApiClientProvider;
    this.programApiClientProvider = programApiClientProvider;
  }

  @Override
  public SeriesDetailRepository get() {
    // Every `get()` returns a new repository and pulls a fresh value from each provider; if one
    // setter is skipped, the matching fetch method would fail on a null client.
    SeriesDetailRepository instance = newInstance();
    SeriesDetailRepository_MembersInjector.injectVideosApiClient(instance, videosApiClientProvider.get());
    SeriesDetailRepository_MembersInjector.injectProgramApiClient(instance, programApiClientProvider.get());
    return instance;
  }

  public static SeriesDetailRepository_Factory create(
      Provider<VideosApiClient> videosApiClientProvider,
      Provider<ProgramApiClient> programApiClientProvider) {
    return new SeriesDetailRepository_Factory(videosApiClientProvider, programApiClientProvider);
  }

  /**
   * The instance has both client fields null until injected, so it is not ready for either fetch
   * call.
   */
  public static SeriesDetailRepository newInstance() {
    return new SeriesDetailRepository();
  }
}
