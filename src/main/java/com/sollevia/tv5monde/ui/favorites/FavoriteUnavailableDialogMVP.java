/*
 * Groups the dialog's view, presenter and model contracts. The model contract is empty, and the
 * view adds a single show method.
 */
package com.sollevia.tv5monde.ui.favorites;

import com.sollevia.tv5monde.ui.BaseMVP;

public interface FavoriteUnavailableDialogMVP {

    interface View extends BaseMVP.View {

        void showFavoriteUnavailableDialog();

    }

    interface Presenter extends BaseMVP.Presenter<View> {
    }

    interface Model {
    }
}
