/*
 * Presenter that holds the dialog model. setView, detachView and dispose have empty bodies, so the
 * fragment's detachView call changes nothing and the dialog's behavior lives in the fragment.
 */
package com.sollevia.tv5monde.ui.favorites;

import javax.inject.Inject;

public class FavoriteUnavailableDialogPresenter implements FavoriteUnavailableDialogMVP.Presenter {

    private FavoriteUnavailableDialogMVP.Model mModel;

    @Inject
    public FavoriteUnavailableDialogPresenter(FavoriteUnavailableDialogMVP.Model model) {
        mModel = model;
    }

    @Override
    public void setView(FavoriteUnavailableDialogMVP.View view) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void dispose() {
    }
}
