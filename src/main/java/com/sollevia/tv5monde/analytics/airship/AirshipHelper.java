/*
 * Sends custom analytics events to the Airship SDK, but only when the user has accepted Airship
 * tracking and the SDK is flying. Each event comes from a single-entry map below: the map key
 * becomes the event name, the map value becomes the property key, and the caller's string becomes
 * the property value. Errors while reading the map or tracking are logged, not thrown.
 */
package com.sollevia.tv5monde.analytics.airship;

import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The preferences helper is set by member injection after the empty constructor runs, so it stays
 * null until injection finishes.
 */
@AppScope
public class AirshipHelper {

    public final static String TAG = "AirshipHelper";

    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    public AirshipHelper() {
    }

    /**
     * A null result is how sendEvent skips tracking when consent is missing or UAirship.isFlying()
     * is false.
     */
    private CustomEvent.Builder getEventBuilder(String eventName) {
        if (sharedPreferencesHelper.isAirshipAccepted() && UAirship.isFlying()) {
            return new CustomEvent.Builder(eventName);
        }
        return null;
    }

    public void sendEvent(Map<String, String> map, String name) {
        try {
            // With the singleton maps below, the first key and the first value come from the same
            // entry. An empty map throws here, and the catch below handles it.
            String eventName = map.keySet().toArray()[0].toString();
            String key = map.values().toArray()[0].toString();

            CustomEvent.Builder builder = getEventBuilder(eventName);
            if (builder != null) {
                // For example, VISITED_SHOW with name "News" tracks event "visited_show" with
                // property showTitle = "News".
                builder.addProperty(key, name)
                        .build().track();
            }
        } catch (Exception e) {
            // Any exception is only logged under TAG, including one from a null map or a missing
            // helper.
            Timber.tag(TAG).e(e);
        }
    }

    /**
     * Each map maps an event name to the property key that sendEvent pairs with the caller's
     * value.
     */
    public static class BatchEventsNames {
        public static final Map<String, String> VISITED_SHOW = Collections.singletonMap("visited_show", "showTitle");
        public static final Map<String, String> CHECKED_VIDEO = Collections.singletonMap("checked_video", "videoTitle");
        public static final Map<String, String> SHARED_VIDEO = Collections.singletonMap("shared_video", "videoTitle");
        public static final Map<String, String> ADDED_REMONDER = Collections.singletonMap("added_reminder", "showTitle");
        public static final Map<String, String> WATCHED_VIDEO = Collections.singletonMap("watched_video", "videoTitle");
        public static final Map<String, String> WATCHED_VIDEO_CATEGORY = Collections.singletonMap("watched_video_category", "videoCategory");
        public static final Map<String, String> READ_ARTICLE = Collections.singletonMap("read_article", "articleTitle");
        public static final Map<String, String> SHARED_ARTICLE = Collections.singletonMap("shared_article", "articleTitle");
        public static final Map<String, String> VISITED_PAGE = Collections.singletonMap("visited_page", "pageName");
        public static final Map<String, String> WATCHED_DIRECT_TV = Collections.singletonMap("watched_direct_tv", "channelName");
        public static final Map<String, String> LANGUAGE = Collections.singletonMap("language", "languageName");
    }

    /**
     * The source escapes the backslash in UNIVERSE, so the string value keeps a backslash before
     * its apostrophe.
     */
    public static class BatchEventsPageNames {
        public static final String FAVORITES = "Mes favoris";
        public static final String SETTINGS = "Paramètres";
        public static final String MENTIONS = "Mentions légales";
        public static final String PROGRAM = "Guide des Programmes";
        public static final String UNIVERSE = "L\\'univers TV5MONDE";
        public static final String A_LA_UNE = "a la une";
        public static final String INFO = "info";
        public static final String INFORMATION = "information";
        public static final String VIDEO = "video";
    }
}
