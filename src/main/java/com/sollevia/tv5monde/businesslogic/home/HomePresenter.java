/*
 * Converts home-screen data from HomeRepository into view models: carousel entries become Page
 * objects, scheduled programs become FeaturedProgram, videos become VideosItem, and news becomes
 * InformationsPage or InformationsTile. Each loader takes the repository's Observable and maps
 * every element. Loaders that end in toList emit one list only after the source completes. The
 * extra tuple values from the repository pass through untouched, and items without a URL are
 * dropped from the video lists. The class also builds the three home tabs, forwards cache and
 * filter resets to the repository, and drives the rate-app dialog through the injected model and
 * the view attached by setView.
 */
package com.sollevia.tv5monde.businesslogic.home;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.api.informations.data.ApiNews;
import com.sollevia.tv5monde.api.informations.data.ApiNewsListElement;
import com.sollevia.tv5monde.api.informations.data.ApiNewsProgram;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.businesslogic.base.GenreCategory;
import com.sollevia.tv5monde.businesslogic.home.article.News;
import com.sollevia.tv5monde.businesslogic.home.article.NewsProgram;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.businesslogic.utils.PresenterHelper;
import com.sollevia.tv5monde.di.activity.ActivityScope;
import com.sollevia.tv5monde.repository.home.HomeRepository;
import com.sollevia.tv5monde.ui.rate_app.RateAppMVP;
import com.sollevia.tv5monde.utils.tuple.Tuple;
import com.sollevia.tv5monde.utils.tuple.Tuple2;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;

@ActivityScope
public class HomePresenter extends BasePresenter implements RateAppMVP.Presenter{

    private static final String TAG = HomePresenter.class.getSimpleName();

    @Inject
    HomeRepository homeRepository;
    @Inject
    Context context;

    /**
     * Set by setView and cleared by detachView. handleShowRateAppScreenIfNeed uses it without a
     * null check, so a view must be attached whenever the dialog can come due.
     */
    private RateAppMVP.View mView;

    @Inject
    RateAppMVP.Model mModel;

    /**
     * HomePresenter_MembersInjector fills the injected fields after this constructor returns, so
     * none of them can be used here.
     */
    @Inject
    public HomePresenter() {
    }


    /**
     * Each carousel element becomes a FEATURE Page that keeps the raw carousel object. Every list
     * the repository emits is flattened into one output list, emitted when the source completes.
     */
    public Observable<List<Page>> getFeaturedCarousel(String language) {
        return homeRepository.getFeaturedCarousel(language)
                .flatMap(Observable::from)
                .map(carousel -> {
                    Page page = new Page();
                    page.setId(carousel.getId());
                    page.setTitle(carousel.getTitle());
                    page.setImage(carousel.getPicture());
                    page.setDescription(carousel.getSummary());
                    page.setUrl(carousel.getUrl());
                    page.setType(carousel.getCategory());
                    page.setApiFeaturedCarousel(carousel);
                    page.setPageType(PageTypeEnum.FEATURE);

                    // An empty or null start leaves programStart unset. A value that does not
                    // match the pattern throws inside map, which sends an error for the whole list
                    // instead of a partial one.
                    if (!TextUtils.isEmpty(carousel.getProgramStart())) {
                        // Reads the server value as UTC and turns it into an ISO string, which is
                        // the input DatesUtils.translateUTCToLocal takes.
                        String start = DateTimeFormat
                                .forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()
                                .parseDateTime(carousel.getProgramStart()).toString();

                        LocalDateTime currentTime = DatesUtils.translateUTCToLocal(start);
                        // Stored as full weekday name, two-digit day, two-digit month number and
                        // 24-hour time, separated by spaces.
                        page.setProgramStart(currentTime.toString(DateTimeFormat.forPattern("EEEE dd MM HH:mm")));
                    }

                    // Handled the same way as the start time, with the same rule for empty values
                    // and bad input.
                    if (!TextUtils.isEmpty(carousel.getProgramEnd())) {
                        String end = DateTimeFormat
                                .forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()
                                .parseDateTime(carousel.getProgramEnd()).toString();

                        LocalDateTime currentTime = DatesUtils.translateUTCToLocal(end);
                        page.setProgramEnd(currentTime.toString(DateTimeFormat.forPattern("EEEE dd MM HH:mm")));
                    }
                    return page;
                })
                .toList();
    }

    /**
     * Information entries carry no type, raw API object or program times, unlike the featured and
     * video carousels.
     */
    public Observable<List<Page>> getInformationsCarousel() {
        return homeRepository.getInformationsCarousel()
                .flatMap(Observable::from)
                .map(carousel -> {
                    Page page = new Page();
                    page.setImage(carousel.getPicture());
                    page.setTitle(carousel.getTitle());
                    page.setDescription(carousel.getSummary());
                    page.setId(carousel.getId());
                    page.setUrl(carousel.getUrl());
                    page.setPageType(PageTypeEnum.INFORMATION);
                    return page;
                })
                .toList();
    }

    /**
     * Maps each entry to a VIDEO Page, keeping the series title and the raw carousel object for
     * later use.
     */
    public Observable<List<Page>> getVideosCarousel(String language) {
        return homeRepository.getVideosCarousel(language)
                .flatMap(Observable::from)
                .map(carousel -> {
                    Page page = new Page();
                    page.setId(carousel.getId());
                    page.setImage(carousel.getPicture());
                    page.setTitle(carousel.getTitle());
                    page.setSerieTitle(carousel.getSerieTitle());
                    page.setDescription(carousel.getSummary());
                    page.setUrl(carousel.getUrl());
                    page.setPageType(PageTypeEnum.VIDEO);
                    page.setApiVideosCarousel(carousel);

                    return page;
                })
                .toList();
    }

    /**
     * Builds one FeaturedProgram per entity. Start and end are each built from the shared date
     * plus their own time, then converted and shown as HH:mm.
     */
    public Observable<List<FeaturedProgram>> getFeaturedProgram(String language) {
        return homeRepository.getFeaturedProgram(language)
                .flatMap(Observable::from)
                .map(entity -> {
                    FeaturedProgram apiProgram = new FeaturedProgram();
                    apiProgram.setId(entity.getId());
                    apiProgram.setImage(entity.getPicture());
                    apiProgram.setTitle(entity.getTitle());
                    apiProgram.setDescription(entity.getSummary());
                    apiProgram.setSerieTitle(entity.getSerieTitle());
                    apiProgram.setDate(entity.getDate());

                    // Both times use the same date, so a program that ends after midnight gets an
                    // end time on the start day.
                    LocalDateTime startDate = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(entity.getDate(), entity.getTimeStart()));
                    LocalDateTime endDate = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(entity.getDate(), entity.getTimeEnd()));
                    apiProgram.setTimeStart(startDate.toString("HH:mm"));
                    // The weekday comes from the raw date string, converted from the server format
                    // to the home display format, and not from the converted start time.
                    apiProgram.setWeekday(DatesUtils.formatDate(entity.getDate(), DatesUtils.serverFormat(context), DatesUtils.homeDisplayFormat(context)));
                    apiProgram.setCategory(entity.getCategory());
                    apiProgram.setCategoryId(entity.getCategoryId());
                    apiProgram.setEpisodeCount(entity.getEpisodeCount());
                    apiProgram.setEpisodeNumber(entity.getEpisodeNumber());
                    apiProgram.setRating(entity.getRating());
                    apiProgram.setTimeEnd(endDate.toString("HH:mm"));
                    // Overwrites the entity's own times with the converted local HH:mm values, so
                    // the ApiFeaturedProgram stored below no longer holds the server times.
                    entity.setTimeStart(startDate.toString("HH:mm"));
                    entity.setTimeEnd(endDate.toString("HH:mm"));
                    apiProgram.setApiFeaturedProgram(entity);
                    return apiProgram;
                })
                .toList();
    }

    /**
     * Converts one emitted page of videos and returns it with the repository's boolean unchanged.
     */
    public Observable<Tuple2<List<VideosItem>, Boolean>> getVideoList(boolean forceRefresh, String language) {
        return homeRepository.getVideoList(forceRefresh, language).map(tuple -> {
            List<VideosItem> videos = new ArrayList<>();
            for (ApiVideoItem item : tuple.first) {
                VideosItem videosItem = convertVideoItem(item);
                // Items without a URL are dropped, so the list can be shorter than the
                // repository's, or empty.
                if (!TextUtils.isEmpty(videosItem.getUrl())) {
                    videos.add(videosItem);
                }
            }
            return Tuple.make(videos, tuple.second);
        });
    }

    /**
     * Same conversion and URL filter as getVideoList. The repository's integer and boolean are
     * copied into the first and last tuple slots.
     */
    public Observable<Tuple3<Integer, List<VideosItem>, Boolean>> loadNextVideosPage(String language) {
        // The inner Observable.from completes after each page, so toList yields one list per
        // repository emission.
        return homeRepository.loadNextVideosPage(language).flatMap(tuple -> Observable.from(tuple.second)
                .map(this::convertVideoItem)
                .filter(videosItem -> !TextUtils.isEmpty(videosItem.getUrl()))
                .toList()
                .map(videos -> Tuple.make(tuple.first, videos, tuple.third)));
    }

    /**
     * Copies the API fields one by one and keeps the source item, so callers can reach fields that
     * are not copied.
     */
    private VideosItem convertVideoItem(ApiVideoItem item) {
        VideosItem videosItem = new VideosItem();
        videosItem.setId(item.getId());
        videosItem.setDescription(item.getSummary());
        videosItem.setImage(item.getPicture());
        videosItem.setTitle(item.getTitle());
        // The type label is the localized string of the genre found from the category id, so it
        // follows the device language.
        videosItem.setType(context.getString(GenreCategory.fromValue(item.getCategoryId()).getStringId()));
        videosItem.setSerieTitle(item.getSerieTitle());
        videosItem.setEpisodeCount(item.getEpisodeCount());
        videosItem.setEpisodeNumber(item.getEpisodeNumber());
        videosItem.setUrl(item.getUrl());
        videosItem.setSerieId(item.getSerieId());
        videosItem.setDuration(item.getDuration());
        // The mobile flag depends only on the duration, as decided by PresenterHelper.isMobile.
        videosItem.setMobile(PresenterHelper.isMobile(item.getDuration()));
        videosItem.setApiVideoItem(item);
        return videosItem;
    }

    /**
     * Creates the featured, informations and videos tabs in that order. Each is tagged with a view
     * id so a selected tab can be told apart from its position. The tabs are returned, not added
     * to the layout.
     */
    public ArrayList<TabLayout.Tab> getTabs(TabLayout tabLayout) {
        ArrayList<TabLayout.Tab> tabs = new ArrayList<>();
        TabLayout.Tab tabFeatured = tabLayout.newTab();
        tabFeatured.setTag(R.id.home_tab_featured);
        tabFeatured.setText(R.string.segment_control_one);
        tabs.add(tabFeatured);

        TabLayout.Tab tabInformations = tabLayout.newTab();
        tabInformations.setTag(R.id.home_tab_informations);
        tabInformations.setText(R.string.segment_control_two);
        tabs.add(tabInformations);

        TabLayout.Tab tabVideos = tabLayout.newTab();
        tabVideos.setTag(R.id.home_tab_videos);
        tabVideos.setText(R.string.segment_control_three);
        tabs.add(tabVideos);

        return tabs;
    }

    /**
     * Produces one InformationsPage per ApiNews in input order. Each page holds a News object with
     * the picture, the publication date and one NewsProgram per program.
     */
    public Observable<List<InformationsPage>> getInformationsNews() {
        return homeRepository.getNews().map(news -> {
            ArrayList<InformationsPage> page = new ArrayList<>();
            for (int i = 0; i < news.size(); i++) {
                ApiNews item = news.get(i);
                InformationsPage informationsPage = new InformationsPage();
                informationsPage.setTitle(item.getName());
                informationsPage.setImage(item.getPicture());
                // The page is added before its news is set. It is the same reference, so the news
                // filled in below still shows up in the list.
                page.add(informationsPage);
                News newsData = new News();
                newsData.setImage(item.getPicture());
                newsData.setPublicationDate(item.getPublicationDate());
                // The program title is stored as the series title and the video URL as the video.
                for (ApiNewsProgram program : item.getProgram()) {
                    NewsProgram newsProgram = new NewsProgram();
                    newsProgram.setSerieTitle(program.getTitle());
                    newsProgram.setDescription(program.getSummary());
                    newsProgram.setImage(program.getPicture());
                    newsProgram.setVideo(program.getVideoUrl());
                    newsProgram.setStartTime(program.getStartTime());
                    newsData.getProgram().add(newsProgram);
                }
                informationsPage.setNews(newsData);
            }
            return page;
        });
    }

    /**
     * The repository's boolean is passed through with the converted tiles.
     */
    public Observable<Tuple2<List<InformationsTile>, Boolean>> getInformationTiles(boolean forceTile) {
        return homeRepository.getInformationPage(forceTile).map(tuple -> Tuple.make(convertInfromations(tuple.first), tuple.second));
    }

    /**
     * The integer and boolean from the repository keep their tuple positions around the converted
     * list.
     */
    public Observable<Tuple3<Integer, List<InformationsTile>, Boolean>> loadNextInfromationPage() {
        return homeRepository.loadNextInformationPage()
                .map(tuple -> Tuple.make(tuple.first, convertInfromations(tuple.second), tuple.third));
    }

    /**
     * Uses the decoded title and treats the news link as the tile URL. An empty input gives an
     * empty list.
     */
    private ArrayList<InformationsTile> convertInfromations(List<ApiNewsListElement> news) {
        ArrayList<InformationsTile> informationsTiles = new ArrayList<>();
        for (ApiNewsListElement item : news) {
            InformationsTile informationsTile = new InformationsTile();
            informationsTile.setTitle(item.getDecodedTitle());
            informationsTile.setSummary(item.getSummary());
            informationsTile.setImage(item.getPicture());
            informationsTile.setUrl(item.getLink());

            informationsTiles.add(informationsTile);
        }
        return informationsTiles;
    }

    /**
     * Each flag picks one cache for the repository to clear. Flags set to false leave their cache
     * alone.
     */
    public void invalidateCache(boolean invalidateFeaturedCache, boolean invalidateInformationCache, boolean invalidateVideosCache) {
        homeRepository.invalidateCache(invalidateFeaturedCache, invalidateInformationCache, invalidateVideosCache);
    }

    public void clearVideoFilters() {
        homeRepository.clearVideoFilters();
    }


    /**
     * Holds nothing that needs releasing, so this does nothing.
     */
    @Override
    public void dispose() {

    }

    @Override
    public void setView(RateAppMVP.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleShowRateAppScreenIfNeed(Context context) {
        // The remaining-screen count is lowered before the check, so the visit that brings it down
        // to the threshold is the one that shows the dialog.
        mModel.decreaseRemainingScreensToShowRateAppScreen(context);
        if (mModel.shouldShowRateAppScreen(context)) {
            mView.showRateAppDialog();
        }
    }

    /**
     * Does nothing. An answer does not change the model here.
     */
    @Override
    public void onUserAnswered(Context context) {
    }
}
