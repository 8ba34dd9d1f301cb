// Stand-in for Airship's CustomEvent (not served): a named event with string properties.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;

import java.util.HashMap;
import java.util.Map;

public class CustomEvent {
    private final String eventName;
    private final Map<String, String> properties;

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        properties = new HashMap<>(builder.properties);
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Nothing is validated here, while Airship's Analytics drops an event whose isValid() fails,
     * such as one with an over-long name.
     */
    public void track() {
        UAirship.shared().getAnalytics().addEvent(this);
    }

    public static class Builder {
        private final String eventName;
        private final Map<String, String> properties = new HashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
