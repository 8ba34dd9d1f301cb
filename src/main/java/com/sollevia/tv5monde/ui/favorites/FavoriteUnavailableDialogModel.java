/*
 * Dialog model that holds the FavouriteService. The service field is filled after the empty
 * constructor has run.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.repository.favorites.FavouriteService;

import javax.inject.Inject;

public class FavoriteUnavailableDialogModel implements FavoriteUnavailableDialogMVP.Model {

    @Inject FavouriteService favouriteService;

    @Inject
    public FavoriteUnavailableDialogModel() {
    }
}
