/*
 * Presenter for the rate-app dialogs that holds the model given at construction. onUserAnswered
 * forwards to that model, which saves the answer through SharedPreferencesHelper.
 */
package com.sollevia.tv5monde.ui.rate_app;

import android.content.Context;

import javax.inject.Inject;

public class RateAppDialogPresenter implements RateAppMVP.Presenter {

    private RateAppMVP.Model mModel;

    @Inject
    public RateAppDialogPresenter(RateAppMVP.Model model) {
        mModel = model;
    }

    @Override
    public void handleShowRateAppScreenIfNeed(Context context) {

    }

    @Override
    public void onUserAnswered(Context context) {
        mModel.onUserAnswered(context);
    }

    @Override
    public void setView(RateAppMVP.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void dispose() {

    }
}
