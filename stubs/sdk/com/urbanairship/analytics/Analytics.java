// Stand-in for Airship's Analytics (not served): records the events the app tracks, sends nothing.
package com.urbanairship.analytics;

import com.urbanairship.PrivacyManager;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    private final PrivacyManager privacyManager;
    private final List<CustomEvent> events = new ArrayList<>();

    public Analytics(PrivacyManager privacyManager) {
        this.privacyManager = privacyManager;
    }

    /** Dropped unless analytics is an enabled feature. */
    public void addEvent(CustomEvent event) {
        if (privacyManager.isEnabled(PrivacyManager.FEATURE_ANALYTICS)) {
            events.add(event);
        }
    }

    public List<CustomEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
