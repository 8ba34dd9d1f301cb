/*
 * Model for the rate-app flow that hands each query or update to an injected
 * SharedPreferencesHelper, so the rate-app state is kept in that helper's storage.
 */
package com.sollevia.tv5monde.ui.rate_app;

import android.content.Context;

import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import javax.inject.Inject;

public class RateAppModel implements RateAppMVP.Model {

    /**
     * Field-injected after construction, so calling any method on a bare new RateAppModel() throws
     * NullPointerException.
     */
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    public RateAppModel() {

    }

    @Override
    public boolean shouldShowRateAppScreen(Context context) {
        return sharedPreferencesHelper.shouldShowRateAppScreen();
    }

    @Override
    public void decreaseRemainingScreensToShowRateAppScreen(Context context) {
        sharedPreferencesHelper.decreaseRemainingScreensToShowRateAppScreen(context);
    }

    @Override
    public void onUserAnswered(Context context) {
        sharedPreferencesHelper.saveUserAnswerOnRateApp();
    }
}
