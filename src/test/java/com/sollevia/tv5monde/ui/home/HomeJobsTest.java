/*
 * Exercises Home's featured, Informations and Vidéos tabs, their filters, paging, load errors, the
 * drawer rows and the offline warning, building on HomeScreen for launching, tapping and reading
 * screen text. Row counts from scrollToEnd are written as leading rows plus listed items, so 1 + 2
 * is one leading row and the two sport videos. Error cases change the app's base URL through
 * breakBackend and repairBackend. HomeScreen also restores that URL after each test, so a test
 * that ends with it broken does not affect the next one.
 */
package com.sollevia.tv5monde.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.consent.ConsentActivity;
import com.sollevia.tv5monde.ui.favorites.FavoritesActivity;
import com.sollevia.tv5monde.ui.home.settings.SettingsFragment;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.sollevia.tv5monde.ui.program.list.ProgramListActivity;
import com.sollevia.tv5monde.ui.video.VideoActivity;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeJobsTest extends HomeScreen {

    @Test
    public void featuredShowsCarouselBannerAndCards() {
        launch();
        assertShows("Cinéma du soir", "À ne pas manquer", "Le Journal", "Planète bleue");
        tap("Le Journal");
        assertEquals(ProgramDetailActivity.class, shown());
    }

    @Test
    public void featuredRowsFollowAShorterList() {
        launch();
        RecyclerView list = view(R.id.content_container);
        FeaturedViewAdapter adapter = (FeaturedViewAdapter) list.getAdapter();
        // Replaces the featured items with only the third one; the list must rebuild for the
        // shorter data instead of keeping the old rows.
        adapter.setItems(Collections.singletonList(adapter.getItem(2)));
        phone.settle();
        // Three child views is the expected layout for that single featured item, fewer than the
        // full list produced.
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void informationsShowCarouselBulletinsAndTilesThenMoreOnScroll() {
        launch();
        tap("Informations");
        assertShows("Sommet du climat : un accord \"historique\" signé", "Le Journal de 7h", "Élections : forte participation à Dakar");
        // Two leading rows plus ten articles, counted once paging stops adding rows.
        assertEquals(2 + 10, scrollToEnd());
        // This article is expected only on a later page, so it proves more pages were loaded.
        assertShows("Rentrée : les écoles face au numérique");
    }

    @Test
    public void videosShowCarouselAndCardsThenMoreOnScroll() {
        launch();
        tap("Vidéos");
        assertShows("Le Sénégal", "Le but de la semaine", "La météo du monde");
        assertEquals(1 + 14, scrollToEnd());
        assertShows("Le retour");
    }

    @Test
    public void videosKeepEveryPageWhenTheFirstComesLast() throws Exception {
        // The proxy holds back the first videos page for a second, so later pages can answer
        // before it. The final count must still be 1 + 14, as in the plain run.
        HttpServer slowNetwork = slowFirstVideosPage();
        launch();
        tap("Vidéos");
        assertEquals(1 + 14, scrollToEnd());
        // Stops the proxy at once. The base URL it set is restored by repairBackend after the
        // test.
        slowNetwork.stop(0);
    }

    @Test
    public void informationsFilterShowsTheChosenChannelOnly() {
        launch();
        tap("Informations");
        // On the Informations tab the floating button opens the filter dialog.
        click(R.id.home_fab);
        assertShows("Filtrer les informations", "Sport");
        tap("Sport");
        tap("Valider");
        assertFalse(phone.texts().contains("Filtrer les informations"));
        // With only Sport chosen, the list ends at the two leading rows plus one article.
        assertEquals(2 + 1, scrollToEnd());
        assertShows("Coupe d'Afrique : la finale en images");
    }

    @Test
    public void videosFilterShowsTheChosenGenreOnly() {
        launch();
        tap("Vidéos");
        click(R.id.home_fab);
        assertShows("Filtrer les vidéos", "Sport");
        tap("Sport");
        tap("Valider");
        assertFalse(phone.texts().contains("Filtrer les vidéos"));
        // One leading row plus the two sport videos named below.
        assertEquals(1 + 2, scrollToEnd());
        assertShows("Le but de la semaine", "Marathon : l'arrivée");
    }

    @Test
    public void loadErrorLeavesHomeEmptyUntilTabReselectOrRefresh() throws Exception {
        // Breaking the backend before launch makes the first featured load fail, so its content is
        // absent.
        breakBackend();
        launch();
        assertFalse(phone.texts().contains("Cinéma du soir"));
        repairBackend();
        // Reselecting the featured tab after repair loads it again.
        tap("À la une");
        assertShows("Cinéma du soir", "Le Journal");

        tap("Informations");
        breakBackend();
        // A failed refresh keeps the rows already shown. The refresh after repair shows them as
        // well.
        pullToRefresh();
        assertShows("Élections : forte participation à Dakar");
        repairBackend();
        pullToRefresh();
        assertShows("Élections : forte participation à Dakar");
    }

    @Test
    public void nextPageErrorTakesTheLoadingRowAway() {
        launch();
        tap("Vidéos");
        breakBackend();
        // The backend is broken after the first page, so the next-page request fails. The last row
        // must then not be the loading placeholder.
        int rows = scrollToEnd();
        RecyclerView list = view(R.id.content_container);
        assertNotEquals(HomeAdapter.TYPE_LOADING, list.getAdapter().getItemViewType(rows - 1));
    }

    /**
     * Calls the listener that SwipeRefreshLayout keeps in its private mListener field, the same
     * call a pull gesture leads to. setRefreshing(true) first sets the indicator as a pull would,
     * and the last assertion checks that the screen turns it off once the load ends, whether it
     * worked or failed.
     */
    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout layout = view(R.id.content_container_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        phone.settle();
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void drawerRowsLeadToTheirScreens() {
        launch();
        assertEquals(ProgramListActivity.class, drawerRow(R.id.drawer_menu_program_guide));
        assertEquals(ArticleDetailsActivity.class, drawerRow(R.id.drawer_menu_program_universe));
        assertEquals(ArticleDetailsActivity.class, drawerRow(R.id.drawer_menu_program_help));
        assertEquals(FavoritesActivity.class, drawerRow(R.id.drawer_menu_favorites));
        // Settings opens as a fragment inside HomeActivity, so drawerRow leaves it open and the
        // next line checks the fragment.
        assertEquals(HomeActivity.class, drawerRow(R.id.drawer_menu_program_settings));
        assertTrue(((HomeActivity) phone.top()).getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof SettingsFragment);
        // Back closes the settings fragment and returns to Home.
        phone.back();
        tap("Menu");
        click(R.id.drawer_menu_program_privacy);
        assertEquals(ConsentActivity.class, shown());
        // Accepting the privacy notice returns to Home.
        tap("Accepter");
        assertEquals(HomeActivity.class, shown());
        tap("Menu");
        ViewGroup channels = view(R.id.drawer_item_container);
        // The first channel row in the drawer opens the video player.
        channels.getChildAt(0).performClick();
        phone.settle();
        assertEquals(VideoActivity.class, shown());
    }

    /**
     * Opens the drawer, clicks the row with the given id and returns the class of the screen
     * reached, after shown() confirms any consent screen. Any screen other than HomeActivity is
     * closed with back, so the next call starts from Home again.
     */
    private Class<?> drawerRow(int id) {
        tap("Menu");
        click(id);
        Class<?> shown = shown();
        if (shown != HomeActivity.class) {
            phone.back();
        }
        return shown;
    }

    @Test
    public void offlineHostShowsTheWarning() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing every network from the connectivity shadow makes the device report no
        // connection.
        shadowOf(connectivity).clearAllNetworks();
        // Marks the launch notice as already seen in the default preferences before launching, so
        // the launch is expected to land on HomeActivity, as asserted next.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IS_DIDOMI_SEEN", true).commit();
        phone.launch();
        assertEquals(HomeActivity.class, phone.top().getClass());
        assertShows("Pas de connexion Internet");
    }
}
