/*
 * Shows the information filters as a list the user can toggle, then saves them. On creation the
 * adapter is filled from the presenter's filter items. Tapping a row flips that item's selected
 * flag in place and redraws the row. Confirm passes the same list to the presenter's save; on
 * success it notifies HomeActivity, removes the fragment and sends the names of the selected
 * filters to analytics. Close removes the fragment without saving. Load and save errors are only
 * logged.
 */
package com.sollevia.tv5monde.ui.home.informationsfilter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterItem;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterPresenter;
import com.sollevia.tv5monde.databinding.HomeFilterFragmentBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.BaseFragment;
import com.sollevia.tv5monde.ui.home.HomeActivity;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class InfromationsFilterFragment extends BaseFragment {
    private static final String TAG = InfromationsFilterFragment.class.getSimpleName();

    @Inject
    InformationsFilterPresenter informationsFilterPresenter;

    @Inject
    ATI ati;

    private InformationsFilterAdapter informationsFilterAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.home_filter_fragment, container, false);
        HomeFilterFragmentBinding binding = HomeFilterFragmentBinding.bind(root);

        informationsFilterAdapter = new InformationsFilterAdapter();
        binding.homeInformationsFilterRecycler.setAdapter(informationsFilterAdapter);
        binding.homeInformationsFilterRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list stays empty until this source delivers items. subscribe is inherited from
        // BaseFragment.
        subscribe(informationsFilterPresenter.getFilterItems(), filterItems -> informationsFilterAdapter.setItems(filterItems),
                exception -> Log.d(TAG, "Error loading filters", exception));

        informationsFilterAdapter.setOnItemClicked((position, item) -> {
            // This changes the item object held in the adapter's own list, so the list that
            // confirm reads already carries every toggle and needs no separate selection state.
            item.setSelected(!item.isSelected());
            informationsFilterAdapter.notifyItemChanged(position);
        });

        binding.homeInformationsFilterClose.setOnClickListener(v -> removeSelf());
        binding.homeInformationsFilterConfirm.setOnClickListener(v -> {
            List<InformationsFilterItem> filterItems = informationsFilterAdapter.getItems();
            subscribe(informationsFilterPresenter.saveFilters(filterItems), result -> {
                ((HomeActivity) getBaseActivity()).onFilterSelected(1);
                removeSelf();

                // This runs after removeSelf but only reads the list captured when confirm was
                // tapped, so removing the fragment does not affect it.
                List<String> selectedFilters = getSelectedFileters(filterItems);
                ati.trackFilteredInformation(selectedFilters);
            }, error -> Log.d(TAG, "error saving filters", error));

        });

        return root;
    }

    /**
     * Collects the names of the selected items in list order and returns an empty list when none
     * are selected. For example, [A on, B off, C on] gives [A, C].
     */
    private List<String> getSelectedFileters(List<InformationsFilterItem> filterItems) {
        List<String> selected = new LinkedList<>();
        for (InformationsFilterItem filterItem : filterItems) {
            if (filterItem.isSelected()) {
                selected.add(filterItem.getName());
            }
        }
        return selected;
    }

    @Override
    protected BaseComponent inject() {
        // The injection component fills this fragment's @Inject fields. The presenter and ati
        // fields stay null until it has run.
        return DI.getInjections().inject(this);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
