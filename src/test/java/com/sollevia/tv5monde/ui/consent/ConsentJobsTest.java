/*
 * Each test starts from a fresh consent SDK by clearing its singleton field through reflection,
 * launches the app, makes a choice on the consent notice, and checks what each vendor received:
 * the analytics visitor mode, the push privacy features and two ad flags in the default shared
 * preferences. A third test forces the SDK into a failed state before launch and expects the error
 * toast, with Home still reached.
 */
package com.sollevia.tv5monde.ui.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.atinternet.tracker.Privacy;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.urbanairship.UAirship;

import io.didomi.sdk.Didomi;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The consent notice on first run and from the drawer, and what the vendors then get. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class ConsentJobsTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    /** The consent SDK is one per process, as on a phone; each test is a fresh install. */
    @Before
    public void freshInstall() throws Exception {
        // The field is static, so the target is null; clearing it makes the next getInstance build
        // a new SDK.
        didomi().set(null, null);
    }

    private static Field didomi() throws NoSuchFieldException {
        Field instance = Didomi.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    private void tap(String text) {
        // Fails with all visible texts when the label is not on screen, so a missing button is
        // easy to diagnose.
        assertTrue(text + " not in:\n" + phone.texts(), phone.tap(text));
        phone.settle();
    }

    private static void assertVendors(boolean analytics, boolean push, boolean ads) {
        assertEquals(analytics ? Privacy.VisitorMode.OptIn : Privacy.VisitorMode.Exempt, Privacy.getVisitorMode());
        // Push is expected at 255 enabled features after agreeing and at 0 otherwise.
        assertEquals(push ? 255 : 0, UAirship.shared().getPrivacyManager().getEnabledFeatures());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The default passed is the opposite of the expected value, so a missing key fails the
        // assertion instead of passing by default.
        assertEquals(ads, preferences.getBoolean("GMADS_ACCEPTED", !ads));
        assertEquals(ads, preferences.getBoolean("FREEWHEEL_ACCEPTED", !ads));
    }

    @Test
    public void agreeOnFirstRunThenDisagreeFromTheDrawer() {
        phone.launch();
        tap("Accepter");
        assertTrue(phone.top() instanceof HomeActivity);
        assertVendors(true, true, true);
        HomeActivity home = (HomeActivity) phone.top();
        tap("Menu");
        phone.top().findViewById(R.id.drawer_menu_program_privacy).performClick();
        phone.settle();
        tap("Refuser");
        // Refusing from the drawer returns to the same Home instance rather than starting a new
        // one.
        assertTrue(phone.top() == home);
        assertVendors(false, false, false);
    }

    @Test
    public void perVendorChoiceReachesThatVendorOnly() {
        phone.launch();
        tap("Paramétrer");
        ListView vendors = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Toggles the row at position 1 in the vendor list; the result shows that only push is
        // then opted in.
        vendors.performItemClick(vendors.getChildAt(1), 1, 1);
        tap("Enregistrer");
        assertTrue(phone.top() instanceof HomeActivity);
        assertVendors(false, true, false);
    }

    @Test
    public void sdkErrorShowsTheMessageAndGoesOn() throws Exception {
        Didomi failing = Didomi.getInstance();
        // Sets both private flags on the instance so that the SDK reports itself as initialised
        // and failed before the app starts.
        for (String flag : new String[] {"initialized", "failed"}) {
            Field field = Didomi.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(failing, true);
        }
        phone.launch();
        assertEquals(phone.top().getString(R.string.didomi_loading_error), ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof HomeActivity);
    }
}
