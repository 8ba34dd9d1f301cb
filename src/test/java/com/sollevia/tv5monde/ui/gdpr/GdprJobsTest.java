/*
 * Checks the notifications consent screen that appears when a detail is opened, both over an
 * article reached from Home and over a programme reached by deep link. switches() reads the main,
 * news and programme switches into a three-character string of 1s and 0s, so each cascade step is
 * one comparison. After validation the tests read the push channel attributes from UAirship to
 * confirm the choice was stored, and check that the screen closes onto the detail beneath it.
 */
package com.sollevia.tv5monde.ui.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.urbanairship.UAirship;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The notification consent screen over a programme or an article. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class GdprJobsTest {

    private static final String SUMMIT = "Sommet du climat : un accord \"historique\" signé";
    private final Phone phone = new Phone();

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    private void tap(String text) {
        assertTrue(text + " not in:\n" + phone.texts(), phone.tap(text));
        phone.settle();
    }

    /**
     * Reads the switches in the order main, news, programme, so "110" means main on, news on,
     * programmes off.
     */
    private String switches() {
        String states = "";
        for (int id : new int[] {R.id.notifications_main_switch, R.id.notifications_news_switch, R.id.notifications_program_switch}) {
            states += ((CompoundButton) phone.top().findViewById(id)).isChecked() ? "1" : "0";
        }
        return states;
    }

    @Test
    public void opensOverAnArticleSwitchesCascadeValidateSavesAndCloses() {
        phone.home();
        tap("Informations");
        tap(SUMMIT);
        assertTrue(phone.top() instanceof GdprActivity);
        tap("Informations");
        // Turning news on also turns the main switch on.
        assertEquals("110", switches());
        tap("Informations");
        // Turning off the only enabled category also turns the main switch off.
        assertEquals("000", switches());
        tap("Recevoir des notifications");
        // The main switch turns every category on.
        assertEquals("111", switches());
        // Programmes are switched back off, so the saved attributes differ: information true,
        // programme false.
        tap("Programmes");
        tap("Valider");
        assertTrue(phone.top() instanceof ArticleDetailsActivity);
        assertEquals("true", UAirship.shared().getChannel().getAttributes().get("push_information"));
        assertEquals("false", UAirship.shared().getChannel().getAttributes().get("push_programme"));
        phone.back();
        // Reopening the same article goes straight to its detail; the consent screen is not
        // expected a second time.
        tap(SUMMIT);
        assertTrue(phone.top() instanceof ArticleDetailsActivity);
    }

    @Test
    public void acceptAllOverAProgrammeSavesAndCloses() {
        phone.home();
        // Deep link to a programme detail; the consent screen is expected on top of it.
        phone.open(new Intent(Intent.ACTION_VIEW, Uri.parse("tv5monde://program?id=planete")));
        assertTrue(phone.top() instanceof GdprActivity);
        tap("Tout accepter");
        assertTrue(phone.top() instanceof ProgramDetailActivity);
        // "Tout accepter" stores the programme attribute as true, with no switch touched.
        assertEquals("true", UAirship.shared().getChannel().getAttributes().get("push_programme"));
    }
}
