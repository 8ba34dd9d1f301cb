// Stand-in for Google Analytics for Android (not served): makes trackers, records their hits, sends nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Application application;
    private final List<Tracker> trackers = new ArrayList<>();
    /**
     * Hits stay in this list and are never sent; getHits has no counterpart in Google Analytics.
     */
    private final List<Map<String, String>> hits = new ArrayList<>();

    /** One instance per application; trackers with auto activity tracking send a screen view per started activity. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        // A different Application gets a fresh instance here, dropping earlier trackers and hits,
        // unlike the library's single instance.
        if (instance == null || instance.application != application) {
            instance = new GoogleAnalytics(application);
        }
        return instance;
    }

    private GoogleAnalytics(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                for (Tracker tracker : new ArrayList<>(trackers)) {
                    tracker.activityStarted(activity);
                }
            }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Reads a tracker configuration: ga_trackingId and ga_autoActivityTracking. */
    public Tracker newTracker(int configResId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = application.getResources().getXml(configResId)) {
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                // Only ga_trackingId and ga_autoActivityTracking are used; other tracker settings,
                // such as ga_sampleFrequency, are ignored.
                String name = parser.getEventType() == XmlResourceParser.START_TAG ? parser.getAttributeValue(null, "name") : null;
                if (name != null) {
                    values.put(name, parser.nextText().trim());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad tracker configuration", e);
        }
        Tracker tracker = new Tracker(this, values.get("ga_trackingId"));
        tracker.enableAutoActivityTracking(Boolean.parseBoolean(values.get("ga_autoActivityTracking")));
        trackers.add(tracker);
        return tracker;
    }

    void dispatch(Map<String, String> hit) {
        hits.add(hit);
    }

    public List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
