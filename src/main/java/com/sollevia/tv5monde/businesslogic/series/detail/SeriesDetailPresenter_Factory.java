/*
 * Builds SeriesDetailPresenter instances for Dagger. get creates the presenter with its
 * no-argument constructor, then sets the context, repository and favourite service fields through
 * the members injector, in that order. create only stores the three providers, and nothing is
 * taken from them until get runs.
 */
package com.sollevia.tv5monde.businesslogic.series.detail;

import android.content.Context;

import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.series.detail.SeriesDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesDetailPresenter_Factory implements Factory<SeriesDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SeriesDetailRepository> seriesDetailRepositoryProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  public SeriesDetailPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<SeriesDetailRepository> seriesDetailRepositoryProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    this.contextProvider = contextProvider;
    this.seriesDetailRepositoryProvider = seriesDetailRepositoryProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  @Override
  public SeriesDetailPresenter get() {
    // Each call yields a new presenter and asks every provider again. Any sharing of one presenter
    // has to come from the surrounding scope, not from this method.
    SeriesDetailPresenter instance = newInstance();
    SeriesDetailPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    SeriesDetailPresenter_MembersInjector.injectSeriesDetailRepository(
        instance, seriesDetailRepositoryProvider.get());
    SeriesDetailPresenter_MembersInjector.injectFavouriteService(
        instance, favouriteServiceProvider.get());
    return instance;
  }

  public static SeriesDetailPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<SeriesDetailRepository> seriesDetailRepositoryProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    return new SeriesDetailPresenter_Factory(
        contextProvider, seriesDetailRepositoryProvider, favouriteServiceProvider);
  }

  /**
   * Returns a bare presenter whose injected fields are all still null.
   */
  public static SeriesDetailPresenter newInstance() {
    return new SeriesDetailPresenter();
  }
}
