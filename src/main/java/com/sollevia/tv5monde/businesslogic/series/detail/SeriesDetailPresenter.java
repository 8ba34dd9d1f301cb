/*
 * Turns series data from the repository into SeriesDetailItem lists and tracks the favourite
 * status of the episode on screen. getSeriesItems picks the program or video source by mode and
 * maps each record to an item, building display labels from string resources and DatesUtils.
 * translateApiVideoItem does the same mapping for a single video record.
 * setCurrentDisplayedFavouriteEntry must run before toggleFavourite or isAddedToFavourite, because
 * both read the entry it stores. The context, repository and favourite service are set into
 * package-visible fields after construction.
 */
package com.sollevia.tv5monde.businesslogic.series.detail;

import android.content.Context;
import android.text.TextUtils;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.di.activity.ActivityScope;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.series.detail.SeriesDetailRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SeriesDetailPresenter extends BasePresenter {

    @Inject
    SeriesDetailRepository seriesDetailRepository;

    @Inject
    FavouriteService favouriteService;

    @Inject
    Context context;

    /**
     * Null until setCurrentDisplayedFavouriteEntry is first called, and replaced on every later
     * call.
     */
    private FavouriteEntry currentDisplayedFavouriteEntry;

    @Inject
    public SeriesDetailPresenter() {
    }

    /**
     * Copies the item's fields into a new FavouriteEntry that becomes the current one. This
     * includes the derived flags and the fixed rating and time values.
     */
    public void setCurrentDisplayedFavouriteEntry(SeriesDetailItem item) {
        currentDisplayedFavouriteEntry = new FavouriteEntry();
        // The reference id joins "video" with the episode id, title, description and video URL.
        // For example, "42", "Pilot", "Intro" and "v.mp4" give "video42PilotIntrov.mp4", and a
        // null part shows up as "null". isAddedToFavourite looks entries up by this id.
        currentDisplayedFavouriteEntry.setReferencedEntryId("video" + item.getEpisodeId() + item.getTitle() + item.getDescription() + item.getVideo());
        currentDisplayedFavouriteEntry.setItemId(item.getId());
        currentDisplayedFavouriteEntry.setTitle(item.getTitle());
        currentDisplayedFavouriteEntry.setDescription(item.getDescription());
        currentDisplayedFavouriteEntry.setImageUrl(item.getImage());
        currentDisplayedFavouriteEntry.setDuration(item.getDuration());
        currentDisplayedFavouriteEntry.setContentUrl(item.getVideo());
        currentDisplayedFavouriteEntry.setVideo(true);
        currentDisplayedFavouriteEntry.setPart(item.getPart());
        currentDisplayedFavouriteEntry.setHeader(item.getHeader());
        currentDisplayedFavouriteEntry.setUnpackedLanguages(item.getLanguages());
        currentDisplayedFavouriteEntry.setCreator(item.getCreator());
        currentDisplayedFavouriteEntry.setBottomBar(item.isBottomBar());
        currentDisplayedFavouriteEntry.setDate(item.getDate());
        currentDisplayedFavouriteEntry.setTypeId(item.getTypeId());
        currentDisplayedFavouriteEntry.setType(item.getType());
        currentDisplayedFavouriteEntry.setEpisodeNum(item.getEpisodeNumber());
        currentDisplayedFavouriteEntry.setEpisodeId(item.getEpisodeId());
        currentDisplayedFavouriteEntry.setFullScreen(item.fullScreen());
        currentDisplayedFavouriteEntry.setBottomBarText(item.getBottomBarText());
        currentDisplayedFavouriteEntry.setEpisodeCount(item.getEpisodeCount());
        currentDisplayedFavouriteEntry.setSerieTitle(item.getSerieTitle());
        currentDisplayedFavouriteEntry.setRating(item.getRating());
        currentDisplayedFavouriteEntry.setTimeStart(item.getTimeStart());
        currentDisplayedFavouriteEntry.setTimeEnd(item.getTimeEnd());
        currentDisplayedFavouriteEntry.setCategoryVisible(item.isCategoryVisible());
        currentDisplayedFavouriteEntry.setMoreButtonOnBottomBar(item.hasMoreButtonOnBottomBar());
    }


    public Observable<Boolean> toggleFavourite() {
        // Observable.just receives a value that has already been computed. The toggle therefore
        // happens when this method is called, not on subscription, and subscribing again does not
        // toggle again.
        return Observable.just(favouriteService.toggleFavouriteStatus(currentDisplayedFavouriteEntry));
    }

    public Observable<Boolean> isAddedToFavourite() {
        // Reads the current entry, so it throws NullPointerException if no entry has been set yet.
        // The lookup also runs at call time rather than on subscription.
        return Observable.just(favouriteService.isAdded(currentDisplayedFavouriteEntry.getReferencedEntryId()));
    }

    /**
     * Mode 0 lists program broadcasts and applies exclude. Modes 1 and 2 share the video listing,
     * which ignores exclude and takes serieId before language. Each source list is split into
     * single records, mapped to items, then gathered back into one list.
     */
    public Observable<List<SeriesDetailItem>> getSeriesItems(String language,
                                                             String serieId,
                                                             int mode,
                                                             String exclude) {
        // Any other mode throws at call time, before an observable is returned.
        switch (mode) {
            case 0:
                return seriesDetailRepository.getProgramsSerie(language, serieId, exclude)
                                             .flatMap(Observable::from)
                                             .map(serie -> {
                                                        SeriesDetailItem seriesDetailItem = new SeriesDetailItem();
                                                        seriesDetailItem.setDescription(serie.getSummary());
                                                        seriesDetailItem.setTitle(serie.getTitle());
                                                        seriesDetailItem.setId(serie.getSerieId());
                                                        seriesDetailItem.setEpisodeId(serie.getId());
                                                        seriesDetailItem.setImage(serie.getPicture());
                                                        seriesDetailItem.setTypeId(serie.getCategoryId());
                                                        seriesDetailItem.setType(serie.getCategory());
                                                        seriesDetailItem.setDuration(serie.getDuration());
                                                        // Joins the server date and start time with a space,
                                                        // so the combined string can be parsed with the
                                                        // date-time pattern and reformatted for display.
                                                        seriesDetailItem.setDate(DatesUtils.formatDate(serie.getDate() + " " + serie.getTimeStart(), DatesUtils.STANDARD_SERVER_DATE_TIME_PATTERN_FORMATER, DatesUtils.EXTENDED_DISPLAY_DATE_PATTERN_FORMATER));
                                                        // The part label is the "episode" string resource, a
                                                        // space and the episode number.
                                                        seriesDetailItem.setPart(context.getString(R.string.episode) + " " + serie.getEpisodeNumber());
                                                        seriesDetailItem.setEpisodeNumber(serie.getEpisodeNumber());
                                                        seriesDetailItem.setEpisodeCount(serie.getEpisodeCount());
                                                        seriesDetailItem.setApiProgramSerie(serie);
                                                        // Program items show their category but never get a
                                                        // video URL or languages, so isPlayable is false for
                                                        // them.
                                                        seriesDetailItem.setCategoryVisible(true);
                                                        seriesDetailItem.setSerieTitle(serie.getSerieTitle());
                                                        return seriesDetailItem;
                                                    }
                                             )
                                             .toList();
            case 1:
            case 2:
                return seriesDetailRepository.getVideosSerie(serieId, language)
                                             .flatMap(Observable::from)
                                             .map(serie -> {
                                                        SeriesDetailItem seriesDetailItem = new SeriesDetailItem();
                                                        seriesDetailItem.setDescription(serie.getSummary());
                                                        seriesDetailItem.setTitle(serie.getTitle());
                                                        seriesDetailItem.setLanguages(serie.getLanguages());
                                                        seriesDetailItem.setId(serie.getSerieId());
                                                        seriesDetailItem.setEpisodeId(serie.getId());
                                                        seriesDetailItem.setCategoryVisible(false);
                                                        seriesDetailItem.setImage(serie.getPicture());
                                                        seriesDetailItem.setTypeId(serie.getCategoryId());
                                                        seriesDetailItem.setType(serie.getCategory());
                                                        seriesDetailItem.setDuration(serie.getDuration());
                                                        // For videos, the date line is the availability
                                                        // string resource followed by the end date, parsed
                                                        // with the server format that depends on the
                                                        // context.
                                                        seriesDetailItem.setDate(context.getString(R.string.available_to_date) + " " + DatesUtils.formatDate(serie.getEndDate(), DatesUtils.serverFormat(context), DatesUtils.MONTH_DISPLAY_DATE_PATTERN_FORMATER));
                                                        seriesDetailItem.setPart(context.getString(R.string.episode) + " " + serie.getEpisodeNumber());
                                                        seriesDetailItem.setEpisodeNumber(serie.getEpisodeNumber());
                                                        seriesDetailItem.setEpisodeCount(serie.getEpisodeCount());
                                                        seriesDetailItem.setVideo(serie.getUrl());
                                                        seriesDetailItem.setApiVideosSerie(serie);
                                                        seriesDetailItem.setSerieTitle(serie.getSerieTitle());
                                                        return seriesDetailItem;
                                                    }
                                             )
                                             // only episodes with a playable video are listed
                                             .filter(item -> !TextUtils.isEmpty(item.getVideo()))
                                             .toList();

            default:
                throw new RuntimeException("Unknown mode: " + mode);
        }

    }

    /**
     * Does the same mapping as modes 1 and 2 of getSeriesItems, for a single video record. Unlike
     * them, it attaches no ApiVideosSerie and returns an item without a URL instead of dropping
     * it.
     */
    public SeriesDetailItem translateApiVideoItem(ApiVideoItem seriesItem) {
        SeriesDetailItem seriesDetailItem = new SeriesDetailItem();
        seriesDetailItem.setDescription(seriesItem.getSummary());
        seriesDetailItem.setTitle(seriesItem.getTitle());
        seriesDetailItem.setLanguages(seriesItem.getLanguages());
        seriesDetailItem.setId(seriesItem.getSerieId());
        seriesDetailItem.setEpisodeId(seriesItem.getId());
        seriesDetailItem.setCategoryVisible(false);
        seriesDetailItem.setImage(seriesItem.getPicture());
        seriesDetailItem.setTypeId(seriesItem.getCategoryId());
        seriesDetailItem.setType(seriesItem.getCategory());
        seriesDetailItem.setDuration(seriesItem.getDuration());
        seriesDetailItem.setDate(context.getString(R.string.available_to_date) + " " + DatesUtils.formatDate(seriesItem.getEndDate(), DatesUtils.serverFormat(context), DatesUtils.MONTH_DISPLAY_DATE_PATTERN_FORMATER));
        seriesDetailItem.setPart(context.getString(R.string.episode) + " " + seriesItem.getEpisodeNumber());
        seriesDetailItem.setEpisodeNumber(seriesItem.getEpisodeNumber());
        seriesDetailItem.setEpisodeCount(seriesItem.getEpisodeCount());
        seriesDetailItem.setVideo(seriesItem.getUrl());
        seriesDetailItem.setSerieTitle(seriesItem.getSerieTitle());
        return seriesDetailItem;
    }
}
