// Stand-in for the Airship push SDK (not served): keeps its state, sends nothing.
package com.urbanairship;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.automation.InAppAutomation;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static volatile UAirship sharedAirship;

    private final AirshipConfigOptions configOptions;
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final AirshipChannel channel = new AirshipChannel(privacyManager);
    private final PushManager pushManager = new PushManager();
    private final Analytics analytics = new Analytics(privacyManager);
    private final InAppAutomation inAppAutomation = new InAppAutomation();

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private UAirship(AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
    }

    /** Takes off once per process; the callback runs on the main thread. */
    public static synchronized void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback readyCallback) {
        // A second takeOff throws here, while Airship logs an error and ignores the call.
        if (sharedAirship != null) {
            throw new IllegalStateException("Airship has already taken off");
        }
        UAirship airship = new UAirship(options);
        sharedAirship = airship;
        if (readyCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> readyCallback.onAirshipReady(airship));
        }
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    public static UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return configOptions;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public InAppAutomation getInAppAutomation() {
        return inAppAutomation;
    }
}
