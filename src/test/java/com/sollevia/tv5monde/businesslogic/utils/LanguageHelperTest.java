/*
 * Checks LanguageHelper.setLocale. An index into language_array picks the app's locale, its long
 * code and its short code; index 0 follows the device locale and reads the codes from that
 * locale's resources.
 */
package com.sollevia.tv5monde.businesslogic.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sollevia.tv5monde.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanguageHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when the instance is built, before any test changes it, because Locale.setDefault
     * is JVM-wide and would leak into later tests.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreDeviceLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void pickedLanguageSetsLocaleAndCodes() {
        LanguageHelper helper = new LanguageHelper();
        String[] languages = context.getResources().getStringArray(R.array.language_array);
        // Pins index 2 to English, so a reordered array fails here rather than in the assertions
        // below.
        assertEquals("English", languages[2]);

        helper.setLocale(context, 2);

        assertEquals("en", context.getResources().getConfiguration().locale.getLanguage());
        assertEquals("en_UK", helper.getLanguageCode());
        assertEquals("EN", helper.getShortLanguageCode());
    }

    @Test
    public void deviceLanguageReadsCodeFromTheLocaleResources() {
        // Set before the helper is built and before setLocale, so index 0 resolves to German and
        // yields de_DE and DE.
        Locale.setDefault(Locale.GERMANY);
        LanguageHelper helper = new LanguageHelper();

        helper.setLocale(context, 0);

        assertEquals("de_DE", helper.getLanguageCode());
        assertEquals("DE", helper.getShortLanguageCode());
    }
}
