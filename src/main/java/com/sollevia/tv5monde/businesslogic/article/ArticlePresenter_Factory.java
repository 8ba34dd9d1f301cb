/*
 * Builds ArticlePresenter for Dagger in two steps: the no-arg constructor creates it, then the
 * members injector's static methods assign the repository and favourite-service fields. Each get
 * call makes a new presenter and pulls fresh values from both providers.
 */
package com.sollevia.tv5monde.businesslogic.article;

import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final Provider<BatchRepository> batchRepositoryProvider;

  private final Provider<FavouriteService> favouriteServiceProvider;

  public ArticlePresenter_Factory(Provider<BatchRepository> batchRepositoryProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    this.batchRepositoryProvider = batchRepositoryProvider;
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  @Override
  public ArticlePresenter get() {
    // The injected fields stay null until both inject calls below finish, so the instance must not
    // be used in between.
    ArticlePresenter instance = newInstance();
    ArticlePresenter_MembersInjector.injectBatchRepository(instance, batchRepositoryProvider.get());
    ArticlePresenter_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    return instance;
  }

  public static ArticlePresenter_Factory create(
      Provider<BatchRepository> batchRepositoryProvider,
      Provider<FavouriteService> favouriteServiceProvider) {
    return new ArticlePresenter_Factory(batchRepositoryProvider, favouriteServiceProvider);
  }

  public static ArticlePresenter newInstance() {
    return new ArticlePresenter();
  }
}
