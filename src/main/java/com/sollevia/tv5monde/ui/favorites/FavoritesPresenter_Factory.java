/*
 * Builds FavoritesPresenter objects for Dagger. get() creates a presenter with the no-argument
 * constructor, then fills its favouriteService field by calling the members injector's static
 * method with a fresh value from the provider. create() and newInstance() are static entry points
 * for the wiring code.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.repository.favorites.FavouriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<FavouriteService> favouriteServiceProvider;

  public FavoritesPresenter_Factory(Provider<FavouriteService> favouriteServiceProvider) {
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  @Override
  public FavoritesPresenter get() {
    FavoritesPresenter instance = newInstance();
    // Injection follows construction, so the presenter's favouriteService field stays unset until
    // this line runs.
    FavoritesPresenter_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    return instance;
  }

  public static FavoritesPresenter_Factory create(Provider<FavouriteService> favouriteServiceProvider) {
    return new FavoritesPresenter_Factory(favouriteServiceProvider);
  }

  public static FavoritesPresenter newInstance() {
    return new FavoritesPresenter();
  }
}
