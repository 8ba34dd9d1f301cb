/*
 * Checks the settings panel that the drawer opens over Home: the language spinner and the
 * notification switches. The language test asserts the stored position preference and the activity
 * locale, then closes the panel and expects Home reloaded in English. The notification test checks
 * that the choice reaches the push channel attributes from UAirship and that the switch is still
 * checked when settings reopen.
 */
package com.sollevia.tv5monde.ui.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;
import com.urbanairship.UAirship;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The settings panel over Home: language and notification switches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class SettingsJobsTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    /**
     * Opens the drawer and clicks the settings row. The panel opens inside the current activity,
     * so later lookups still use phone.top().
     */
    private void settings() {
        tap("Menu");
        phone.top().findViewById(R.id.drawer_menu_program_settings).performClick();
        phone.settle();
    }

    private void tap(String text) {
        assertTrue(text + " not in:\n" + phone.texts(), phone.tap(text));
        phone.settle();
    }

    @Test
    public void languageChangeReloadsHomeInThatLanguage() {
        phone.home();
        settings();
        ((Spinner) phone.top().findViewById(R.id.home_settings_language)).setSelection(2);
        phone.settle();
        // The default of 0 is returned only when nothing was saved, so 2 proves the selection was
        // stored.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(phone.top()).getInt("selectedLanguageArrayPosition", 0));
        assertEquals("en", phone.top().getResources().getConfiguration().locale.getLanguage());
        tap("Fermer");
        // The featured titles now appear in English, showing that Home reloaded its content in the
        // new language.
        assertTrue(phone.texts(), phone.texts().contains("Evening Cinema") && phone.texts().contains("The News"));
    }

    @Test
    public void notificationSwitchesAreSavedAndReachThePushTags() {
        phone.home();
        settings();
        // Turns on only the news switch; the programme switch stays off, hence false below.
        tap("Notifications Informations");
        tap("Valider");
        Map<String, String> tags = UAirship.shared().getChannel().getAttributes();
        assertEquals("true", tags.get("push_information"));
        assertEquals("false", tags.get("push_programme"));
        // Reopening settings must show the saved state.
        settings();
        assertTrue(((CompoundButton) phone.top().findViewById(R.id.home_settings_informations)).isChecked());
    }
}
