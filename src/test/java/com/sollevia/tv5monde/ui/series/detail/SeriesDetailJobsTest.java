/*
 * Robolectric tests of the series detail screen, reached from Home with the ContentSteps helpers
 * and the Phone helper. They go from the guide or the video tab to a series and check its episode
 * list. They open an episode and page to the next one. On a tablet configuration they check that
 * the picked episode shows in a side panel. They also check the error toasts for an intent with no
 * extras and for an unknown series id. The local helpers flatten the visible TextViews of a view
 * tree into newline-separated text. Tests then check order with startsWith and presence with
 * contains.
 */
package com.sollevia.tv5monde.ui.series.detail;

import static com.sollevia.tv5monde.ui.ContentSteps.home;
import static com.sollevia.tv5monde.ui.ContentSteps.open;
import static com.sollevia.tv5monde.ui.ContentSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class SeriesDetailJobsTest {

    @BeforeClass
    public static void backend() {
        Phone.startBackend();
    }

    @Test
    public void guideSeriesListsEpisodesAndAnEpisodeOpensItsPages() {
        Phone phone = home();
        open(phone, "Guide");
        open(phone, "Semaine prochaine");
        open(phone, "Saveurs d'ailleurs");
        String series = phone.texts();
        // The flattened text must begin with the series title, followed directly by an episode
        // line.
        assertTrue(series, series.startsWith("Saveurs d'ailleurs\nÉpisode "));
        // Takes the first line after the "Épisodes" header. For example, "…Épisodes\nÉpisode 3\n…"
        // gives "Épisode 3", the first listed episode.
        String episode = series.split("Épisodes\n")[1].split("\n")[0];
        open(phone, episode);
        assertTrue(phone.top() instanceof ProgramDetailActivity);
        assertEquals("Saveurs d'ailleurs", title(phone));
        assertTrue(phone.texts().contains(episode + "\n"));
        ViewPager pager = phone.top().findViewById(R.id.program_detail_pager);
        // Moving the pager one page forward, without animation, is expected to show the episode
        // that follows the opened one.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        phone.settle();
        // The digits of the opened label give its number plus one. For example, "Épisode 3"
        // becomes 3 + 1 = 4, so "Épisode 4\n" must appear.
        assertTrue(phone.texts().contains("Épisode " + (Integer.parseInt(episode.replaceAll("\\D", "")) + 1) + "\n"));
    }

    @Test
    public void videoSeriesOpensTheTappedEpisode() {
        Phone phone = home();
        open(phone, "Vidéos");
        open(phone, "Le mariage");
        assertTrue(phone.top() instanceof SeriesDetailActivity);
        assertTrue(phone.texts(), phone.texts().startsWith("Les Voisins du quai\nLe mariage\n"));
        open(phone, "La lettre");
        assertTrue(phone.top() instanceof ProgramDetailActivity);
        assertTrue(phone.texts().contains("La lettre\n"));
    }

    @Test
    @Config(qualifiers = "fr-rFR-sw800dp-w1280dp-h800dp-land-mdpi")
    public void tabletShowsThePickedEpisodeBesideTheList() {
        Phone phone = home();
        open(phone, "Guide");
        open(phone, "Les Voisins du quai");
        // Child 1 of the list must be an episode row, since its text must start with "Épisode ".
        // Its first line must already be in the side panel before any tap.
        RecyclerView list = phone.top().findViewById(R.id.series_detail_recycler_view);
        String first = texts(list.getChildAt(1));
        assertTrue(first, first.startsWith("Épisode ") && panel(phone).contains(first.split("\n")[0]));
        String other = texts(list.getChildAt(2)).split("\n")[0];
        open(phone, other);
        // On this configuration, tapping another episode keeps SeriesDetailActivity on top and
        // updates the panel instead of opening ProgramDetailActivity.
        assertTrue(phone.top() instanceof SeriesDetailActivity);
        assertTrue(panel(phone), panel(phone).contains(other + "\n"));
    }

    @Test
    public void missingModeOrUnknownSeriesIsReported() {
        Phone phone = home();
        // An intent with no mode and no series id must fail: a toast is shown and Home stays on
        // top.
        phone.open(new Intent(RuntimeEnvironment.getApplication(), SeriesDetailActivity.class));
        assertEquals("Failed to load series detail", toast());
        assertTrue(phone.top() instanceof HomeActivity);
        // "nothing" is not a series id that the backend knows, so loading fails with a different
        // toast from the missing-extras case.
        Navigator.seriesDetail(phone.top(), "nothing", 0, 0, true, "share_program");
        phone.settle();
        assertEquals("Error obtaining series data", toast());
    }

    private static String panel(Phone phone) {
        // If the panel view does not exist, findViewById gives null, and collect adds nothing, so
        // the result is an empty string.
        return texts(phone.top().findViewById(R.id.seriesDetailView));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Only shown, non-empty TextViews are added, each followed by '\n'. Traversal is
        // depth-first, so a parent's text comes before its children's, in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // The instanceof check in the loop condition makes non-groups run zero iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String title(Phone phone) {
        return ((TextView) phone.top().findViewById(R.id.toolbar_title)).getText().toString();
    }
}
