// Stand-in for Google Analytics' Tracker (not served): keeps the screen name and sends hits to its GoogleAnalytics.
package com.google.android.gms.analytics;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final GoogleAnalytics analytics;
    private final Map<String, String> params = new HashMap<>();
    private boolean autoActivityTracking;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        params.put("&tid", trackingId);
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        // Goes to the in-memory hit list of GoogleAnalytics, not over the network.
        analytics.dispatch(sent);
    }

    void activityStarted(Activity activity) {
        if (autoActivityTracking) {
            setScreenName(activity.getClass().getName());
            send(new HitBuilders.ScreenViewBuilder().build());
        }
    }
}
