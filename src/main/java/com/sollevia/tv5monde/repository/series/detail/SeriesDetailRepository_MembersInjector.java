/*
 * Fills the videos and program API client fields of a series detail repository, either from two
 * held providers through `injectMembers` or from values passed to the static setters. The setters
 * assign the package-private fields directly, so this class must stay in the repository's package.
 */
package com.sollevia.tv5monde.repository.series.detail;

import com.sollevia.tv5monde.api.program.ProgramApiClient;
import com.sollevia.tv5monde.api.videos.VideosApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDetailRepository_MembersInjector implements MembersInjector<SeriesDetailRepository> {
  private final Provider<VideosApiClient> videosApiClientProvider;

  private final Provider<ProgramApiClient> programApiClientProvider;

  public SeriesDetailRepository_MembersInjector(
      Provider<VideosApiClient> videosApiClientProvider,
      Provider<ProgramApiClient> programApiClientProvider) {
    this.videosApiClientProvider = videosApiClientProvider;
    this.programApiClientProvider = programApiClientProvider;
  }

  public static MembersInjector<SeriesDetailRepository> create(
      Provider<VideosApiClient> videosApiClientProvider,
      Provider<ProgramApiClient> programApiClientProvider) {
    return new SeriesDetailRepository_MembersInjector(videosApiClientProvider, programApiClientProvider);
  }

  @Override
  public void injectMembers(SeriesDetailRepository instance) {
    // The two assignments touch separate fields, so their order has no effect; each call asks both
    // providers anew.
    injectVideosApiClient(instance, videosApiClientProvider.get());
    injectProgramApiClient(instance, programApiClientProvider.get());
  }

  /**
   * Assigns without a null check and replaces any client already set, which also lets a caller
   * swap in a different client on an existing instance.
   */
  public static void injectVideosApiClient(
      SeriesDetailRepository instance, VideosApiClient videosApiClient) {
    instance.videosApiClient = videosApiClient;
  }

  public static void injectProgramApiClient(
      SeriesDetailRepository instance, ProgramApiClient programApiClient) {
    instance.programApiClient = programApiClient;
  }
}
