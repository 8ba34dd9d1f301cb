/*
 * Dagger factory that builds a FavouriteService from a FavouriteRepository taken from the injected
 * provider. Unlike the repository factories, it creates a new factory on each create call.
 */
package com.sollevia.tv5monde.repository.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteService_Factory implements Factory<FavouriteService> {
  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  public FavouriteService_Factory(Provider<FavouriteRepository> favouriteRepositoryProvider) {
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
  }

  @Override
  public FavouriteService get() {
    // The provider is asked again on every get, so each service receives whatever repository
    // instance that provider's binding supplies.
    return newInstance(favouriteRepositoryProvider.get());
  }

  public static FavouriteService_Factory create(
      Provider<FavouriteRepository> favouriteRepositoryProvider) {
    return new FavouriteService_Factory(favouriteRepositoryProvider);
  }

  public static FavouriteService newInstance(FavouriteRepository favouriteRepository) {
    return new FavouriteService(favouriteRepository);
  }
}
