package com.sollevia.tv5monde.ui;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.equalTo;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.businesslogic.home.HomePresenter_Factory;
import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter_Factory;
import com.sollevia.tv5monde.di.api.ApiModule;
import com.sollevia.tv5monde.di.api.DaggerApiComponent;
import com.sollevia.tv5monde.di.app.AppComponent;
import com.sollevia.tv5monde.di.app.AppModule;
import com.sollevia.tv5monde.di.app.DaggerAppComponent;
import com.sollevia.tv5monde.host.Phone;
import com.sollevia.tv5monde.ui.article.details.ArticleDetailsActivity;
import com.sollevia.tv5monde.ui.article.list.NewsListActivity;
import com.sollevia.tv5monde.ui.consent.ConsentActivity;
import com.sollevia.tv5monde.ui.favorites.FavoriteUnavailableDialogFragment;
import com.sollevia.tv5monde.ui.favorites.FavoritesActivity;
import com.sollevia.tv5monde.ui.favoritevideo.FavoriteVideoActivity;
import com.sollevia.tv5monde.ui.gdpr.GdprActivity;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.ui.program.detail.ProgramDetailActivity;
import com.sollevia.tv5monde.ui.program.list.ProgramListActivity;
import com.sollevia.tv5monde.ui.series.detail.SeriesDetailActivity;
import com.sollevia.tv5monde.ui.video.VideoActivity;
import com.sollevia.tv5monde.ui.video.YoutubeActivity;

import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ErrorCollector;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/** Opens every screen with the extras its callers send and finds the backend stand-in's data on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR-w411dp-h891dp-xxhdpi")
public class ScreensTest {

    /**
     * The language code passed to every repository and Navigator call that takes a language.
     */
    private static final String FR = "fr_FR";
    @Rule
    public final ErrorCollector errors = new ErrorCollector();
    /**
     * JUnit creates a new test instance for each test, so each test gets its own Phone.
     */
    private final Phone phone = new Phone();
    private AppComponent data;

    @BeforeClass
    public static void startBackend() {
        Phone.startBackend();
    }

    @Before
    public void dataLayer() {
        // Builds the app's dependency graph directly so that the test can fetch the same
        // repository data the screens are opened with.
        data = DaggerAppComponent.builder().apiComponent(DaggerApiComponent.builder().apiModule(new ApiModule()).build())
                .appModule(new AppModule(App.obtain())).build();
    }

    @Test
    public void everyScreenOpensFilledFromTheBackend() {
        // On the first launch the consent notice is on top, and accepting it leads to Home.
        expect(phone.launch(), ConsentActivity.class, "Accepter");
        phone.tap("Accepter");
        phone.settle();
        HomeActivity home = (HomeActivity) phone.top();
        expect(home, HomeActivity.class, "Le Journal");

        // From the texts checked, tab 1 shows informations and tab 2 shows videos.
        tab(home, 1);
        expect(home, HomeActivity.class, "Sommet du climat", "Le Journal de 7h");
        home.findViewById(R.id.home_fab).performClick();
        phone.settle();
        expect(home, HomeActivity.class, "Filtrer les informations", "Terriennes");
        // Going back closes the filter panel that the floating button opened, so the next tab
        // starts from the plain list.
        phone.back();
        tab(home, 2);
        expect(home, HomeActivity.class, "Le mariage");
        home.findViewById(R.id.home_fab).performClick();
        phone.settle();
        expect(home, HomeActivity.class, "Filtrer les vidéos", "Séries & fictions");
        phone.back();
        home.findViewById(R.id.drawer_menu_program_settings).performClick();
        phone.settle();
        expect(home, HomeActivity.class, "Paramètres", "Langue");
        phone.back();

        open(c -> Navigator.ConsentActivity(c, false), ConsentActivity.class, "Accepter");
        phone.tap("Accepter");
        phone.settle();
        open(Navigator::ConsentsActivity, GdprActivity.class, "Valider");
        phone.tap("Valider");
        phone.settle();

        List<ApiVideoItem> videos = get(data.homeRepository().getVideoList(false, FR)).first;
        // Picks a video with at most one episode so that it opens program detail rather than
        // series detail; the backend data must contain such a video, or get throws.
        ApiVideoItem single = videos.stream().filter(v -> v.getEpisodeCount() <= 1).findFirst().get();
        // Programmes are requested from today at hour 0 to the same hour tomorrow.
        ApiProgram program = get(data.programRepository().getProgramsList(FR, today(0), today(1))).get(0);
        open(c -> Navigator.programDetailFeatured(c, get(data.homeRepository().getFeaturedCarousel(FR)), 0, 3, "share_video"),
                ProgramDetailActivity.class, "Cinéma du soir");
        open(c -> Navigator.programDetailVideo(c, get(data.homeRepository().getVideosCarousel(FR)), 0, 2, "share_video"),
                ProgramDetailActivity.class, "Le Sénégal");
        // Taps the heart on this video, which is why "Le Sénégal" appears later in the favourites
        // videos tab.
        phone.top().findViewById(R.id.favorite).performClick();
        phone.settle();
        open(c -> Navigator.programDetail(c, get(data.homeRepository().getFeaturedProgram(FR)).get(0), 4, "share_video"),
                ProgramDetailActivity.class, "Le Journal");
        open(c -> Navigator.programDetail(c, single, 0, "share_video"), ProgramDetailActivity.class, single.getTitle());
        open(c -> Navigator.programDetail(c, program, 5, true, "share_program"), ProgramDetailActivity.class, "Bonjour le monde");
        open(c -> Navigator.programDetailProgramSerie(c, get(data.seriesDetailRepository().getProgramsSerie(FR, "s-saveurs", null)), 0, 6, true, "share_program"),
                ProgramDetailActivity.class, "Saveurs d'ailleurs");
        // This is a deep link: the intent comes from the URI and not from Navigator, so it goes
        // straight to phone.open.
        expect(phone.open(new Intent(Intent.ACTION_VIEW, Uri.parse("tv5monde://program?id=planete"))), ProgramDetailActivity.class, "Planète bleue");

        open(c -> Navigator.seriesDetail(c, "s-curieux", 0, 1, true, "share_program"), SeriesDetailActivity.class, "Les Petits Curieux", "Des questions d'enfants");
        open(c -> Navigator.seriesDetail(c, videos.get(0), 1, "share_video"), SeriesDetailActivity.class, "Les Voisins du quai", "La lettre");
        // Tapping an episode in series detail opens that episode's program detail.
        phone.tap("La lettre");
        phone.settle();
        expect(phone.top(), ProgramDetailActivity.class, "Une lettre ancienne");
        ((RecyclerView) open(Navigator::programList, ProgramListActivity.class, "Guide des programmes").findViewById(R.id.program_list)).scrollToPosition(0);
        phone.settle();
        expect(phone.top(), ProgramListActivity.class, "Bonjour le monde");
        // HomePresenter is built through its factory with the wrapping context and a null third
        // dependency, only to read the bulletins; the first bulletin's news opens the list.
        open(c -> Navigator.newsDetail(c, get(HomePresenter_Factory.create(data::homeRepository, () -> c, () -> null).get().getInformationsNews()).get(0).getNews(), "Le Journal de 7h"),
                NewsListActivity.class, "Le Journal de 7h", "Sommet du climat");
        String article = get(data.homeRepository().getInformationsCarousel()).get(0).getUrl();
        open(c -> Navigator.articleDetail(c, article, "Informations", null, null, null, null), ArticleDetailsActivity.class, "Informations");
        // Besides the toolbar title, checks that the web view loaded the article's own page.
        errors.checkThat(shadowOf((WebView) phone.top().findViewById(R.id.webView)).getLastLoadedUrl(), containsString("/articles/a-sommet"));
        open(c -> Navigator.live(c, get(MenuPresenter_Factory.create(data::menuRepository).get().channels()).get(0)), VideoActivity.class, "Le Journal");
        // No text is checked for the YouTube screen, only that it ends up on top.
        open(c -> Navigator.video(c, "https://www.youtube.com/watch?v=aBcDeFgHiJk", "Scène ouverte : le concert", null, null, "00:04:00", 2), YoutubeActivity.class);

        // No article was marked as a favourite in this walk, so the first tab shows its empty
        // message.
        FragmentActivity favourites = (FragmentActivity) open(Navigator::favorites, FavoritesActivity.class, "Aucun article dans vos favoris");
        ((ViewPager) favourites.findViewById(R.id.favorite_view_pager)).setCurrentItem(1, false);
        phone.settle();
        expect(favourites, FavoritesActivity.class, "Le Sénégal");
        Fragment videosTab = favourites.getSupportFragmentManager().getFragments().get(1);
        // Shows the unavailable dialog directly in the videos tab's child fragment manager for the
        // first stored video favourite, the one added earlier.
        FavoriteUnavailableDialogFragment.newInstance(data.favouriteService().getByType(true).get(0), true)
                .show(videosTab.getChildFragmentManager(), FavoriteUnavailableDialogFragment.TAG);
        phone.settle();
        expect(favourites, FavoritesActivity.class, "Cette vidéo n'est plus disponible", "Le Sénégal");
        phone.tap("Fermer");
        phone.settle();
        phone.tap("Le Sénégal");
        phone.settle();
        expect(phone.top(), FavoriteVideoActivity.class, "Le Sénégal");
    }

    @Test
    @Config(qualifiers = "fr-rFR-sw800dp-w1280dp-h800dp-land-mdpi")
    public void landscapeLayoutsInflateOnTabletAndPhone() {
        // This test skips the first-run notice and passes the GDPR screen first, then opens Home
        // through Navigator.
        open(Navigator::ConsentsActivity, GdprActivity.class, "Valider");
        phone.tap("Valider");
        phone.settle();
        HomeActivity home = (HomeActivity) open(Navigator::homeActivity, HomeActivity.class, "Le Journal");
        tab(home, 2);
        home.findViewById(R.id.home_fab).performClick();
        phone.settle();
        expect(home, HomeActivity.class, "Filtrer les vidéos", "Séries & fictions");
        open(c -> Navigator.programDetailVideo(c, get(data.homeRepository().getVideosCarousel(FR)), 0, 2, "share_video"),
                ProgramDetailActivity.class, "Le Sénégal");
        open(c -> Navigator.seriesDetail(c, get(data.homeRepository().getVideoList(false, FR)).first.get(0), 1, "share_video"),
                SeriesDetailActivity.class, "Les Voisins du quai", "La lettre");
        open(c -> Navigator.live(c, get(MenuPresenter_Factory.create(data::menuRepository).get().channels()).get(0)), VideoActivity.class, "Le Journal");
        // Switches to phone-sized landscape partway through; the live screen opened next is
        // inflated with these qualifiers.
        RuntimeEnvironment.setQualifiers("fr-rFR-w891dp-h411dp-land-xxhdpi");
        open(c -> Navigator.live(c, get(MenuPresenter_Factory.create(data::menuRepository).get().channels()).get(1)), VideoActivity.class, "Le Journal de midi");
    }

    /**
     * The wrapper overrides startActivity so Navigator's call only stores the intent in a
     * one-element array, a holder the anonymous class can write to; phone.open then starts it. A
     * runtime exception or linkage error while opening is recorded as a failure naming the screen,
     * and the current top activity is returned so the walk goes on.
     */
    private Activity open(Consumer<Context> caller, Class<? extends Activity> screen, String... texts) {
        Intent[] sent = new Intent[1];
        caller.accept(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        });
        try {
            return expect(phone.open(sent[0]), screen, texts);
        } catch (RuntimeException | LinkageError e) {
            errors.addError(new AssertionError(screen.getSimpleName() + " does not open", e));
            return phone.top();
        }
    }

    /**
     * The class and texts are checked against phone.top(), not against shown; shown is returned
     * unchanged so callers can keep using it. Each text only has to appear as a substring of all
     * the text on screen.
     */
    private Activity expect(Activity shown, Class<? extends Activity> screen, String... texts) {
        errors.checkThat(phone.top().getClass(), equalTo((Object) screen));
        String all = phone.texts();
        for (String text : texts) {
            errors.checkThat(screen.getSimpleName() + " shows", all, containsString(text));
        }
        return shown;
    }

    private void tab(Activity activity, int index) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(index).select();
        phone.settle();
    }

    /**
     * Only the hour is reset to 0; minutes, seconds and milliseconds keep the current clock
     * values. For example, today(1) is tomorrow at hour 0.
     */
    private static Calendar today(int days) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /**
     * Blocks until the first emission; if the observable fails, its error is thrown here.
     */
    private static <T> T get(Observable<T> observable) {
        return observable.toBlocking().first();
    }
}
