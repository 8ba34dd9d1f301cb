/*
 * Base for the rate-app dialogs. onCreate builds the rate-app component chain and injects the
 * presenter, onActivityCreated sizes the dialog window, and onDestroyView records an answer and
 * detaches the presenter. The presenter field is filled during onCreate, so subclasses can use it
 * from then until the view is destroyed. The width change is posted to the current thread's queue,
 * so it runs later than onActivityCreated; the null checks inside cover the fragment or window
 * being gone by then.
 */
package com.sollevia.tv5monde.ui.rate_app;

import android.app.ActionBar;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.di.api.ApiModule;
import com.sollevia.tv5monde.di.api.DaggerApiComponent;
import com.sollevia.tv5monde.di.app.AppModule;
import com.sollevia.tv5monde.di.app.DaggerAppComponent;
import com.sollevia.tv5monde.ui.BaseDialogFragment;

import javax.inject.Inject;

abstract class BaseRateAppAnswerFragment
        extends BaseDialogFragment {

    /**
     * Set by injectDependencies in onCreate and null before that.
     */
    @Inject
    RateAppMVP.Presenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupDialogWidth();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every way of closing the dialog, whether a button, back or an outside tap, counts as the
        // user having answered. A teardown for a configuration change does not close it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            mPresenter.onUserAnswered(getContext());
        }
        // Runs on every view teardown, configuration changes included, unlike the answer call
        // above.
        mPresenter.detachView();
    }

    private void injectDependencies() {
        // Builds the components innermost first: the API component feeds the app component, which
        // the rate-app component depends on. No RateAppModule is passed, so the builder creates a
        // default one.
        DaggerRateAppComponent.builder()
                .appComponent(DaggerAppComponent.builder()
                        .apiComponent(DaggerApiComponent.builder()
                                .apiModule(new ApiModule())
                                .build())
                        .appModule(new AppModule(App.obtain()))
                        .build())
                .build().inject(this);
    }

    private void setupDialogWidth() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The posted task may run after the fragment has detached or before the dialog has
                // a window, so both are checked first.
                if (getActivity() != null && getDialog().getWindow() != null) {
                    int rateAppScreenWidthInPixels = getResources().getDimensionPixelSize(R.dimen.rate_app_dialog_width);

                    DisplayMetrics metrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int deviceWidthInPixels = metrics.widthPixels;

                    // Only apply the fixed dialog width when the screen is wider than it
                    if (rateAppScreenWidthInPixels < deviceWidthInPixels) {
                        getDialog().getWindow().setLayout(rateAppScreenWidthInPixels, ActionBar.LayoutParams.WRAP_CONTENT);
                    }
                }
            }
        });
    }
}
