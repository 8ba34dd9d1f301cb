/*
 * Turns a list of information filter items into rows of the home_filter_row layout, each row
 * filled through its generated data binding. The base adapter holds the items and the click
 * callback; this class only creates holders and passes each row's item to its binding.
 */
package com.sollevia.tv5monde.ui.home.informationsfilter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterItem;
import com.sollevia.tv5monde.databinding.HomeFilterRowBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.SingleItemAndClickRecyclerViewAdapter;

class InformationsFilterAdapter extends SingleItemAndClickRecyclerViewAdapter<InformationsFilterItem, InformationsFilterAdapter.HomeFilterViewHolder> {

    @Override
    public HomeFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeFilterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_filter_row, parent, false));
    }

    @Override
    public void onBindHolder(HomeFilterViewHolder holder, int position) {
        HomeFilterRowBinding viewBinding = holder.getViewBinding();
        // Binding runs again for a position whenever that row is redrawn, so a changed item shows
        // up after notifyItemChanged. The fragment relies on this after it toggles a filter.
        viewBinding.setInformationsFilterItem(getItem(position));
    }

    class HomeFilterViewHolder extends BindableViewHolder<HomeFilterRowBinding> {

        public HomeFilterViewHolder(View itemView) {
            // The binding is created once for each inflated view and kept by the holder, so later
            // binds reuse it instead of looking up views again.
            super(itemView, HomeFilterRowBinding.bind(itemView));
        }

    }

}
