/*
 * Sets the favouriteService field on an existing FavoritesPresenter as a Dagger MembersInjector.
 * injectMembers takes a value from the provider on each call and writes it through the static
 * injectFavouriteService, which the presenter factory also calls directly after construction.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.repository.favorites.FavouriteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<FavouriteService> favouriteServiceProvider;

  public FavoritesPresenter_MembersInjector(Provider<FavouriteService> favouriteServiceProvider) {
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  public static MembersInjector<FavoritesPresenter> create(
      Provider<FavouriteService> favouriteServiceProvider) {
    return new FavoritesPresenter_MembersInjector(favouriteServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    injectFavouriteService(instance, favouriteServiceProvider.get());
  }

  public static void injectFavouriteService(FavoritesPresenter instance,
      FavouriteService favouriteService) {
    // The field is written directly, so it must stay visible to this package; a null argument is
    // stored as it is.
    instance.favouriteService = favouriteService;
  }
}
