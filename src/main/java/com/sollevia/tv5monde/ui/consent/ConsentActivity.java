/*
 * Shows the Didomi consent notice, records the user's choices, then leaves the screen, optionally
 * opening the home screen. onCreate pauses Airship in-app automation, shows a progress indicator
 * and posts a fallback timeout so the screen never waits forever on the SDK. initDidomi
 * initializes the SDK when needed and registers ready and error callbacks. On ready, the notice
 * language is set, the UI is attached, event listeners are added and the notice is forced on
 * screen. Every exit path (timeout, SDK error, init failure or the notice being hidden) goes
 * through continueActivity, which cancels any pending timeout. Hiding the notice first writes
 * per-vendor consent flags to shared preferences.
 */
package com.sollevia.tv5monde.ui.consent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.databinding.ActivityConsentBinding;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.ErrorEvent;
import io.didomi.sdk.events.HideNoticeEvent;
import io.didomi.sdk.events.NoticeClickAgreeEvent;
import io.didomi.sdk.events.NoticeClickDisagreeEvent;
import io.didomi.sdk.events.NoticeClickMoreInfoEvent;
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent;
import io.didomi.sdk.events.NoticeClickViewVendorsEvent;
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent;
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent;
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent;
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent;
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent;
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent;
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent;
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent;
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent;
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent;
import io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent;
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent;
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent;
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent;
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent;
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent;
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent;
import io.didomi.sdk.events.ReadyEvent;
import io.didomi.sdk.events.ShowNoticeEvent;
import io.didomi.sdk.events.SyncDoneEvent;
import io.didomi.sdk.events.SyncErrorEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiEventListener;

import javax.inject.Inject;

import timber.log.Timber;

public class ConsentActivity extends AppCompatActivity {

    /**
     * Intent extra key. When true, the activity opens the home screen before finishing, and the
     * fallback timeout is shortened.
     */
    public static final String SHOULD_PROCEED = "SHOULD_PROCEED";
    /**
     * Handler on the creating thread's looper. It holds only the fallback timeout, and
     * removeCallbacksAndMessages(null) on it is how each path cancels that timeout.
     */
    private final Handler didomiHandler = new Handler();

    private ActivityConsentBinding viewBinding;

    @Inject LanguageHelper languageHelper;
    @Inject SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Stays false when there is no intent or the extra is absent.
     */
    private boolean shouldProceed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because the ready callback reads languageHelper and
        // hideNotice writes through sharedPreferencesHelper.
        DI.getInjections().inject(this);

        // In-app automation is paused only when the Airship SDK has already taken off.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(true);
        }

        // The layout is inflated without a parent and then bound, so viewBinding exposes the
        // progress view used by showProgress and hideProgress.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_consent, null, false);
        setContentView(contentView);

        viewBinding = DataBindingUtil.bind(contentView);

        showProgress();

        Intent intent = getIntent();
        if (intent != null) {
            shouldProceed = intent.getBooleanExtra(SHOULD_PROCEED, false);
        }

        // Example: with SHOULD_PROCEED true, the user reaches the home screen after 3000 ms if the
        // SDK has neither shown the notice nor reported ready or an error. Otherwise, the activity
        // just finishes after 10000 ms.
        long timeToWait = 10000L;
        if (shouldProceed) {
            timeToWait = 3000L;
        }
        // The ready callbacks, showNotice, error and continueActivity all remove this runnable, so
        // it fires only if none of them ran within the wait.
        didomiHandler.postDelayed(()->{
            didomiHandler.removeCallbacksAndMessages(null);
            continueActivity();
        }, timeToWait);
        // Started after the timeout is posted, so an init failure that calls continueActivity also
        // cancels the timeout.
        this.initDidomi();
    }

    private void initDidomi() {
        // A later launch finds the SDK already initialized and only registers the callbacks again.
        if (!Didomi.getInstance().isInitialized()) {
            try {
                Didomi.getInstance().initialize(App.obtain(), "YOUR_DIDOMI_API_KEY", null, null, null, false);
                addDidomiMainListeners();
            } catch (Exception error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                hideProgress();
                Toast.makeText(this, R.string.didomi_loading_error, Toast.LENGTH_SHORT).show();
                Timber.tag("Consent").e(error, "Error while initializing the Didomi SDK");
                didomiHandler.removeCallbacksAndMessages(null);
                continueActivity();
            }
        } else {
            addDidomiMainListeners();
        }
    }

    private void addDidomiMainListeners() {
        try {
            // Cancels the timeout, sets the notice language to the lower-cased short app language
            // code, attaches the UI to this activity and adds the event listener. It then forces
            // the notice, which shows it even when consent was given before.
            Didomi.getInstance().onReady(() -> {
                didomiHandler.removeCallbacksAndMessages(null);
                Didomi.getInstance().updateSelectedLanguage(languageHelper.getShortLanguageCode().toLowerCase());
                Didomi.getInstance().setupUI(this);
                addDidomiListeners();
                Didomi.getInstance().forceShowNotice(this);
            });
        } catch (Exception error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            continueActivity();
            Timber.tag("Consent").e(error, "Error while initializing the Didomi SDK");
        }
        try {
            // An SDK error hides the progress, shows a toast and continues without waiting for the
            // timeout.
            Didomi.getInstance().onError(() -> {
                didomiHandler.removeCallbacksAndMessages(null);
                hideProgress();
                Toast.makeText(this, R.string.didomi_loading_error, Toast.LENGTH_SHORT).show();
                continueActivity();
            });
        } catch (Exception error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            continueActivity();
            Timber.tag("Consent").e(error, "Error while initializing the Didomi SDK");
        }
    }

    private void addDidomiListeners() {
        // Only hideNotice, ready, showNotice and error have bodies; every other event is ignored.
        Didomi.getInstance().addEventListener(new DidomiEventListener() {
            @Override
            public void hideNotice(HideNoticeEvent event) {
                // A notice hidden after the activity is already finishing, for example after the
                // timeout fired, stores nothing and does not navigate.
                if (isFinishing()) {
                    return;
                }
                // The seen flag and vendor flags are written before App.updateAcceptedVendors runs
                // and before the screen is left.
                sharedPreferencesHelper.setDidomiSeen(true);
                updateVendors();
                App.obtain().updateAcceptedVendors();
                continueActivity();
            }

            @Override
            public void ready(ReadyEvent event) {
                // Cancels the timeout and attaches the SDK UI to this activity again.
                didomiHandler.removeCallbacksAndMessages(null);
                Didomi.getInstance().setupUI(ConsentActivity.this);
            }

            @Override
            public void showNotice(ShowNoticeEvent event) {
                // Once the notice is on screen, the timeout is cancelled. From then on, the screen
                // stays until the notice is hidden or an error occurs.
                didomiHandler.removeCallbacksAndMessages(null);
                hideProgress();
            }

            @Override
            public void error(ErrorEvent event) {
                didomiHandler.removeCallbacksAndMessages(null);
                continueActivity();
            }

            @Override
            public void noticeClickAgree(NoticeClickAgreeEvent event) {}

            @Override
            public void consentChanged(ConsentChangedEvent event) {}

            @Override
            public void noticeClickDisagree(NoticeClickDisagreeEvent event) {}

            @Override
            public void noticeClickMoreInfo(NoticeClickMoreInfoEvent event) {}

            @Override
            public void noticeClickPrivacyPolicy(NoticeClickPrivacyPolicyEvent event) {}

            @Override
            public void noticeClickViewVendors(NoticeClickViewVendorsEvent event) {}

            @Override
            public void preferencesClickAgreeToAll(PreferencesClickAgreeToAllEvent event) {}

            @Override
            public void preferencesClickAgreeToAllPurposes(PreferencesClickAgreeToAllPurposesEvent event) {}

            @Override
            public void preferencesClickAgreeToAllVendors(PreferencesClickAgreeToAllVendorsEvent event) {}

            @Override
            public void preferencesClickCategoryAgree(PreferencesClickCategoryAgreeEvent event) {}

            @Override
            public void preferencesClickCategoryDisagree(PreferencesClickCategoryDisagreeEvent event) {}

            @Override
            public void preferencesClickDisagreeToAll(PreferencesClickDisagreeToAllEvent event) {}

            @Override
            public void preferencesClickDisagreeToAllPurposes(PreferencesClickDisagreeToAllPurposesEvent event) {}

            @Override
            public void preferencesClickDisagreeToAllVendors(PreferencesClickDisagreeToAllVendorsEvent event) {}

            @Override
            public void preferencesClickPurposeAgree(PreferencesClickPurposeAgreeEvent event) {}

            @Override
            public void preferencesClickPurposeDisagree(PreferencesClickPurposeDisagreeEvent event) {}

            @Override
            public void preferencesClickResetAllPurposes(PreferencesClickResetAllPurposesEvent event) {}

            @Override
            public void preferencesClickSaveChoices(PreferencesClickSaveChoicesEvent event) {}

            @Override
            public void preferencesClickVendorAgree(PreferencesClickVendorAgreeEvent event) {}

            @Override
            public void preferencesClickVendorDisagree(PreferencesClickVendorDisagreeEvent event) {}

            @Override
            public void preferencesClickVendorSaveChoices(PreferencesClickVendorSaveChoicesEvent event) {}

            @Override
            public void preferencesClickViewPurposes(PreferencesClickViewPurposesEvent event) {}

            @Override
            public void preferencesClickViewVendors(PreferencesClickViewVendorsEvent event) {}

            @Override
            public void syncDone(SyncDoneEvent event) {}

            @Override
            public void syncError(SyncErrorEvent event) {}
        });
    }

    /**
     * Each vendor flag is read in its own try block. A DidomiNotReadyException for one flag leaves
     * the earlier flags written and still attempts the later ones. A flag whose lookup fails is
     * simply not written by this call.
     */
    private void updateVendors() {
        try {
            sharedPreferencesHelper.setATIAccepted(Didomi.getInstance().getEnabledVendorIds().contains("c:atinterne-cWQKHeJZ"));
        } catch (DidomiNotReadyException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.tag("App").e(e, "Error while initializing the Didomi SDK");
        }
        try {
            sharedPreferencesHelper.setAirshipAccepted(Didomi.getInstance().getEnabledVendorIds().contains("c:airship-DjJ6mLCj"));
        } catch (DidomiNotReadyException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.tag("App").e(e, "Error while initializing the Didomi SDK");
        }
        try {
            sharedPreferencesHelper.setGAAccepted(Didomi.getInstance().getEnabledVendorIds().contains("c:googleana-G3mMR3TH"));
        } catch (DidomiNotReadyException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.tag("App").e(e, "Error while initializing the Didomi SDK");
        }
        try {
            // The consent string is stored together with this vendor's flag. If the enabled-vendor
            // lookup throws, neither is written. If only the user status lookup throws, the flag
            // is already written.
            sharedPreferencesHelper.setFreewheelAccepted(Didomi.getInstance().getEnabledVendorIds().contains("285"));
            sharedPreferencesHelper.setFreewheelConsentString(Didomi.getInstance().getUserStatus().getConsentString());
        } catch (DidomiNotReadyException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.tag("App").e(e, "Error while initializing the Didomi SDK");
        }
        try {
            sharedPreferencesHelper.setGMADSAccepted(Didomi.getInstance().getEnabledVendorIds().contains("c:google"));

        } catch (DidomiNotReadyException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.tag("App").e(e, "Error while initializing the Didomi SDK");
        }
    }

    /**
     * Single exit for every path: it cancels the timeout, opens the home screen only when
     * SHOULD_PROCEED was true, then finishes.
     */
    private void continueActivity() {
        didomiHandler.removeCallbacksAndMessages(null);
        if (shouldProceed) {
            Navigator.homeActivity(this);
        }
        finish();
    }

    private void showProgress() {
        viewBinding.consentProgress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        viewBinding.consentProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling pending callbacks stops the timeout from calling continueActivity after the
        // activity has been destroyed, for example when the user leaves early.
        didomiHandler.removeCallbacksAndMessages(null);
    }
}
