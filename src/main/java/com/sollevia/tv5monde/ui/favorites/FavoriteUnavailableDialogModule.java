/*
 * Binds the MVP interfaces to their concrete classes. Each @Provides method returns its argument
 * unchanged, so the concrete object built for the parameter is handed out as the interface.
 */
package com.sollevia.tv5monde.ui.favorites;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoriteUnavailableDialogModule {

    @Provides
    public FavoriteUnavailableDialogMVP.Model favoriteUnavailableDialogModel(FavoriteUnavailableDialogModel favoriteUnavailableDialogModel) {
        return favoriteUnavailableDialogModel;
    }

    @Provides
    public FavoriteUnavailableDialogMVP.Presenter favoriteUnavailableDialogPresenter(FavoriteUnavailableDialogPresenter favoriteUnavailableDialogPresenter) {
        return favoriteUnavailableDialogPresenter;
    }
}
