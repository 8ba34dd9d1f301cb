// Stand-in for Airship's PrivacyManager (not served): the features the user lets Airship use.
package com.urbanairship;

public class PrivacyManager {
    public static final int FEATURE_PUSH = 4;
    public static final int FEATURE_ANALYTICS = 16;
    public static final int FEATURE_TAGS_AND_ATTRIBUTES = 32;
    public static final int FEATURE_ALL = 255;

    private int enabledFeatures = FEATURE_ALL;

    /** Replaces the enabled features with the given ones. */
    public void setEnabledFeatures(int... features) {
        int combined = 0;
        for (int feature : features) {
            combined |= feature;
        }
        enabledFeatures = combined;
    }

    public int getEnabledFeatures() {
        return enabledFeatures;
    }

    public boolean isEnabled(int feature) {
        return (enabledFeatures & feature) == feature;
    }
}
