/*
 * Shows the splash screen while an interstitial ad gets up to 3000 ms to load, then moves on.
 * onCreate runs the injection call, pauses Airship in-app automation when Airship is running,
 * reports the chosen language, starts a cache preload and requests the ad. A main-thread handler
 * holds the timeout: pausing clears it and resuming restarts it. Both the ad listener and the
 * timeout end in goForward. The isPaused and onBackPressed flags decide whether a loaded ad is
 * shown and whether a closed or failed ad finishes the activity or moves forward.
 */
package com.sollevia.tv5monde.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.splash.SplashPresenter;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();
    private static final int ADD_TIMEOUT_MS = 3000;

    @Inject
    SplashPresenter splashPresenter;
    @Inject
    SettingsRepository settingsRepository;
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;
    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    SubscriptionHelper subscriptionHelper;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    ATI ati;

    private PublisherInterstitialAd mPublisherInterstitialAd;
    private boolean isPaused = false;
    private boolean onBackPressed = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getInjections().inject(this);

        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(true);
        }

        // The stored language position is used as an index into the language string array, so it
        // must lie within that array.
        analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.LANGUAGE, getResources().getStringArray(R.array.language_array)[settingsRepository.getSelectedLanguageArrayPosition()]);
        // The preload only fills the cache: emitted items are ignored, and errors reach
        // errorHandler through subscribe before being logged here.
        subscribe(splashPresenter.fillCache(),
                notifyItem -> {
                },
                e -> Log.d(TAG, "error preloading cache", e));

        requestAd();

    }

    /**
     * Wraps subscriptionHelper so every error goes to errorHandler first and then to the caller's
     * own handler.
     */
    public <T> Subscription subscribe(Observable<T> observable, Action1<T> onNext, Action1<Throwable> onError) {
        return subscriptionHelper.subscribe(observable,
                onNext,
                e -> {
                    errorHandler.handleError(e);
                    onError.call(e);
                });
    }

    private void requestAd() {

        mPublisherInterstitialAd = new PublisherInterstitialAd(this);
        mPublisherInterstitialAd.setAdUnitId(getString(R.string.adUnitId));

        // The listener is attached right after loadAd. waitForAd then starts the timeout, which
        // ends the splash unless an ad callback moves on first.
        mPublisherInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        mPublisherInterstitialAd.setAdListener(getAdListener());

        waitForAd();

    }

    @Override
    protected void onResume() {
        isPaused = false;
        super.onResume();
        ati.trackSplashscreen();
        // Restarts the full wait on every resume, since onPause removed the pending timeout.
        waitForAd();
    }

    @Override
    protected void onPause() {
        // Cancelling the timeout keeps goForward from running while the activity is in the
        // background.
        removeHandlerCallbacks();
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is set after the default back handling. It makes later ad callbacks finish
        // instead of navigating, and it keeps a loaded ad from being shown.
        onBackPressed = true;
    }

    private AdListener getAdListener() {
        return new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (onBackPressed) {
                    finish();
                } else {
                    goForward();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (onBackPressed) {
                    finish();
                } else {
                    goForward();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A paused or backed-out splash does not show the ad; on resume, the restarted
                // timeout moves on instead.
                if(!isPaused && !onBackPressed){
                    mPublisherInterstitialAd.show();
                    ati.trackInterstitiel();
                }
            }
        };
    }

    private void waitForAd() {
        // Every call replaces any pending timeout with a fresh one. onPause clears them all, so the
        // 3000 ms wait restarts on each resume.
        removeHandlerCallbacks();
        handler.postDelayed(this::skipAdAndGoForword, ADD_TIMEOUT_MS);
    }

    private void skipAdAndGoForword() {
        if (mPublisherInterstitialAd != null) {
            // Detaching the listener keeps an ad that loads or closes after the timeout from
            // showing or calling goForward a second time.
            mPublisherInterstitialAd.setAdListener(null);
        }
        goForward();
    }

    private void removeHandlerCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Leaves the splash screen: when launched from a push only the push flag is recorded,
     * otherwise HomeActivity is started, or the consent screen if it hasn't been seen yet.
     */
    private void goForward() {

        // The flag is reset first, so it ends up true only when this launch's intent carries the
        // push bundle.
        sharedPreferencesHelper.setReceivedPush(false);

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getBundle("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE") != null) {
            sharedPreferencesHelper.setReceivedPush(true);
        } else if (sharedPreferencesHelper.isDidomiSeen()) {
            Navigator.homeActivity(this);
        } else {
            Navigator.ConsentActivity(this, true);
        }

        // Runs whichever branch was taken, so the splash is always closed here.
        finish();
    }
}
