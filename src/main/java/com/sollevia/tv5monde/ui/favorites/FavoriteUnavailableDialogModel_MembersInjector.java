/*
 * Assigns a FavouriteService to a dialog model's package-visible field. It can do this through
 * injectMembers with a stored provider, or through the static injectFavouriteService, which both
 * the model factory and the component call.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.repository.favorites.FavouriteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteUnavailableDialogModel_MembersInjector implements MembersInjector<FavoriteUnavailableDialogModel> {
  private final Provider<FavouriteService> favouriteServiceProvider;

  public FavoriteUnavailableDialogModel_MembersInjector(
      Provider<FavouriteService> favouriteServiceProvider) {
    this.favouriteServiceProvider = favouriteServiceProvider;
  }

  public static MembersInjector<FavoriteUnavailableDialogModel> create(
      Provider<FavouriteService> favouriteServiceProvider) {
    return new FavoriteUnavailableDialogModel_MembersInjector(favouriteServiceProvider);
  }

  @Override
  public void injectMembers(FavoriteUnavailableDialogModel instance) {
    // Asks the provider on each call; whether the service returned is shared or new is up to the
    // provider.
    injectFavouriteService(instance, favouriteServiceProvider.get());
  }

  public static void injectFavouriteService(FavoriteUnavailableDialogModel instance,
      FavouriteService favouriteService) {
    // A direct field write, so the model's favouriteService field must stay visible within the
    // package.
    instance.favouriteService = favouriteService;
  }
}
