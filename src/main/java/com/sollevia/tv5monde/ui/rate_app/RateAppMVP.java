/*
 * Groups the rate-app View, Presenter and Model contracts. The Presenter is bound to this View
 * type through BaseMVP.Presenter, and RateAppModel implements the Model on top of
 * SharedPreferencesHelper.
 */
package com.sollevia.tv5monde.ui.rate_app;

import android.content.Context;

import com.sollevia.tv5monde.ui.BaseMVP;

public interface RateAppMVP {

    interface View extends BaseMVP.View{
        void showRateAppDialog();
    }

    interface Presenter extends BaseMVP.Presenter<View> {
        void handleShowRateAppScreenIfNeed(Context context);

        void onUserAnswered(Context context);
    }

    interface Model{
        void decreaseRemainingScreensToShowRateAppScreen(Context context);

        boolean shouldShowRateAppScreen(Context context);

        void onUserAnswered(Context context);
    }

}
