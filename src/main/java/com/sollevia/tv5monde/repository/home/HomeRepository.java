/*
 * Serves the home screen's data. Three carousels and a news feed each go through CacheHelper with
 * their own BehaviorSubject, while the information and video lists are paged by hand into
 * in-memory lists tracked by page counters. getInformationPage and getVideoList return the cached
 * list when it holds items; otherwise they fetch page 0 for the selected filters.
 * loadNextInformationPage and loadNextVideosPage then advance the counter and append each further
 * page. invalidateCache resets the chosen groups, so the next list call starts again at page 0,
 * and preloadHomeData subscribes to five sources together and reports true once each has emitted.
 */
package com.sollevia.tv5monde.repository.home;

import com.sollevia.tv5monde.api.featured.FeaturedApiClient;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram;
import com.sollevia.tv5monde.api.informations.InformationsApiClient;
import com.sollevia.tv5monde.api.informations.data.ApiInformationsCarousel;
import com.sollevia.tv5monde.api.informations.data.ApiNews;
import com.sollevia.tv5monde.api.informations.data.ApiNewsListElement;
import com.sollevia.tv5monde.api.videos.VideosApiClient;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;
import com.sollevia.tv5monde.repository.home.informationsfilter.InformationsFilterRepository;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;
import com.sollevia.tv5monde.utils.cache.CacheHelper;
import com.sollevia.tv5monde.utils.cache.CacheWrapper;
import com.sollevia.tv5monde.utils.tuple.Tuple;
import com.sollevia.tv5monde.utils.tuple.Tuple2;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@AppScope
public class HomeRepository extends BaseRepository {

    @Inject
    InformationsFilterRepository informationsFilterRepository;

    @Inject
    VideoFilterRepository videoFilterRepository;

    @Inject
    FeaturedApiClient featuredApiClient;

    @Inject
    InformationsApiClient informationsApiClient;

    @Inject
    VideosApiClient videosApiClient;

    /**
     * Each subject is passed to CacheHelper on every carousel or news call, and invalidateCache
     * reaches the CacheWrapper each one holds to invalidate it.
     */
    private BehaviorSubject<CacheWrapper<List<ApiFeaturedCarousel>>> featuredCarouselCache;
    private BehaviorSubject<CacheWrapper<List<ApiInformationsCarousel>>> informationsCarouselCache;
    private BehaviorSubject<CacheWrapper<List<ApiVideosCarousel>>> videoCarouselCache;
    private BehaviorSubject<CacheWrapper<List<ApiNews>>> newsCache;
    /**
     * Pages fetched so far, appended in the order responses arrive; an empty list is what makes
     * getInformationPage fetch page 0 again.
     */
    private List<ApiNewsListElement> newsListCache;
    /**
     * Same role for the video pages, filled by getVideoList and loadNextVideosPage.
     */
    private List<ApiVideoItem> videoListCache;

    /**
     * These counters are zero-based while in use and set to -1 by invalidateCache. The "more
     * pages" flag is current < max - 1.
     */
    private int currentInformationPage;
    /**
     * Page count as last reported by the server, overwritten on every page response so a changed
     * count applies at once.
     */
    private int maxInformationPageNumber;
    private int currentVideosPage;
    private int maxVideosPage;

    @Inject
    public HomeRepository() {
        // The five clients and repositories are set by field injection only after this constructor
        // returns, so it may only build the empty caches here.
        super();
        this.featuredCarouselCache = BehaviorSubject.create();
        this.informationsCarouselCache = BehaviorSubject.create();
        this.videoCarouselCache = BehaviorSubject.create();
        this.newsCache = BehaviorSubject.create();
        this.newsListCache = new ArrayList<>();
        this.videoListCache = new ArrayList<>();
    }

    public Observable<Boolean> preloadHomeData(String language) {
        // zip emits a combined item only when all five sources have each emitted, and an error
        // from any one ends the whole stream. The values are dropped and only true is passed on.
        // getInformationPage(false) serves the cached list instead of refetching when it has
        // items.
        return Observable.zip(
                getFeaturedCarousel(language),
                getInformationsCarousel(),
                getVideosCarousel(language),
                getInformationPage(false),
                getNews(),
                Tuple::make)
                .map(tuple -> true);
    }

    public Observable<List<ApiFeaturedCarousel>> getFeaturedCarousel(String language) {
        return CacheHelper.cachingTimeCallWrap(featuredCarouselCache, featuredApiClient.featuredCarousel(language));
    }

    public Observable<List<ApiInformationsCarousel>> getInformationsCarousel() {
        return CacheHelper.cachingTimeCallWrap(informationsCarouselCache, informationsApiClient.newsCarousel());
    }

    public Observable<List<ApiVideosCarousel>> getVideosCarousel(String language) {
        return CacheHelper.cachingTimeCallWrap(videoCarouselCache, videosApiClient.carousel(language));
    }

    public Observable<List<ApiFeaturedProgram>> getFeaturedProgram(String language) {
        // Not cached: every call goes to the client, and invalidateCache does not touch it.
        return featuredApiClient.featuredProgram(language);
    }

    public Observable<List<ApiNews>> getNews() {
        return CacheHelper.cachingTimeCallWrap(newsCache, informationsApiClient.news());
    }

    public Observable<Tuple2<List<ApiNewsListElement>, Boolean>> getInformationPage(boolean refresh) {
        if (refresh) {
            newsListCache.clear();
            // A count of 1 keeps the more-pages flag false until the first response overwrites it;
            // currentInformationPage is reset in the branch below, since the list is now empty.
            maxInformationPageNumber = 1;
        }

        // This returns a copy of the cached list, so a next page appended on another thread while
        // the holder reads it does not show through.
        if (newsListCache.size() > 0) {
            return Observable.just(new Tuple2<>(new ArrayList<>(newsListCache), currentInformationPage < maxInformationPageNumber - 1));
        } else {
            // We don't know the size of the list yet, so we fetch the first page to get it
            currentInformationPage = 0;
            // A list request is made for every value the filter source emits. The page is appended
            // in doOnNext before map, so the cache already holds it when the subscriber sees it.
            // This branch emits only page 0's items. For example, a page count of 3 gives 0 < 2,
            // true.
            return informationsFilterRepository.getSelectedFilterItemsForApi()
                    .flatMap(selectedCategoriesIds -> informationsApiClient.list(0, selectedCategoriesIds)
                            .doOnNext(newsPage -> {
                                newsListCache.addAll(newsPage.getData());
                                maxInformationPageNumber = newsPage.getPageCount();
                            })
                            .map(newsPage -> Tuple.make(newsPage.getData(), currentInformationPage < maxInformationPageNumber - 1)));
        }
    }

    /**
     * The counter moves at call time, even if the request fails or is never subscribed. After
     * invalidateCache, -1 becomes 0, so page 0 is requested. The lambdas use the page number taken
     * at call time, so overlapping calls each request their own page.
     */
    public Observable<Tuple3<Integer, List<ApiNewsListElement>, Boolean>> loadNextInformationPage() {
        currentInformationPage++;
        final int page = currentInformationPage;
        // Each filter emission requests the same captured page again. For example, page 2 of a
        // page count of 3 gives 2 < 2, false, so no further page is flagged.
        return informationsFilterRepository.getSelectedFilterItemsForApi()
                .flatMap(selectedCategoriesIds -> informationsApiClient.list(page, selectedCategoriesIds)
                        .doOnNext(newsPage -> {
                            maxInformationPageNumber = newsPage.getPageCount();
                            newsListCache.addAll(newsPage.getData());
                        })
                        .map(newsPage -> Tuple.make(page, newsPage.getData(), page < maxInformationPageNumber - 1)));
    }

    public Observable<Tuple2<List<ApiVideoItem>, Boolean>> getVideoList(boolean refresh, String language) {
        if (refresh) {
            videoListCache.clear();
            maxVideosPage = 1;
        }

        if (videoListCache.size() > 0) {
            // Unlike the information list, the cached list object itself is returned, so pages
            // later appended by loadNextVideosPage show through it.
            return Observable.just(new Tuple2<>(videoListCache, currentVideosPage < maxVideosPage - 1));
        } else {
            // We don't know the size of the list yet, so we fetch the first page to get it
            currentVideosPage = 0;
            return videoFilterRepository.getSelectedFilterItemsForApi()
                    .flatMap(tuple -> videosApiClient.list(0, tuple.third, tuple.first, tuple.second, language)
                            .doOnNext(responseVideoObj -> {
                                videoListCache.addAll(responseVideoObj.getData());
                                maxVideosPage = responseVideoObj.getPageCount();
                            })
                            .map(responseVideoObj -> Tuple.make(responseVideoObj.getData(), currentVideosPage < maxVideosPage - 1)));
        }
    }

    public Observable<Tuple3<Integer, List<ApiVideoItem>, Boolean>> loadNextVideosPage(String language) {
        // Same scheme as loadNextInformationPage: the counter moves at call time, and the captured
        // page feeds both the request and the more-pages flag.
        currentVideosPage++;
        final int page = currentVideosPage;
        return videoFilterRepository.getSelectedFilterItemsForApi()
                .flatMap(tuple -> videosApiClient.list(page, tuple.third, tuple.first, tuple.second, language)
                        .doOnNext(responseVideoObj -> {
                            maxVideosPage = responseVideoObj.getPageCount();
                            videoListCache.addAll(responseVideoObj.getData());
                        })
                        .map(responseVideoObj -> Tuple.make(page, responseVideoObj.getData(), page < maxVideosPage - 1)));
    }

    /**
     * Each flag resets its group independently. The hasValue and null checks skip subjects that
     * have never held a value, since BehaviorSubject.getValue then gives null. Video counters also
     * go to -1, so a following loadNextVideosPage requests page 0.
     */
    public void invalidateCache(boolean featuredCache, boolean informationsCache, boolean videosCache) {
        if (featuredCache) {
            if (featuredCarouselCache.hasValue() && featuredCarouselCache.getValue() != null) {
                featuredCarouselCache.getValue().invalidate();
            }
        }

        if (informationsCache) {
            if (informationsCarouselCache.hasValue() && informationsCarouselCache.getValue() != null) {
                informationsCarouselCache.getValue().invalidate();
            }
            // The news list and news feed belong to the informations group, so one flag resets
            // both along with the informations carousel.
            newsListCache.clear();
            if (newsCache.hasValue() && newsCache.getValue() != null) {
                newsCache.getValue().invalidate();
            }

            currentInformationPage = -1;
            maxInformationPageNumber = -1;
        }

        if (videosCache) {
            if (videoCarouselCache.hasValue() && videoCarouselCache.getValue() != null) {
                videoCarouselCache.getValue().invalidate();
            }

            videoListCache.clear();

            currentVideosPage = -1;
            maxVideosPage = -1;
        }
    }

    public void clearVideoFilters() {
        // Only forwards to the filter repository; cached video pages stay until invalidateCache is
        // called with videosCache true or getVideoList is called with refresh.
        videoFilterRepository.clearFilters();
    }

}
