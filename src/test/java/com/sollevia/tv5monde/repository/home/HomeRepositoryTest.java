package com.sollevia.tv5monde.repository.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sollevia.tv5monde.BackendTest;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram;
import com.sollevia.tv5monde.api.informations.data.ApiNews;
import com.sollevia.tv5monde.api.informations.data.ApiNewsListElement;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterItem;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterItem;
import com.sollevia.tv5monde.businesslogic.splash.SplashPresenter_Factory;
import com.sollevia.tv5monde.utils.tuple.Tuple2;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;

import retrofit2.HttpException;
import rx.Observable;

public class HomeRepositoryTest extends BackendTest {

    /** Every item of the first page and of the next pages while the app is told there are more. */
    private static <T> List<String> allPages(Observable<Tuple2<List<T>, Boolean>> first,
                                             Supplier<Observable<Tuple3<Integer, List<T>, Boolean>>> next, Function<T, String> name) {
        List<String> names = new ArrayList<>();
        Tuple2<List<T>, Boolean> page = get(first);
        page.first.forEach(item -> names.add(name.apply(item)));
        boolean more = page.second;
        while (more) {
            Tuple3<Integer, List<T>, Boolean> nextPage = get(next.get());
            nextPage.second.forEach(item -> names.add(name.apply(item)));
            more = nextPage.third;
        }
        return names;
    }

    @Test
    public void featuredTabGetsCarouselAndProgrammesInTheAskedLanguage() {
        List<ApiFeaturedCarousel> carousel = get(homeRepository.getFeaturedCarousel("en_UK"));
        assertEquals("Evening Cinema", carousel.get(0).getTitle());
        // Only the time of day is fixed, and any date is accepted, so the check does not depend on
        // the day the test runs.
        assertTrue(carousel.get(0).getProgramStart().matches("\\d{4}-\\d\\d-\\d\\d 19:00:00"));
        assertEquals("The Return", carousel.get(1).getTitle());
        // A carousel item without a start time comes back as an empty string, not null.
        assertEquals("", carousel.get(1).getProgramStart());

        List<ApiFeaturedProgram> programs = get(homeRepository.getFeaturedProgram("fr_FR"));
        assertEquals(4, programs.size());
        assertEquals("Le Journal", programs.get(0).getTitle());
        assertEquals("Les Voisins du quai", programs.get(2).getSerieTitle());
    }

    @Test
    public void informationsTabGetsBulletinsCarouselAndEveryArticlePageByPage() {
        ApiNews bulletin = get(homeRepository.getNews()).get(0);
        assertEquals("Le Journal de 7h", bulletin.getName());
        assertEquals(95, bulletin.getProgram().get(1).getStartTime());
        assertEquals(3, get(homeRepository.getInformationsCarousel()).size());

        List<String> titles = allPages(homeRepository.getInformationPage(true), homeRepository::loadNextInformationPage,
                ApiNewsListElement::getDecodedTitle);
        // Ten articles arrive across all pages together.
        assertEquals(10, titles.size());
        assertEquals("Sommet du climat : un accord \"historique\" signé", titles.get(0));
    }

    @Test
    public void cachedInformationPageKeepsItsItemsWhileTheNextPageArrives() {
        get(homeRepository.getInformationPage(true));
        // Keeps a reference to the cached page's list; its size is unchanged after the next page
        // loads, which shows the next page's items are not added into that list.
        List<ApiNewsListElement> cached = get(homeRepository.getInformationPage(false)).first;
        int size = cached.size();
        get(homeRepository.loadNextInformationPage());
        assertEquals(size, cached.size());
    }

    @Test
    public void nextPagesAskedTogetherGetOneEachAndTheLastSaysNoMore() {
        get(homeRepository.getInformationPage(true));
        // Both next-page observables are created before either is read, yet the first gets page 1
        // and the second gets page 2 rather than the same page.
        Observable<Tuple3<Integer, List<ApiNewsListElement>, Boolean>> second = homeRepository.loadNextInformationPage();
        Observable<Tuple3<Integer, List<ApiNewsListElement>, Boolean>> third = homeRepository.loadNextInformationPage();
        assertEquals(1, (int) get(second).first);
        Tuple3<Integer, List<ApiNewsListElement>, Boolean> lastArticles = get(third);
        assertEquals(2, (int) lastArticles.first);
        // Page 2 is the last page of articles, so it reports that there are no more.
        assertFalse(lastArticles.third);

        get(homeRepository.getVideoList(true, "fr_FR"));
        // The same holds for videos: of three requests made together, the first gets page 1 and
        // the third gets page 3, the last page.
        List<Observable<Tuple3<Integer, List<ApiVideoItem>, Boolean>>> videoPages = List.of(homeRepository.loadNextVideosPage("fr_FR"),
                homeRepository.loadNextVideosPage("fr_FR"), homeRepository.loadNextVideosPage("fr_FR"));
        assertEquals(1, (int) get(videoPages.get(0)).first);
        Tuple3<Integer, List<ApiVideoItem>, Boolean> lastVideos = get(videoPages.get(2));
        assertEquals(3, (int) lastVideos.first);
        assertFalse(lastVideos.third);
    }

    @Test
    public void videosTabPagesToTheEnd() {
        List<String> ids = allPages(homeRepository.getVideoList(true, "fr_FR"), () -> homeRepository.loadNextVideosPage("fr_FR"),
                ApiVideoItem::getId);
        // The unfiltered video list holds 15 items across all pages, and the assertion fixes the
        // order of the first three.
        assertEquals(15, ids.size());
        assertEquals(List.of("v-voisins-4", "v-but", "v-meteo"), ids.subList(0, 3));
    }

    @Test
    public void savedFiltersNarrowVideosAndArticles() {
        // Keeps only the sport and musique genres, then saves them with the two other filter lists
        // empty and every duration filter selected.
        ArrayList<VideoFilterItem> genres = new ArrayList<>();
        get(videoFilterRepository.getGenreFilters()).stream()
                .filter(g -> g.getApiName().equals("sport") || g.getApiName().equals("musique")).forEach(genres::add);
        get(videoFilterRepository.saveFilters(genres, new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(get(videoFilterRepository.getDurationFilters()))));
        // With that filter, only these three videos remain across all pages.
        assertEquals(List.of("v-but", "v-marathon", "v-chanson"),
                allPages(homeRepository.getVideoList(true, "fr_FR"), () -> homeRepository.loadNextVideosPage("fr_FR"), ApiVideoItem::getId));

        ArrayList<InformationsFilterItem> channels = new ArrayList<>();
        get(informationsFilterRepository.getFilterItems()).stream()
                .filter(f -> f.getApiName().equals("sport") || f.getApiName().equals("insolite")).forEach(channels::add);
        get(informationsFilterRepository.saveFilters(channels));
        assertEquals(List.of("Un chat élu maire d'honneur d'un village", "Coupe d'Afrique : la finale en images"),
                allPages(homeRepository.getInformationPage(true), homeRepository::loadNextInformationPage, ApiNewsListElement::getDecodedTitle));
    }

    @Test
    public void splashPreloadKeepsTheCarouselsThroughABackendFailureUntilInvalidated() {
        // Builds the splash presenter through its generated factory, with suppliers for the
        // repository and languageHelper, and runs its preload; fillCache returns true once the
        // cache is filled.
        assertTrue(get(SplashPresenter_Factory.create(() -> homeRepository, () -> languageHelper).get().fillCache()));
        breakBackend();
        // The backend is now broken, but the featured carousel still returns its 4 items from the
        // cache.
        assertEquals(4, get(homeRepository.getFeaturedCarousel("fr_FR")).size());
        // Invalidating with only the first flag set drops the cached carousel, so the next request
        // reaches the broken backend and fails with HttpException.
        homeRepository.invalidateCache(true, false, false);
        assertThrows(HttpException.class, () -> get(homeRepository.getFeaturedCarousel("fr_FR")));
    }
}
