package com.sollevia.tv5monde.ui.rate_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollevia.tv5monde.host.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Asking for a rating on a device with Play services. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class RateAppJobsTest {

    /**
     * Exact French wording, matched as a substring of all visible text, so it only matches under
     * the fr-rFR qualifier set on the class.
     */
    private static final String QUESTION = "Vous aimez l'application ?";
    private final Phone phone = new Phone();

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    /** Opens Home this many times from the launcher, the first one through the consent notice. */
    private void openHome(int times) {
        Phone.playServices();
        phone.home();
        // Counting starts at 1 because phone.home() is already the first opening. For times = 8
        // that gives seven launches, and the question must be absent before each one.
        for (int i = 1; i < times; i++) {
            assertFalse(phone.texts().contains(QUESTION));
            phone.launch();
        }
        assertTrue(phone.texts(), phone.texts().contains(QUESTION));
    }

    /** Taps, and returns what the app asked the system to open outside it. */
    private Intent tapOutside(String text) {
        assertTrue(phone.tap(text));
        // Peeking leaves the intent queued in the application shadow and returns the activity
        // started most directly by this tap.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        phone.settle();
        return intent;
    }

    @Test
    public void askedOnTheEighthHomeYesLeadsToTheStoreNeverAgain() {
        openHome(8);
        assertTrue(phone.tap("Oui"));
        phone.settle();
        // The first "Oui" answered the question; this second one accepts the follow-up prompt.
        Intent store = tapOutside("Oui");
        assertTrue(store.getDataString().startsWith("market://details?id="));
        phone.launch();
        assertFalse(phone.texts().contains(QUESTION));
    }

    @Test
    public void noLeadsToTheFeedbackMail() {
        openHome(8);
        assertTrue(phone.tap("Non"));
        phone.settle();
        Intent chooser = tapOutside("Oui");
        // The started intent is a chooser, and the mail is its EXTRA_INTENT extra, whose first
        // recipient is checked.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@tvchannel.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
