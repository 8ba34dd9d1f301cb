/*
 * Builds the option lists for the video filter screen (eight genres, a strip of recent days, a set
 * of release-date choices and one mobile option) and keeps the choices the user last saved. Each
 * getter creates new item objects on every call, then flags as selected those whose api name
 * matches an item in the saved lists, so the selection survives rebuilding the lists. saveFilters
 * replaces the four saved lists, getSelectedFilterItemsForApi turns them into request values, and
 * clearFilters empties them. Results are wrapped with Observable.just, so every list is built at
 * call time on the caller's thread.
 */
package com.sollevia.tv5monde.repository.home.videofilter;

import android.content.Context;
import android.text.TextUtils;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.base.GenreCategory;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterDateItem;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterItem;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.di.app.AppScope;
import com.sollevia.tv5monde.repository.BaseRepository;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.utils.tuple.Tuple;
import com.sollevia.tv5monde.utils.tuple.Tuple2;
import com.sollevia.tv5monde.utils.tuple.Tuple3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Repository holding the selected video filters
 */
@AppScope
public class VideoFilterRepository extends BaseRepository {

    /**
     * Api name of the only duration option; getSelectedFilterItemsForApi compares the first saved
     * duration item against it.
     */
    public static final String MOBILE_PREF = "mobile";

    @Inject
    Context context;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    SettingsRepository settingsRepository;



    /**
     * Saved genre choices, empty at start and replaced by whatever list saveFilters receives.
     */
    private ArrayList<VideoFilterItem> selectedGenreFilters = new ArrayList<VideoFilterItem>();
    /**
     * Saved release-date choices, matched against the second list of getReleaseDateFilters.
     */
    private ArrayList<VideoFilterItem> releaseDateFilters = new ArrayList<VideoFilterItem>();
    /**
     * Saved choices from the day strip, the first list of getReleaseDateFilters.
     */
    private ArrayList<VideoFilterDateItem> dateFilters = new ArrayList<>();
    /**
     * Saved duration choices; only the first item is read when building request values.
     */
    private ArrayList<VideoFilterItem> durationFilters = new ArrayList<VideoFilterItem>();

    @Inject
    public VideoFilterRepository() {
    }

    /**
     * Returns the eight genres in a fixed order, each labelled from its GenreCategory string
     * resource and carrying that category's value as api name.
     */
    public Observable<List<VideoFilterItem>> getGenreFilters() {
        // Runs before any getString call below, so the language setting is applied through the
        // helper before the labels are resolved.
        languageHelper.setLocale(context, settingsRepository.getSelectedLanguageArrayPosition());

        ArrayList<VideoFilterItem> videoGenreFilters = new ArrayList<>();
        VideoFilterItem filterItem1 = new VideoFilterItem();
        filterItem1.setName(context.getString(GenreCategory.ART_CULTURE.getStringId()));
        filterItem1.setApiName(GenreCategory.ART_CULTURE.getValue());
        videoGenreFilters.add(filterItem1);

        VideoFilterItem filterItem2 = new VideoFilterItem();
        filterItem2.setName(context.getString(GenreCategory.OTHER.getStringId()));
        filterItem2.setApiName(GenreCategory.OTHER.getValue());
        videoGenreFilters.add(filterItem2);

        VideoFilterItem filterItem3 = new VideoFilterItem();
        filterItem3.setName(context.getString(GenreCategory.DISCOVERY.getStringId()));
        filterItem3.setApiName(GenreCategory.DISCOVERY.getValue());
        videoGenreFilters.add(filterItem3);

        VideoFilterItem filterItem4 = new VideoFilterItem();
        filterItem4.setName(context.getString(GenreCategory.INFORMATION_SOCIETY.getStringId()));
        filterItem4.setApiName(GenreCategory.INFORMATION_SOCIETY.getValue());
        videoGenreFilters.add(filterItem4);

        VideoFilterItem filterItem5 = new VideoFilterItem();
        filterItem5.setName(context.getString(GenreCategory.YOUTH.getStringId()));
        filterItem5.setApiName(GenreCategory.YOUTH.getValue());
        videoGenreFilters.add(filterItem5);

        VideoFilterItem filterItem6 = new VideoFilterItem();
        filterItem6.setName(context.getString(GenreCategory.MUSIC.getStringId()));
        filterItem6.setApiName(GenreCategory.MUSIC.getValue());
        videoGenreFilters.add(filterItem6);

        VideoFilterItem filterItem7 = new VideoFilterItem();
        filterItem7.setName(context.getString(GenreCategory.SERIES_FICTION.getStringId()));
        filterItem7.setApiName(GenreCategory.SERIES_FICTION.getValue());
        videoGenreFilters.add(filterItem7);

        VideoFilterItem filterItem8 = new VideoFilterItem();
        filterItem8.setName(context.getString(GenreCategory.SPORT.getStringId()));
        filterItem8.setApiName(GenreCategory.SPORT.getValue());
        videoGenreFilters.add(filterItem8);


        // Matching goes by api name, not object identity, because the items above are new on each
        // call; a saved genre absent from this list simply matches nothing.
        if (selectedGenreFilters != null) {
            for (VideoFilterItem selectedFilter : selectedGenreFilters) {
                for (VideoFilterItem item : videoGenreFilters) {
                    if (selectedFilter.getApiName().equals(item.getApiName()))
                        item.setSelected(true);
                }
            }
        }

        return Observable.just(videoGenreFilters);
    }

    /**
     * The pair's first element is the day strip and its second is the release-date choices, both
     * built fresh by getVideoFilters.
     */
    public Observable<Tuple2<List<VideoFilterDateItem>,List<VideoFilterItem>>> getReleaseDateFilters() {
        return Observable.just(getVideoFilters());
    }

    private Tuple2<List<VideoFilterDateItem>,List<VideoFilterItem>> getVideoFilters() {
        List<VideoFilterDateItem> videoFilterDates = new ArrayList<>();

        // Four-digit year, two-digit month and two-digit day; this string is the api name on which
        // both day and release items are later matched.
        SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {

            // The current calendar is cloned so that moving the start back two weeks leaves the
            // end at the present moment.
            Calendar currentCalendar = GregorianCalendar.getInstance();
            Calendar calendar30DaysAgo = (Calendar) currentCalendar.clone();
            calendar30DaysAgo.add(Calendar.WEEK_OF_YEAR, -2);

            // DatesUtils walks the range and calls the lambda once per date it yields; the lambda
            // receives a Calendar and an index, and ignores the index.
            videoFilterDates = DatesUtils.getAllDatesBetweenDates(
                    calendar30DaysAgo.getTime(),
                    currentCalendar.getTime(),
                    5,
                    (currentDate, i) -> {
                        VideoFilterDateItem videoFilterItem = new VideoFilterDateItem();
                        // Short weekday name in the locale of the resource configuration, and the
                        // day of month as plain text, so the 7th gives "7", not "07".
                        videoFilterItem.setText(currentDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                                                                           context.getResources().getConfiguration().locale));
                        videoFilterItem.setNumber(String.valueOf(currentDate.get(Calendar.DAY_OF_MONTH)));
                        // A clone is stored so the item keeps its own Calendar, independent of the
                        // one handed to the lambda.
                        videoFilterItem.setCalendar((Calendar) currentDate.clone());
                        videoFilterItem.setApiName(apiDateFormat.format(videoFilterItem.getCalendar().getTime()));
                        return videoFilterItem;
                    });
        }
        catch (Exception e) {
            // On failure the day list stays the empty list created above, and the release-date
            // list is still built, so callers always receive a pair.
            e.printStackTrace();
        }

        ArrayList<VideoFilterItem> releaseDateItems = new ArrayList<>();
        // cal moves back one day before each of items two to five, and each item stores a clone,
        // so earlier items keep their dates: items one to five are today and one, two, three and
        // four days ago.
        Calendar cal = new GregorianCalendar();

        VideoFilterItem releaseDate1 = new VideoFilterItem();
        releaseDate1.setName(context.getString(R.string.video_filter_2_1));
        releaseDate1.setCalendar((Calendar) cal.clone());
        releaseDate1.setApiName(apiDateFormat.format(releaseDate1.getCalendar().getTime()));
        releaseDateItems.add(releaseDate1);

        VideoFilterItem releaseDate2 = new VideoFilterItem();
        releaseDate2.setName(context.getString(R.string.video_filter_2_2));
        cal.add(Calendar.DATE, -1);
        releaseDate2.setCalendar((Calendar) cal.clone());
        releaseDate2.setApiName(apiDateFormat.format(releaseDate2.getCalendar().getTime()));
        releaseDateItems.add(releaseDate2);

        VideoFilterItem releaseDate3 = new VideoFilterItem();
        releaseDate3.setName(context.getString(R.string.video_filter_2_3));
        cal.add(Calendar.DATE, -1);
        releaseDate3.setCalendar((Calendar) cal.clone());
        releaseDate3.setApiName(apiDateFormat.format(releaseDate3.getCalendar().getTime()));
        releaseDateItems.add(releaseDate3);

        VideoFilterItem releaseDate4 = new VideoFilterItem();
        // From here the day is shifted before the label is set, so the label shows the shifted
        // date in the display format instead of a string resource.
        cal.add(Calendar.DATE, -1);
        releaseDate4.setName(DatesUtils.STANDARD_DISPLAY_DATE_PATTERN_FORMATER.format(cal.getTime()));
        releaseDate4.setCalendar((Calendar) cal.clone());
        releaseDate4.setApiName(apiDateFormat.format(releaseDate4.getCalendar().getTime()));
        releaseDateItems.add(releaseDate4);

        VideoFilterItem releaseDate5 = new VideoFilterItem();
        cal.add(Calendar.DATE, -1);
        releaseDate5.setName(DatesUtils.STANDARD_DISPLAY_DATE_PATTERN_FORMATER.format(cal.getTime()));
        releaseDate5.setCalendar((Calendar) cal.clone());
        releaseDate5.setApiName(apiDateFormat.format(releaseDate5.getCalendar().getTime()));
        releaseDateItems.add(releaseDate5);

        VideoFilterItem releaseDate6 = new VideoFilterItem();
        releaseDate6.setName(context.getString(R.string.video_filter_2_6));
        // This last choice gets no calendar and an empty api name, so the emptiness check below
        // never marks it selected.
        releaseDate6.setApiName("");
        releaseDateItems.add(releaseDate6);


        // Release items are compared only when both api names are non-empty.
        for (VideoFilterItem item : releaseDateItems) {
            for (VideoFilterItem filterItem : releaseDateFilters) {
                if (!TextUtils.isEmpty(item.getApiName()) && !TextUtils.isEmpty(filterItem.getApiName()))
                    if (item.getApiName().equals(filterItem.getApiName()))
                        item.setSelected(true);
            }
        }

        // Day items match when their api names are equal, that is, when they fall on the same
        // calendar day.
        for (VideoFilterDateItem item : videoFilterDates) {
            for (VideoFilterDateItem filterItem : dateFilters) {
                if (item.getApiName().equals(filterItem.getApiName()))
                    item.setSelected(true);
            }
        }

        return Tuple.make(videoFilterDates,releaseDateItems);
    }

    /**
     * Offers a single choice, the mobile filter, with its label and small icon; its saved
     * selection is restored the same way as for genres.
     */
    public Observable<List<VideoFilterItem>> getDurationFilters() {
        ArrayList<VideoFilterItem> videoDurationFilters = new ArrayList<VideoFilterItem>();
        VideoFilterItem VideoFilterItem1 = new VideoFilterItem();
        VideoFilterItem1.setName(context.getString(R.string.video_filter_mobile));
        VideoFilterItem1.setApiName(MOBILE_PREF);
        VideoFilterItem1.setImage(R.drawable.mobilecontent_small);
        videoDurationFilters.add(VideoFilterItem1);


        if (durationFilters != null) {
            for (VideoFilterItem selectedFilter : durationFilters) {
                for (VideoFilterItem item : videoDurationFilters) {
                    if (selectedFilter.getApiName().equals(item.getApiName()))
                        item.setSelected(true);
                }
            }
        }

        return Observable.just(videoDurationFilters);
    }

    /**
     * Keeps the given lists themselves, not copies, so later edits by the caller show up here and
     * clearFilters also empties the caller's lists; always emits true.
     */
    public Observable<Boolean> saveFilters(ArrayList<VideoFilterItem> genreFilters, ArrayList<VideoFilterItem> releaseFilters,
                                           ArrayList<VideoFilterDateItem> dateFilters,
                                           ArrayList<VideoFilterItem> durationFilters) {
        selectedGenreFilters = genreFilters;
        releaseDateFilters = releaseFilters;
        this.dateFilters = dateFilters;
        this.durationFilters = durationFilters;

        return Observable.just(true);
    }

    /**
     * Emits a triple of release date text, genre api names and the mobile flag, built from the
     * saved lists.
     */
    public Observable<Tuple3<String, List<String>, Boolean>> getSelectedFilterItemsForApi(){
        List<String> videoGenreFiltersSelected = new ArrayList<>();
        // Stays an empty list when no genre is saved.
        if(selectedGenreFilters != null && selectedGenreFilters.size() > 0) {
          for (VideoFilterItem filterItem : selectedGenreFilters) {
                  videoGenreFiltersSelected.add(filterItem.getApiName());
          }
        }

        boolean videoDurationFiltersSelected = false;
        if(durationFilters != null && durationFilters.size() > 0) {
                // Only the first saved duration item counts; the flag is true when its api name
                // equals MOBILE_PREF.
                if(durationFilters.get(0).getApiName().equals(MOBILE_PREF))
                    videoDurationFiltersSelected = true;
        }


        // Stays null when neither a release filter nor a day filter with a calendar is saved;
        // otherwise it holds the date in the server format from DatesUtils.
        String videoReleaseFiltersSelected = null;
        if(releaseDateFilters != null && releaseDateFilters.size() > 0) {
            if(releaseDateFilters.get(0).getCalendar() != null){
                videoReleaseFiltersSelected = DatesUtils.serverFormat(context).format(releaseDateFilters.get(0).getCalendar().getTime());
            }
        }

        // Checked after the release filter, so a saved day with a calendar replaces any release
        // date; for example, release "yesterday" plus a day from last week yields last week's
        // date.
        if(dateFilters != null && dateFilters.size() > 0) {
            if(dateFilters.get(0).getCalendar() != null){
                videoReleaseFiltersSelected = DatesUtils.serverFormat(context).format(dateFilters.get(0).getCalendar().getTime());
            }
        }

        return Observable.just(Tuple.make(videoReleaseFiltersSelected, videoGenreFiltersSelected, videoDurationFiltersSelected) );
    }

    /**
     * Empties the saved lists in place; afterwards the getters flag nothing and the request triple
     * is null, an empty list and false.
     */
    public void clearFilters(){
        selectedGenreFilters.clear();
        releaseDateFilters.clear();
        dateFilters.clear();
        durationFilters.clear();
    }
}
