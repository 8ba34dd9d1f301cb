/*
 * Creates FavoriteUnavailableDialogModel objects in two steps: construction, then setting the
 * FavouriteService field. get() does both using a stored provider. The static newInstance only
 * constructs, leaving injection to the caller.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.repository.favorites.FavouriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteUnavailableDialogModel_Factory implements Factory<FavoriteUnavailableDialogModel> {
  private final Provider<FavouriteService> favouriteServiceProvider;

  public FavoriteUnavailableDialogModel_Factory(
      Provider<FavouriteService> favouriteServiceProvider) {
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  @Override
  public FavoriteUnavailableDialogModel get() {
    FavoriteUnavailableDialogModel instance = newInstance();
    // newInstance alone leaves favouriteService null; get() sets it before returning.
    FavoriteUnavailableDialogModel_MembersInjector.injectFavouriteService(instance, favouriteServiceProvider.get());
    return instance;
  }

  public static FavoriteUnavailableDialogModel_Factory create(
      Provider<FavouriteService> favouriteServiceProvider) {
    return new FavoriteUnavailableDialogModel_Factory(favouriteServiceProvider);
  }

  /**
   * The component calls this and then sets the service itself from AppComponent.
   */
  public static FavoriteUnavailableDialogModel newInstance() {
    return new FavoriteUnavailableDialogModel();
  }
}
