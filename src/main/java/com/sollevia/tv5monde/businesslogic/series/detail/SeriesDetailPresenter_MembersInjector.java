/*
 * Sets the three injected fields of an existing SeriesDetailPresenter for Dagger. The static
 * inject methods assign the fields directly, which works only because the fields are not private
 * and this class shares their package. injectMembers takes one value from each provider and hands
 * it to those methods. The factory calls the same methods after constructing a presenter.
 */
package com.sollevia.tv5monde.businesslogic.series.detail;

import android.content.Context;

import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.series.detail.SeriesDetailRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDetailPresenter_MembersInjector implements MembersInjector<SeriesDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SeriesDetailRepository> seriesDetailRepositoryProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  public SeriesDetailPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SeriesDetailRepository> seriesDetailRepositoryProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    this.contextProvider = contextProvider;
    this.seriesDetailRepositoryProvider = seriesDetailRepositoryProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  public static MembersInjector<SeriesDetailPresenter> create(
      Provider<Context> contextProvider,
      Provider<SeriesDetailRepository> seriesDetailRepositoryProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    return new SeriesDetailPresenter_MembersInjector(contextProvider, seriesDetailRepositoryProvider, favouriteServiceProvider);
  }

  @Override
  public void injectMembers(SeriesDetailPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectSeriesDetailRepository(instance, seriesDetailRepositoryProvider.get());
    injectFavouriteService(instance, favouriteServiceProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null from a provider leaves the field null.
   */
  public static void injectContext(SeriesDetailPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectSeriesDetailRepository(SeriesDetailPresenter instance,
      SeriesDetailRepository seriesDetailRepository) {
    instance.seriesDetailRepository = seriesDetailRepository;
  }

  public static void injectFavouriteService(SeriesDetailPresenter instance,
      FavouriteService favouriteService) {
    instance.favouriteService = favouriteService;
  }
}
