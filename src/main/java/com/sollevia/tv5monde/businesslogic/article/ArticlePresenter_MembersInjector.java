/*
 * Assigns ArticlePresenter's injected fields, either from its own providers through injectMembers
 * or from supplied values through the static inject methods that the factory calls. It writes the
 * fields directly, so it relies on them staying package-visible and on this class living in the
 * same package.
 */
package com.sollevia.tv5monde.businesslogic.article;

import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private final Provider<BatchRepository> batchRepositoryProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  public ArticlePresenter_MembersInjector(Provider<BatchRepository> batchRepositoryProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    this.batchRepositoryProvider = batchRepositoryProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  public static MembersInjector<ArticlePresenter> create(
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    return new ArticlePresenter_MembersInjector(batchRepositoryProvider, favouriteServiceProvider);
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    // Each call pulls new values from the providers and overwrites whatever dependencies the
    // instance already held.
    injectBatchRepository(instance, batchRepositoryProvider.get());
    injectFavouriteService(instance, favouriteServiceProvider.get());
  }

  public static void injectBatchRepository(ArticlePresenter instance,
      BatchRepository batchRepository) {
    instance.batchRepository = batchRepository;
  }

  public static void injectFavouriteService(ArticlePresenter instance,
      FavouriteService favouriteService) {
    instance.favouriteService = favouriteService;
  }
}
