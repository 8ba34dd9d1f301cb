package com.sollevia.tv5monde;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.atinternet.tracker.Privacy;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConsentTest {

    @Test
    public void startsWithEveryVendorRefusedThenAppliesTheConsentGiven() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertSdksFollow(app, false);

        // What ConsentActivity does when the notice closes after "agree".
        SharedPreferencesHelper preferences = app.sharedPreferencesHelper;
        preferences.setDidomiSeen(true);
        preferences.setATIAccepted(true);
        preferences.setAirshipAccepted(true);
        preferences.setGAAccepted(true);
        preferences.setFreewheelAccepted(true);
        preferences.setGMADSAccepted(true);
        app.updateAcceptedVendors();
        shadowOf(Looper.getMainLooper()).idle();
        assertSdksFollow(app, true);
    }

    private static void assertSdksFollow(App app, boolean accepted) throws InterruptedException {
        int hits = GoogleAnalytics.getInstance(app).getHits().size();
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(accepted ? hits + 1 : hits, GoogleAnalytics.getInstance(app).getHits().size());

        assertEquals(accepted, measurementEnabled(app, accepted));

        UAirship airship = UAirship.shared();
        assertEquals(accepted ? 255 : 0, airship.getPrivacyManager().getEnabledFeatures());
        assertEquals(accepted, airship.getPushManager().getUserNotificationsEnabled());
        assertEquals(accepted, airship.getChannel().getChannelTagRegistrationEnabled());

        assertEquals(accepted ? Privacy.VisitorMode.OptIn : Privacy.VisitorMode.Exempt, Privacy.getVisitorMode());
    }

    /** Firebase Analytics stores its collection switch from a worker thread: waits for it a while. */
    private static Object measurementEnabled(App app, boolean expected) throws InterruptedException {
        Object stored = null;
        for (int i = 0; i < 100 && !Boolean.valueOf(expected).equals(stored); i++) {
            Thread.sleep(100);
            stored = app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).getAll().get("measurement_enabled");
        }
        return stored;
    }
}
