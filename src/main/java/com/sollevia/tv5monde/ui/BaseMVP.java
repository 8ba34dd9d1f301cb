/*
 * Declares a Presenter contract typed by View, a marker interface with no methods.
 */
package com.sollevia.tv5monde.ui;

public interface BaseMVP {

    interface Presenter<T extends BaseMVP.View> {
        void setView(T view);

        void detachView();

        void dispose();
    }

    interface View {

    }
}
