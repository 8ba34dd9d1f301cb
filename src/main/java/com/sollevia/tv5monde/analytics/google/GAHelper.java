/*
 * Wraps one Google Analytics tracker that sends screen views and events only when the user has
 * accepted GA tracking. init must run first: until then tracker is null, and trackScreen and
 * sendEvent only write to the log. Consent is read from the preferences helper on every call, and
 * updateConfig applies it again to automatic activity tracking after it changes.
 */
package com.sollevia.tv5monde.analytics.google;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import javax.inject.Inject;

@AppScope
public class GAHelper {

    private final static String TAG = "GAHelper";

    private Tracker tracker;

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    public GAHelper() {
    }

    /**
     * Creates the tracker once, from the application context and the global_tracker XML config.
     * Later calls keep the existing tracker.
     */
    public void init() {
        if (tracker == null) {
            GoogleAnalytics ga = GoogleAnalytics.getInstance(App.obtain());
            tracker = ga.newTracker(R.xml.global_tracker);
            tracker.enableAutoActivityTracking(sharedPreferencesHelper.isGAAccepted());
        }
    }

    public void updateConfig() {
        // Does nothing if init has not run yet.
        if (tracker != null) {
            tracker.enableAutoActivityTracking(sharedPreferencesHelper.isGAAccepted());
        }
    }

    public void trackScreen(String screenName) {
        Log.i(TAG, "Track:\n" +
                "screen: " + screenName);

        if (tracker != null && sharedPreferencesHelper.isGAAccepted()) {
            // For example, "home_une" is sent as "Screen~home_une".
            tracker.setScreenName("Screen~" + screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    public void sendEvent(String category, String action, String label) {
        Log.i(TAG, "Event:\n" +
                "category: " + category + " action: " + action);

        if (tracker != null && sharedPreferencesHelper.isGAAccepted()) {
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action);
            // A null or empty label is left unset, so the event carries only its category and
            // action.
            if (!TextUtils.isEmpty(label)) {
                eventBuilder.setLabel(label);
            }
            tracker.send(eventBuilder.build());
        }
    }
}
