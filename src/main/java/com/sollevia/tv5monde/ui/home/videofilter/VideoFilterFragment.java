/*
 * Builds a video filter screen with three checkable lists (genre, release date, duration) and a
 * horizontal date picker. One zipped load fills all four adapters; the release-date result is
 * itself a pair whose first part feeds the date picker and whose second part feeds the
 * release-date list. Tapping a row flips its selected flag and redraws only that row, so any
 * number of rows can be selected. Confirm saves the current choices, tells the home activity a
 * filter was chosen, closes the screen and reports the names of all selected filters to tracking.
 */
package com.sollevia.tv5monde.ui.home.videofilter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterDateItem;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterItem;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterPresenter;
import com.sollevia.tv5monde.databinding.HomeVideoFilterFragmentBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.BaseFragment;
import com.sollevia.tv5monde.ui.home.HomeActivity;
import com.sollevia.tv5monde.utils.tuple.Tuple;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VideoFilterFragment extends BaseFragment {

    private static final String TAG = "VideoFilterFragment";

    @Inject
    VideoFilterPresenter videoFilterPresenter;

    /**
     * The adapters are fields because the confirm listener reads their items long after
     * onCreateView has returned.
     */
    private VideosFilterAdapter genreAdapter;
    private VideosFilterAdapter releaseDateAdapter;
    private VideosFilterAdapter durationAdapter;
    private WheelPickerAdapter wheelPickerAdapter;

    @Inject
    ATI ati;

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.home_video_filter_fragment, container, false);
        // Kept local; the click lambdas capture it directly to reach the date picker.
        HomeVideoFilterFragmentBinding viewBinding = HomeVideoFilterFragmentBinding.bind(rootView);

        genreAdapter = new VideosFilterAdapter();
        releaseDateAdapter = new VideosFilterAdapter();
        durationAdapter = new VideosFilterAdapter();

        // Construct and configure RecyclerView
        viewBinding.homeInformationsFilterGenereRecycler.setAdapter(genreAdapter);
        viewBinding.homeInformationsFilterGenereRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        genreAdapter.setOnItemClicked((position, item) -> {
            // Flipping the flag on the item itself means the adapter's list holds the selection
            // state that confirm reads later.
            item.setSelected(!item.isSelected());
            genreAdapter.notifyItemChanged(position);
        });

        viewBinding.homeInformationsFilterDurationRecycler.setAdapter(durationAdapter);
        viewBinding.homeInformationsFilterDurationRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        durationAdapter.setOnItemClicked((position, item) -> {
            item.setSelected(!item.isSelected());
            durationAdapter.notifyItemChanged(position);
        });

        viewBinding.homeInformationsFilterDateRecycler.setAdapter(releaseDateAdapter);
        viewBinding.homeInformationsFilterDateRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        releaseDateAdapter.setOnItemClicked((position, item) -> {
            item.setSelected(!item.isSelected());
            releaseDateAdapter.notifyItemChanged(position);
            //Don't like hardcoded string id like that
            if (item.getName().equalsIgnoreCase(getString(R.string.video_filter_2_6))) {
                // Only the row whose name matches this string resource affects the picker:
                // selecting it shows the picker, unselecting it hides it. Other rows leave the
                // picker as it is.
                viewBinding.datePickerRecyclerView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            }
        });

        wheelPickerAdapter = new WheelPickerAdapter();
        wheelPickerAdapter.setOnItemClicked((position, item) -> {
            item.setSelected(!item.isSelected());
            wheelPickerAdapter.notifyItemChanged(position);
        });

        viewBinding.datePickerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        viewBinding.datePickerRecyclerView.setAdapter(wheelPickerAdapter);

        // zip waits for one value from each of the three filter sources; if any fails, the error
        // callback logs it and shows a short toast, and the lists stay empty.
        subscribe(Observable.zip(videoFilterPresenter.getGenreFilters(),
                videoFilterPresenter.getReleaseDateFilters(),
                videoFilterPresenter.getDurationFilters(),
                Tuple::make), genreAndReleaseDateAndDurationFilters -> {

            genreAdapter.setItems(genreAndReleaseDateAndDurationFilters.first);
            // second is a nested pair: its second part is the release-date rows and its first part
            // is the specific dates for the wheel picker.
            releaseDateAdapter.setItems(genreAndReleaseDateAndDurationFilters.second.second);
            wheelPickerAdapter.setItems(genreAndReleaseDateAndDurationFilters.second.first);
            durationAdapter.setItems(genreAndReleaseDateAndDurationFilters.third);
        }, e -> {
            Log.d(TAG, "Error loading filters", e);
            Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
        });

        viewBinding.homeVideosFilterClose.setOnClickListener(v -> removeSelf());

        viewBinding.homeVideosFilterConfirm.setOnClickListener(v -> {
            // The full genre list is passed, with both selected and unselected items, while the
            // other three lists are cut down to selected items before saving.
            List<VideoFilterItem> genreFilters = genreAdapter.getItems();
            ArrayList<VideoFilterItem> durationFilters = durationAdapter.getItemsMatchingPredicate(VideoFilterItem::isSelected);
            ArrayList<VideoFilterItem> dateFilters = releaseDateAdapter.getItemsMatchingPredicate(VideoFilterItem::isSelected);
            ArrayList<VideoFilterDateItem> specificDateFilters = wheelPickerAdapter.getItemsMatchingPredicate(VideoFilterDateItem::isSelected);

            subscribe(videoFilterPresenter.saveFilters(genreFilters, dateFilters, specificDateFilters, durationFilters), b -> {
                ((HomeActivity) getBaseActivity()).onFilterSelected(2);
                removeSelf();
                // Names are collected in the order genre, duration, release date, specific dates;
                // genre is filtered here because its list still contains unselected items.
                List<String> selectedFilters = getSelectedFilters(genreFilters);
                selectedFilters.addAll(filterItemsToStringList(durationFilters));
                selectedFilters.addAll(filterItemsToStringList(dateFilters));
                selectedFilters.addAll(filterDateItemsToStringList(specificDateFilters));
                ati.trackFilteredVideoList(selectedFilters);
            }, e -> Log.d(TAG, "error saving filters", e));
        });

        return rootView;
    }

    /**
     * Keeps the names of selected items only, in list order; an empty or all-unselected list gives
     * an empty list.
     */
    private List<String> getSelectedFilters(List<VideoFilterItem> items) {
        // LinkedList is returned so the caller can append the other groups with addAll.
        List<String> selectedFilters = new LinkedList<>();
        for (VideoFilterItem item : items) {
            if (item.isSelected()) {
                selectedFilters.add(item.getName());
            }
        }
        return selectedFilters;
    }

    /**
     * Maps every item to its name with no selection check, so callers must pass lists that are
     * already filtered.
     */
    private List<String> filterItemsToStringList(List<VideoFilterItem> items) {
        List<String> selectedFilters = new LinkedList<>();
        for (VideoFilterItem item : items) {
            selectedFilters.add(item.getName());
        }
        return selectedFilters;
    }

    /**
     * Same as filterItemsToStringList but for date items, which expose getText instead of getName.
     */
    private List<String> filterDateItemsToStringList(List<VideoFilterDateItem> items) {
        List<String> selectedFilters = new LinkedList<>();
        for (VideoFilterDateItem item : items) {
            selectedFilters.add(item.getText());
        }
        return selectedFilters;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
