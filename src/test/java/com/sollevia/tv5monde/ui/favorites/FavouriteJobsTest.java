/*
 * Drives the app on a simulated phone to check article and video favourites: each test opens
 * content from Home, taps its heart, goes back, then opens the favourites screen from the drawer
 * and asserts what it lists or opens. The tap and click helpers settle the phone after every
 * action, so the next lookup sees the resulting screen. tap also fails the test with all visible
 * texts when the label is absent. The backend is started once per class, and its base URL is kept
 * in api so a test can build an article link on it.
 */
package com.sollevia.tv5monde.ui.favorites;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.favoritevideo.FavoriteVideoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Marking favourites, seeing and reopening them, and removing them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class FavouriteJobsTest {

    /**
     * Article title used by several tests, written exactly as displayed, inner quotes included,
     * because tap finds it by its on-screen text.
     */
    private static final String SUMMIT = "Sommet du climat : un accord \"historique\" signé";
    private static String api;
    private final Phone phone = new Phone();

    @BeforeClass
    public static void backend() {
        api = Phone.startBackend();
    }

    private void tap(String text) {
        // The failure message lists every text on screen, so a missing or renamed label is easy to
        // spot.
        assertTrue(text + " not in:\n" + phone.texts(), phone.tap(text));
        phone.settle();
    }

    private void click(int id) {
        phone.top().findViewById(id).performClick();
        phone.settle();
    }

    private void favourites() {
        tap("Menu");
        click(R.id.drawer_menu_favorites);
    }

    @Test
    public void articleHeartThenReopenFromFavourites() {
        phone.home();
        tap("Informations");
        tap(SUMMIT);
        // Confirms the notifications choice shown over the first opened detail, so the heart
        // clicked next belongs to the article screen.
        tap("Valider");
        click(R.id.favorite);
        phone.back();
        // Opens the drawer and its favourites row, always from whatever activity is on top.
        favourites();
        tap(SUMMIT);
        assertTrue(phone.top() instanceof ArticleDetailsActivity);
    }

    @Test
    public void videoHeartsOnDetailAndSeriesThenReopenVideoPage() {
        phone.home();
        tap("Vidéos");
        tap("Le Sénégal");
        tap("Valider");
        click(R.id.favorite);
        phone.back();
        tap("Le mariage");
        click(R.id.series_detail_header_favorite);
        phone.back();
        favourites();
        ((ViewPager) phone.top().findViewById(R.id.favorite_view_pager)).setCurrentItem(1, false);
        phone.settle();
        assertTrue(phone.texts(), phone.texts().contains("Le mariage"));
        tap("Le Sénégal");
        // Tapping a video favourite opens the dedicated favourite video screen, not the series or
        // video detail.
        assertTrue(phone.top() instanceof FavoriteVideoActivity);
    }

    @Test
    public void removeFromUnavailableDialogThenInEditMode() {
        phone.home();
        tap("Informations");
        tap(SUMMIT);
        tap("Valider");
        click(R.id.favorite);
        phone.back();
        // Opens a second article directly through Navigator. Its URL is built by replacing api/ in
        // the base URL with articles/a-retire, so this favourite later leads to the
        // unavailable-content dialog.
        Navigator.articleDetail(phone.top(), api.replace("api/", "articles/a-retire"), "Article", "Article retiré", null, null, "a-retire");
        phone.settle();
        click(R.id.favorite);
        phone.back();
        favourites();
        tap("Article retiré");
        // The dialog's remove action must drop the entry while the favourites list stays open.
        tap("Supprimer des favoris");
        assertFalse(phone.texts().contains("Article retiré"));
        // In edit mode, tapping the remaining article selects it and "Supprimer" deletes it,
        // leaving the empty-list message.
        click(R.id.edit);
        tap(SUMMIT);
        tap("Supprimer");
        assertTrue(phone.texts(), phone.texts().contains("Aucun article dans vos favoris"));
    }
}
