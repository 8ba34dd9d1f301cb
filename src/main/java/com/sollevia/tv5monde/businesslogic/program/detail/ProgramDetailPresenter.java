/*
 * Turns API models for videos, featured programs, carousels, series, programs, search results and
 * deep-link push data into lists of ProgramDetailPageItem for the program detail page. Each
 * translator wraps its input in an RxJava Observable. The mapping runs only on subscription and
 * yields one page item per input element, so a single-object input gives a one-element list. The
 * injected Context supplies localized bottom-bar and episode strings, the server date format and
 * the device clock setting. The two repositories are used only by handleDeepLink, which resolves a
 * URI to an id and then fetches push data. The boolean flags only control whether the "back to
 * program" text is put on the bottom bar.
 */
package com.sollevia.tv5monde.businesslogic.program.detail;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram;
import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.api.program.data.ApiProgramSerie;
import com.sollevia.tv5monde.api.push.data.PushData;
import com.sollevia.tv5monde.api.search.data.ApiSearchResultItem;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel;
import com.sollevia.tv5monde.api.videos.data.ApiVideosSerie;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.di.activity.ActivityScope;
import com.sollevia.tv5monde.repository.batch.BatchRepository;
import com.sollevia.tv5monde.repository.push.PushRepository;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

@ActivityScope
public class ProgramDetailPresenter extends BasePresenter {

    /**
     * Log tag taken from the class's simple name, used for the debug logs written when calendar
     * dates fail to parse.
     */
    private static final String TAG = ProgramDetailPresenter.class.getSimpleName();
    /**
     * Read by most translators for resource strings, DatesUtils.serverFormat and the 24-hour
     * check. It stays null until field injection runs, so a translator that reads it must not be
     * subscribed before the presenter has been injected.
     */
    @Inject
    Context context;
    /**
     * Used only by handleDeepLink, to resolve the deep-link URI into the id passed to the push
     * repository.
     */
    @Inject
    BatchRepository batchRepository;
    /**
     * Used only by handleDeepLink, to fetch the push data for the resolved id and production id.
     */
    @Inject
    PushRepository pushRepository;

    /**
     * Takes no arguments because every dependency arrives by field injection after construction; a
     * presenter built with plain new keeps null fields.
     */
    @Inject
    public ProgramDetailPresenter() {
    }

    /**
     * No fullScreen flag, bottom-bar flag or bottom-bar text is set here, unlike the other
     * translators, so those keep ProgramDetailPageItem's defaults. Any exception thrown inside the
     * mapping, for example from a null item, reaches the subscriber as onError rather than being
     * thrown to the caller.
     */
    public Observable<List<ProgramDetailPageItem>> translateApiVideoItem(final ApiVideoItem videoItem) {

        return Observable.just(videoItem)
                .map(apiVideoItem -> {

                    List<ProgramDetailPageItem> programDetailPageItems = new ArrayList<>();

                    ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                    programDetailPageItem.setId(apiVideoItem.getId());
                    programDetailPageItem.setTitle(apiVideoItem.getTitle());
                    programDetailPageItem.setImage(apiVideoItem.getPicture());
                    programDetailPageItem.setDescription(apiVideoItem.getSummary());
                    programDetailPageItem.setTypeId(apiVideoItem.getCategoryId());
                    programDetailPageItem.setType(apiVideoItem.getCategory());
                    programDetailPageItem.setSerieTitle(apiVideoItem.getSerieTitle());
                    programDetailPageItem.setVideo(apiVideoItem.getUrl());
                    // videoItem is the captured argument and is the same object as the lambda's
                    // apiVideoItem.
                    programDetailPageItem.setDuration(videoItem.getDuration());
                    programDetailPageItems.add(programDetailPageItem);
                    // The list holds a reference to the item, so this setter still changes the
                    // listed item even though it runs after add.
                    programDetailPageItem.setMoreButtonOnBottomBar(true);

                    return programDetailPageItems;
                });
    }

    /**
     * Keeps the date and both times as the raw strings from the API. The bottom bar is shown
     * whatever the flag says; isGoBackVisible only decides whether it carries the back-to-program
     * text.
     */
    public Observable<List<ProgramDetailPageItem>> translateApiFeaturedProgram(final ApiFeaturedProgram apiFeaturedProgram, boolean isGoBackVisible) {
        return Observable.just(apiFeaturedProgram)
                .map(featuredProgram -> {
                    List<ProgramDetailPageItem> programDetailPageItems = new ArrayList<>();
                    ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                    programDetailPageItem.setId(featuredProgram.getId());
                    programDetailPageItem.setTitle(featuredProgram.getTitle());
                    programDetailPageItem.setImage(featuredProgram.getPicture());
                    programDetailPageItem.setDescription(featuredProgram.getSummary());
                    if (isGoBackVisible) {
                        programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                    }
                    programDetailPageItem.setBottomBar(true);
                    programDetailPageItem.setType(featuredProgram.getCategory());
                    programDetailPageItem.setTypeId(featuredProgram.getCategoryId());
                    programDetailPageItem.setFullScreen(true);
                    programDetailPageItem.setSerieTitle(featuredProgram.getSerieTitle());
                    programDetailPageItem.setTimeStart(featuredProgram.getTimeStart());
                    programDetailPageItem.setTimeEnd(featuredProgram.getTimeEnd());
                    programDetailPageItem.setDate(featuredProgram.getDate());
                    programDetailPageItem.setLanguages(featuredProgram.getLanguages());
                    programDetailPageItem.setRating(featuredProgram.getRating());
                    programDetailPageItem.setMoreButtonOnBottomBar(true);

                    // Start and end are both merged with the same date string. If either merge
                    // throws ParseException, the calendar data is never attached, but the item is
                    // still added to the list without it and the error is logged at debug level.
                    try {
                        ProgramDetailPageItem.CalendarData calendarData = new ProgramDetailPageItem.CalendarData();
                        Date startDateTime = DatesUtils.mergeDateAndTime(featuredProgram.getDate(), featuredProgram.getTimeStart());
                        Date stopDateTime = DatesUtils.mergeDateAndTime(featuredProgram.getDate(), featuredProgram.getTimeEnd());
                        calendarData.setDateStart(startDateTime);
                        calendarData.setDateEnd(stopDateTime);
                        calendarData.setTitle(featuredProgram.getTitle());
                        calendarData.setDescription(featuredProgram.getSummary());
                        programDetailPageItem.setCalendarData(calendarData);
                    } catch (ParseException e) {
                        Log.d(TAG, "error creating calendar data ", e);
                    }
                    programDetailPageItems.add(programDetailPageItem);
                    return programDetailPageItems;
                });

    }

    /**
     * Produces one page item per carousel entry, in input order, and an empty list for an empty
     * input. This is the only translator here that turns the bottom-bar "more" button off.
     */
    public Observable<List<ProgramDetailPageItem>> translateVideoCarousel(final List<ApiVideosCarousel> apiVideosCarousels, boolean popUpMode) {
        return Observable.just(apiVideosCarousels)
                .map(videosCarousels -> {
                    List<ProgramDetailPageItem> programDetailPageItems = new ArrayList<>();
                    for (ApiVideosCarousel apiVideosCarousel : videosCarousels) {
                        ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                        programDetailPageItem.setId(apiVideosCarousel.getId());
                        programDetailPageItem.setTitle(apiVideosCarousel.getTitle());
                        programDetailPageItem.setImage(apiVideosCarousel.getPicture());
                        programDetailPageItem.setDescription(apiVideosCarousel.getSummary());
                        programDetailPageItem.setFullScreen(true);
                        programDetailPageItem.setCategoryVisible(true);
                        programDetailPageItem.setType(apiVideosCarousel.getCategory());
                        programDetailPageItem.setTypeId(apiVideosCarousel.getCategoryId());
                        programDetailPageItem.setSerieTitle(apiVideosCarousel.getSerieTitle());
                        // The episode_with_space string is followed directly by the episode
                        // number, so episode number 3 ends the text with "3".
                        programDetailPageItem.setPart(context.getString(R.string.episode_with_space) + apiVideosCarousel.getEpisodeNumber());
                        programDetailPageItem.setVideo(apiVideosCarousel.getUrl());
                        programDetailPageItem.setMoreButtonOnBottomBar(false);


                        // An end date takes priority over popUpMode. It is reformatted from the
                        // server pattern to the month display pattern and placed after the
                        // available_to_date string and one space. Without an end date and outside
                        // popup mode, the bar is shown but this method sets no text on it.
                        if (!TextUtils.isEmpty(apiVideosCarousel.getEndDate())) {
                            String formattedVideoEndDate = DatesUtils.formatDate(apiVideosCarousel.getEndDate(),
                                    DatesUtils.serverFormat(context),
                                    DatesUtils.MONTH_DISPLAY_DATE_PATTERN_FORMATER);
                            programDetailPageItem.setBottomBarText(context.getString(R.string.available_to_date) + " " + formattedVideoEndDate);
                            programDetailPageItem.setBottomBar(true);
                        } else {
                            if (popUpMode) {
                                programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                            }
                            programDetailPageItem.setBottomBar(true);
                        }
                        // The short title goes into the header; no other translator here sets a
                        // header.
                        programDetailPageItem.setHeader(apiVideosCarousel.getShortTitle());
                        programDetailPageItem.setDuration(apiVideosCarousel.getDuration());
                        programDetailPageItems.add(programDetailPageItem);
                    }

                    return programDetailPageItems;
                });

    }

    /**
     * Unlike the other translators, bottom-bar visibility follows the flag here, so without
     * isGoBackVisible the bar is hidden. The HTML summary is copied as well, but no type id or
     * serie title is set.
     */
    public Observable<List<ProgramDetailPageItem>> translateFeaturedCarousel(final List<ApiFeaturedCarousel> featuredCarousels, boolean isGoBackVisible) {

        return Observable.just(featuredCarousels)
                .map(featuredCarouselsList -> {

                    List<ProgramDetailPageItem> programDetailPageItems = new ArrayList<>();
                    for (ApiFeaturedCarousel apiFeaturedCarousel : featuredCarouselsList) {
                        ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                        programDetailPageItem.setId(apiFeaturedCarousel.getId());
                        programDetailPageItem.setTitle(apiFeaturedCarousel.getTitle());
                        programDetailPageItem.setImage(apiFeaturedCarousel.getPicture());
                        programDetailPageItem.setFullScreen(true);
                        if (isGoBackVisible) {
                            programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                            programDetailPageItem.setBottomBar(true);
                        } else {
                            programDetailPageItem.setBottomBar(false);
                        }
                        programDetailPageItem.setType(apiFeaturedCarousel.getCategory());
                        programDetailPageItem.setVideo(apiFeaturedCarousel.getUrl());
                        programDetailPageItem.setDescription(apiFeaturedCarousel.getSummary());
                        programDetailPageItem.setDescriptionHtml(apiFeaturedCarousel.getSummaryHtml());
                        // TextUtils.isEmpty is true for both null and "", so a null duration
                        // becomes "" while any other value passes through unchanged.
                        programDetailPageItem.setDuration(TextUtils.isEmpty(apiFeaturedCarousel.getDuration()) ? "" : apiFeaturedCarousel.getDuration());
                        programDetailPageItem.setMoreButtonOnBottomBar(true);
                        // Parses programme boundaries as UTC in "yyyy-MM-dd HH:mm:ss". Joda throws
                        // IllegalArgumentException for a string that does not match; nothing
                        // catches it, so the whole stream ends with onError.
                        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC();

                        // Each boundary is parsed as UTC, turned into its ISO string by
                        // DateTime.toString(), passed through DatesUtils.translateUTCToLocal and
                        // printed as weekday name, day, month and 24-hour time. That output has no
                        // year and ignores the device's 12/24-hour setting. An empty or null value
                        // leaves that time unset.
                        if (!TextUtils.isEmpty(apiFeaturedCarousel.getProgramStart())) {
                            DateTime timeStart = dtf.parseDateTime(apiFeaturedCarousel.getProgramStart());
                            programDetailPageItem.setTimeStart(DatesUtils.translateUTCToLocal(timeStart.toString()).toString(DateTimeFormat.forPattern("EEEE dd MM HH:mm")));
                        }
                        if (!TextUtils.isEmpty(apiFeaturedCarousel.getProgramEnd())) {
                            DateTime timeEnd = dtf.parseDateTime(apiFeaturedCarousel.getProgramEnd());
                            programDetailPageItem.setTimeEnd(DatesUtils.translateUTCToLocal(timeEnd.toString()).toString(DateTimeFormat.forPattern("EEEE dd MM HH:mm")));
                        }
                        programDetailPageItems.add(programDetailPageItem);
                    }
                    return programDetailPageItems;
                });

    }


    /**
     * Produces one page item per serie, in input order. It uses the same end-date-over-goBack rule
     * as translateVideoCarousel but keeps the "more" button on and also copies languages, episode
     * number and episode count.
     */
    public Observable<List<ProgramDetailPageItem>> translateApiVideoSeries(List<ApiVideosSerie> apiVideosSeries, boolean goBack) {
        return Observable.just(apiVideosSeries)
                .map(videosSeries -> {
                    List<ProgramDetailPageItem> programDetailPageItems = new ArrayList<>();
                    for (ApiVideosSerie apiVideosSerie : videosSeries) {
                        ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                        programDetailPageItem.setId(apiVideosSerie.getId());
                        programDetailPageItem.setTitle(apiVideosSerie.getTitle());
                        programDetailPageItem.setImage(apiVideosSerie.getPicture());
                        programDetailPageItem.setFullScreen(true);

                        // The end date wins over goBack. Without either, the bar is shown with no
                        // text set here.
                        if (!TextUtils.isEmpty(apiVideosSerie.getEndDate())) {
                            String formattedVideoEndDate = DatesUtils.formatDate(apiVideosSerie.getEndDate(),
                                    DatesUtils.serverFormat(context),
                                    DatesUtils.MONTH_DISPLAY_DATE_PATTERN_FORMATER);
                            programDetailPageItem.setBottomBarText(context.getString(R.string.available_to_date) + " " + formattedVideoEndDate);
                            programDetailPageItem.setBottomBar(true);
                        } else {
                            if (goBack) {
                                programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                            }

                            programDetailPageItem.setBottomBar(true);
                        }

                        programDetailPageItem.setMoreButtonOnBottomBar(true);
                        programDetailPageItem.setType(apiVideosSerie.getCategory());
                        programDetailPageItem.setTypeId(apiVideosSerie.getCategoryId());
                        programDetailPageItem.setSerieTitle(apiVideosSerie.getSerieTitle());
                        programDetailPageItem.setVideo(apiVideosSerie.getUrl());
                        programDetailPageItem.setDescription(apiVideosSerie.getSummary());
                        programDetailPageItem.setDuration(apiVideosSerie.getDuration());
                        programDetailPageItem.setLanguages(apiVideosSerie.getLanguages());

                        programDetailPageItem.setEpisodeNum(apiVideosSerie.getEpisodeNumber());
                        programDetailPageItem.setEpisodeCount(apiVideosSerie.getEpisodeCount());
                        // Builds the same episode text as translateVideoCarousel, while the number
                        // and count are also stored separately for other uses.
                        programDetailPageItem.setPart(context.getString(R.string.episode_with_space) + apiVideosSerie.getEpisodeNumber());

                        programDetailPageItems.add(programDetailPageItem);
                    }
                    return programDetailPageItems;
                });
    }

    /**
     * Produces one page item per programme serie, with the bottom bar always shown and the back
     * text only when the flag is set. The page item gets no date or time strings of its own; the
     * schedule reaches it only through the calendar data.
     */
    public Observable<List<ProgramDetailPageItem>> translateApiProgramSeriesItem(List<ApiProgramSerie> apiProgramSeriesItems, boolean isPopupModeVisible) {

        return Observable.just(apiProgramSeriesItems)
                .map(programSeriesItems -> {
                    List<ProgramDetailPageItem> programDetailPageItems = new ArrayList<>();
                    for (ApiProgramSerie apiProgramSerie : programSeriesItems) {
                        ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                        programDetailPageItem.setId(apiProgramSerie.getId());
                        programDetailPageItem.setTitle(apiProgramSerie.getTitle());
                        programDetailPageItem.setImage(apiProgramSerie.getPicture());
                        programDetailPageItem.setFullScreen(true);

                        if (isPopupModeVisible) {
                            programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                        }
                        programDetailPageItem.setBottomBar(true);
                        programDetailPageItem.setMoreButtonOnBottomBar(true);

                        programDetailPageItem.setType(apiProgramSerie.getCategory());
                        programDetailPageItem.setTypeId(apiProgramSerie.getCategoryId());
                        programDetailPageItem.setRating(apiProgramSerie.getRating());
                        programDetailPageItem.setDuration(apiProgramSerie.getDuration());

                        programDetailPageItem.setDescription(apiProgramSerie.getSummary());
                        programDetailPageItem.setSerieTitle(apiProgramSerie.getSerieTitle());


                        // Title and description go onto the calendar object before parsing. On a
                        // ParseException that object is dropped and not attached, so the item has
                        // no calendar data; the failure is only logged.
                        try {
                            ProgramDetailPageItem.CalendarData calendarData = new ProgramDetailPageItem.CalendarData();
                            calendarData.setTitle(apiProgramSerie.getTitle());
                            calendarData.setDescription(apiProgramSerie.getSummary());
                            Date startDateTime = DatesUtils.mergeDateAndTime(apiProgramSerie.getDate(), apiProgramSerie.getTimeStart());
                            Date stopDateTime = DatesUtils.mergeDateAndTime(apiProgramSerie.getDate(), apiProgramSerie.getTimeEnd());
                            calendarData.setDateStart(startDateTime);
                            calendarData.setDateEnd(stopDateTime);
                            programDetailPageItem.setCalendarData(calendarData);
                        } catch (ParseException e) {
                            Log.d(TAG, "error creating calendar data ", e);
                        }

                        programDetailPageItems.add(programDetailPageItem);

                    }
                    return programDetailPageItems;

                });
    }

    /**
     * This is the only translator here that converts the merged date and time through
     * translateUTCToLocal and formats them by the device clock setting. There is no try/catch, so
     * a runtime exception from DatesUtils reaches the subscriber as onError.
     */
    public Observable<List<ProgramDetailPageItem>> translateApiProgramItem(final ApiProgram apiProgram, boolean popUpModeVisible) {
        return Observable.just(apiProgram)
                .map(program -> {
                    List<ProgramDetailPageItem> programDetailPageItems = new ArrayList<>();
                    ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                    programDetailPageItem.setId(program.getId());
                    programDetailPageItem.setTitle(program.getTitle());
                    programDetailPageItem.setSerieTitle(program.getSerieTitle());
                    programDetailPageItem.setImage(program.getPicture());
                    programDetailPageItem.setRating(program.getRating());
                    programDetailPageItem.setFullScreen(true);
                    if (popUpModeVisible) {
                        programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                    }
                    programDetailPageItem.setBottomBar(true);
                    programDetailPageItem.setMoreButtonOnBottomBar(true);
                    programDetailPageItem.setLanguages(program.getLanguages());

                    programDetailPageItem.setDescription(program.getSummary());
                    programDetailPageItem.setType(program.getCategory());
                    programDetailPageItem.setTypeId(program.getCategoryId());

                    // Both ends reuse the same date string. End is computed before start, but
                    // neither depends on the other, so the order has no effect.
                    LocalDateTime timeEnd = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(program.getDate(), program.getTimeEnd()));
                    LocalDateTime timeStart = DatesUtils.translateUTCToLocal(DatesUtils.mergeDateAndTimeString(program.getDate(), program.getTimeStart()));

                    // The device's 24-hour setting picks the pattern. "hh" gives 01 to 12 and "a"
                    // adds the AM/PM marker, so 14:05 is shown as 02:05 PM.
                    if (DateFormat.is24HourFormat(context)) {
                        programDetailPageItem.setTimeStart(timeStart.toString("HH:mm"));
                        programDetailPageItem.setTimeEnd(timeEnd.toString("HH:mm"));
                    } else {
                        programDetailPageItem.setTimeStart(timeStart.toString("hh:mm a"));
                        programDetailPageItem.setTimeEnd(timeEnd.toString("hh:mm a"));
                    }

                    // The date stays the raw API string even though the times shown beside it have
                    // been converted.
                    programDetailPageItem.setDate(program.getDate());

                    // The calendar uses the converted local times. Joda's LocalDateTime.toDate()
                    // reads them in the JVM's default time zone.
                    ProgramDetailPageItem.CalendarData calendarData = new ProgramDetailPageItem.CalendarData();
                    calendarData.setTitle(program.getTitle());
                    calendarData.setDescription(program.getSummary());
                    calendarData.setDateStart(timeStart.toDate());
                    calendarData.setDateEnd(timeEnd.toDate());
                    programDetailPageItem.setCalendarData(calendarData);

                    programDetailPageItems.add(programDetailPageItem);
                    return programDetailPageItems;
                });
    }

    /**
     * Maps one search result into a one-element list with the video URL, availability, episode
     * fields and rating. The body reads the captured resultItem, which is the same object as the
     * lambda parameter.
     */
    public Observable<List<ProgramDetailPageItem>> translateApiSearchVideoItem(final ApiSearchResultItem resultItem, boolean popUpModeVisible) {
        return Observable.just(resultItem)
                .map(apiSearchResultItem -> {
                    List<ProgramDetailPageItem> result = new ArrayList<>();
                    ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                    programDetailPageItem.setId(resultItem.getId());
                    programDetailPageItem.setTitle(resultItem.getTitle());
                    programDetailPageItem.setImage(resultItem.getPicture());
                    programDetailPageItem.setFullScreen(true);
                    programDetailPageItem.setMoreButtonOnBottomBar(true);

                    // As in the other video translators, an end date wins over popUpModeVisible.
                    // Without either, the bar is shown with no text set here.
                    if (!TextUtils.isEmpty(resultItem.getEndDate())) {
                        String formattedVideoEndDate = DatesUtils.formatDate(resultItem.getEndDate(),
                                DatesUtils.serverFormat(context),
                                DatesUtils.MONTH_DISPLAY_DATE_PATTERN_FORMATER);
                        programDetailPageItem.setBottomBarText(context.getString(R.string.available_to_date) + " " + formattedVideoEndDate);
                        programDetailPageItem.setBottomBar(true);
                    } else {
                        if (popUpModeVisible) {
                            programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                        }
                        programDetailPageItem.setBottomBar(true);
                    }

                    programDetailPageItem.setType(resultItem.getCategory());
                    programDetailPageItem.setTypeId(resultItem.getCategoryId());
                    programDetailPageItem.setSerieTitle(resultItem.getSerieTitle());
                    programDetailPageItem.setVideo(resultItem.getUrl());
                    programDetailPageItem.setDescription(resultItem.getSummary());
                    programDetailPageItem.setDuration(resultItem.getDuration());
                    programDetailPageItem.setLanguages(resultItem.getLanguages());

                    programDetailPageItem.setEpisodeNum(resultItem.getEpisodeNumber());
                    programDetailPageItem.setEpisodeCount(resultItem.getEpisodeCount());
                    // Builds the episode text from the resource string followed by the episode
                    // number; the number and count are stored separately above.
                    programDetailPageItem.setPart(context.getString(R.string.episode_with_space) + resultItem.getEpisodeNumber());

                    programDetailPageItem.setRating(resultItem.getRating());

                    result.add(programDetailPageItem);
                    return result;
                });
    }

    /**
     * Mirrors translateApiFeaturedProgram for a search result: the date and times stay raw
     * strings, the item is full screen, and calendar data is added when both times parse.
     */
    public Observable<List<ProgramDetailPageItem>> translateApiSearchProgramItem(final ApiSearchResultItem resultItem, boolean popUpModeVisible) {
        return Observable.just(resultItem)
                .map(apiSearchResultItem -> {
                    List<ProgramDetailPageItem> result = new ArrayList<>();
                    ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                    programDetailPageItem.setId(resultItem.getId());
                    programDetailPageItem.setTitle(resultItem.getTitle());
                    programDetailPageItem.setSerieTitle(resultItem.getSerieTitle());
                    programDetailPageItem.setImage(resultItem.getPicture());
                    programDetailPageItem.setRating(resultItem.getRating());
                    programDetailPageItem.setFullScreen(true);
                    if (popUpModeVisible) {
                        programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                    }
                    programDetailPageItem.setBottomBar(true);
                    programDetailPageItem.setMoreButtonOnBottomBar(true);
                    programDetailPageItem.setLanguages(resultItem.getLanguages());

                    programDetailPageItem.setDescription(resultItem.getSummary());
                    programDetailPageItem.setDuration(resultItem.getDuration());
                    programDetailPageItem.setType(resultItem.getCategory());
                    programDetailPageItem.setTypeId(resultItem.getCategoryId());
                    programDetailPageItem.setTimeStart(resultItem.getTimeStart());
                    programDetailPageItem.setTimeEnd(resultItem.getTimeEnd());
                    programDetailPageItem.setDate(resultItem.getDate());

                    // On a ParseException from either merge, no calendar data is attached; the
                    // item is still returned and the error is logged.
                    try {
                        ProgramDetailPageItem.CalendarData calendarData = new ProgramDetailPageItem.CalendarData();
                        calendarData.setTitle(resultItem.getTitle());
                        calendarData.setDescription(resultItem.getSummary());
                        Date startDateTime = DatesUtils.mergeDateAndTime(resultItem.getDate(), resultItem.getTimeStart());
                        Date stopDateTime = DatesUtils.mergeDateAndTime(resultItem.getDate(), resultItem.getTimeEnd());
                        calendarData.setDateStart(startDateTime);
                        calendarData.setDateEnd(stopDateTime);
                        programDetailPageItem.setCalendarData(calendarData);
                    } catch (ParseException e) {
                        Log.d(TAG, "error creating calendar data ", e);
                    }

                    result.add(programDetailPageItem);
                    return result;
                });
    }

    /**
     * Chains three steps: batchRepository resolves the URI to an id, flatMap passes each id with
     * productionId to pushRepository.getPushData, and each collection that emits becomes one list
     * of page items. An error from either repository ends the stream with onError. Unlike the
     * translators, the bottom bar is hidden here even when popup mode adds the back text.
     */
    public Observable<List<ProgramDetailPageItem>> handleDeepLink(Uri deeplinkUri, boolean popUpModeVisible, String productionId){
        return batchRepository.resolveProgramDetailDeepLink(deeplinkUri)
                .flatMap(id -> pushRepository.getPushData(id, productionId))
                .map(pushData -> {
                        List<ProgramDetailPageItem> programDetailPageItems = new ArrayList<>();
                        for (PushData push : pushData){

                            ProgramDetailPageItem programDetailPageItem = new ProgramDetailPageItem();
                            programDetailPageItem.setId(push.getId());
                            programDetailPageItem.setTitle(push.getTitle());
                            programDetailPageItem.setImage(push.getPicture());

                            programDetailPageItem.setFullScreen(true);
                            if (popUpModeVisible) {
                                programDetailPageItem.setBottomBarText(context.getString(R.string.back_to_program));
                            }
                            programDetailPageItem.setBottomBar(false);
                            programDetailPageItem.setMoreButtonOnBottomBar(true);

                            programDetailPageItem.setDescription(push.getSummary());
                            programDetailPageItem.setType(push.getCategory());
                            programDetailPageItem.setTypeId(push.getCategoryId());

                            // A null episode number or count is stored as 0.
                            programDetailPageItem.setEpisodeNum(push.getEpisodeNumber() == null ? 0 : push.getEpisodeNumber());
                            programDetailPageItem.setEpisodeCount(push.getEpisodeCount() == null ? 0 : push.getEpisodeCount());
                            programDetailPageItem.setVideo(push.getUrl());
                            // The part becomes "number/count" only when both are present, so 3 and
                            // 10 give "3/10". If either is null the part is "", even though the
                            // other value is still stored above.
                            programDetailPageItem.setPart((push.getEpisodeNumber() != null) && (push.getEpisodeCount() != null)
                                    ? "" + push.getEpisodeNumber() + "/" + push.getEpisodeCount() : "");

                            programDetailPageItem.setRating(push.getRating());
                            programDetailPageItems.add(programDetailPageItem);
                        }
                        return programDetailPageItems;
                });
    }
}
