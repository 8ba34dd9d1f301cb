// Stand-in for Airship's AirshipChannel (not served): the device's channel, kept locally.
package com.urbanairship.channel;

import com.urbanairship.PrivacyManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AirshipChannel {
    /**
     * A random id exists here from the start, while Airship's getId() returns null until the
     * channel has been registered with its backend.
     */
    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> attributes = new HashMap<>();
    private final PrivacyManager privacyManager;
    private boolean channelTagRegistrationEnabled = true;

    public AirshipChannel(PrivacyManager privacyManager) {
        this.privacyManager = privacyManager;
    }

    public String getId() {
        return id;
    }

    public AttributeEditor editAttributes() {
        return new AttributeEditor(this);
    }

    /** Applied attributes are kept only while tags and attributes are an enabled feature. */
    void applyAttributes(Map<String, String> changes) {
        if (privacyManager.isEnabled(PrivacyManager.FEATURE_TAGS_AND_ATTRIBUTES)) {
            attributes.putAll(changes);
        }
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public void setChannelTagRegistrationEnabled(boolean enabled) {
        channelTagRegistrationEnabled = enabled;
    }

    public boolean getChannelTagRegistrationEnabled() {
        return channelTagRegistrationEnabled;
    }
}
