/*
 * Supplies the video filter screen with genre, release-date and duration filter choices and saves
 * the user's picks by handing every fetch and save to the injected repository. The Observables
 * come straight from the repository, so scheduling and subscription are left to the caller. Before
 * saving, only the genres whose selected flag is set are kept, while the category, date and
 * duration lists are passed on as received.
 */
package com.sollevia.tv5monde.businesslogic.home.videofilter;

import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.di.fragment.FragmentScope;
import com.sollevia.tv5monde.repository.home.videofilter.VideoFilterRepository;
import com.sollevia.tv5monde.utils.tuple.Tuple2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class VideoFilterPresenter extends BasePresenter {

    /**
     * Set by member injection after construction, so it is still null while the constructor runs.
     */
    @Inject
    VideoFilterRepository videoFilterRepository;

    @Inject
    AnalyticsHelper analyticsHelper;

    @Inject
    public VideoFilterPresenter() {
    }

    public Observable<List<VideoFilterItem>> getGenreFilters() {
        return videoFilterRepository.getGenreFilters();
    }

    /**
     * Emits the date items and a plain filter item list together as one pair rather than as two
     * separate streams.
     */
    public Observable<Tuple2<List<VideoFilterDateItem>, List<VideoFilterItem>>> getReleaseDateFilters() {
        return videoFilterRepository.getReleaseDateFilters();
    }

    public Observable<List<VideoFilterItem>> getDurationFilters() {
        return videoFilterRepository.getDurationFilters();
    }

    /**
     * Keeps only the selected genres: three genres with only the second selected give a
     * one-element list. The other three lists go to the repository unchanged. A null filtersGenre
     * throws NullPointerException at the first loop.
     */
    public Observable<Boolean> saveFilters(List<VideoFilterItem> filtersGenre, ArrayList<VideoFilterItem> filtersCategory, ArrayList<VideoFilterDateItem> filtersDate, ArrayList<VideoFilterItem> filtersDuration) {

        ArrayList<VideoFilterItem> selectedGenres = new ArrayList<>();

        for (VideoFilterItem item : filtersGenre) {
            if (item.isSelected())
                selectedGenres.add(item);
        }

        for (int i = 0; i < selectedGenres.size(); i++) {
            String apiName = selectedGenres.get(i).getApiName();
            int size = selectedGenres.size();
        }

        return videoFilterRepository.saveFilters(selectedGenres, filtersCategory, filtersDate, filtersDuration);
    }
}
