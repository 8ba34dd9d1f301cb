/*
 * Checks the programme detail screen reached from Home's featured list, from the videos tab, by
 * deep link and by a bare intent. ContentSteps helpers start Home, open items by text or by
 * intent, and read the last toast. swipeTo jumps the detail pager to a page without animation and
 * settles, and title reads the toolbar title so a test can see it follow the page. The HTML
 * description is checked through the WebView's Robolectric shadow, which records the last data
 * loaded into it.
 */
package com.sollevia.tv5monde.ui.program.detail;

import static com.sollevia.tv5monde.ui.ContentSteps.home;
import static com.sollevia.tv5monde.ui.ContentSteps.open;
import static com.sollevia.tv5monde.ui.ContentSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.program.list.ProgramListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class ProgramDetailJobsTest {

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    @Test
    public void featuredCarouselPagesSwipeWithTheirHtmlDescription() {
        Phone phone = home();
        open(phone, "Cinéma du soir");
        assertTrue(phone.top() instanceof ProgramDetailActivity);
        WebView html = phone.top().findViewById(R.id.program_detail_page_description);
        // The description is passed to the WebView as HTML data, so its bold markup is still
        // present in what was loaded.
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("<b>long métrage</b>"));
        // Page 2 of the featured carousel is expected to show Planète bleue.
        swipeTo(phone, 2);
        assertTrue(phone.texts(), phone.texts().contains("Planète bleue\n"));
    }

    @Test
    public void featuredProgramOpensTheGuide() {
        Phone phone = home();
        open(phone, "Le Journal");
        Activity detail = phone.top();
        assertTrue(phone.texts().contains("Le Journal\n"));
        open(phone, "Voir dans le guide des programmes");
        assertTrue(phone.top() instanceof ProgramListActivity);
        // Opening the guide from a detail finishes that detail.
        assertTrue(detail.isDestroyed());
    }

    @Test
    public void videoCarouselTitleFollowsTheSwipeAndASingleVideoOpens() {
        Phone phone = home();
        open(phone, "Vidéos");
        open(phone, "Le Sénégal");
        // The toolbar title follows the current page: Saveurs d'ailleurs for the opened video, Les
        // Voisins du quai after the swipe to page 2.
        assertEquals("Saveurs d'ailleurs", title(phone));
        swipeTo(phone, 2);
        assertEquals("Les Voisins du quai", title(phone));
        assertTrue(phone.texts().contains("Le retour\n"));
        phone.back();
        // A video listed alone opens the same detail screen under its own title.
        open(phone, "Le but de la semaine");
        assertTrue(phone.top() instanceof ProgramDetailActivity);
        assertTrue(phone.texts().contains("Le but de la semaine\n"));
    }

    @Test
    public void deepLinkOpensTheProgramme() {
        Phone phone = home();
        open(phone, new Intent(Intent.ACTION_VIEW, Uri.parse("tv5monde://program?id=planete")));
        assertTrue(phone.texts(), phone.texts().contains("Planète bleue\n"));
    }

    @Test
    public void unknownModeClosesTheScreen() {
        Phone phone = home();
        // An intent with no extras leaves the mode at -1; the screen reports it in a toast and
        // finishes, leaving Home on top.
        open(phone, new Intent(RuntimeEnvironment.getApplication(), ProgramDetailActivity.class));
        assertEquals("Incorrect mode: -1", toast());
        assertTrue(phone.top() instanceof HomeActivity);
    }

    private static void swipeTo(Phone phone, int page) {
        ViewPager pager = phone.top().findViewById(R.id.program_detail_pager);
        // false skips the animation, so settle only has to wait for the page change.
        pager.setCurrentItem(page, false);
        phone.settle();
    }

    private static String title(Phone phone) {
        return ((TextView) phone.top().findViewById(R.id.toolbar_title)).getText().toString();
    }
}
