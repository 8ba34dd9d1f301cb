/*
 * Shows the specific dates in the horizontal picker of the filter screen. Each row is inflated
 * from its layout and bound through data binding, which draws the date item once it is handed to
 * the row binding. Item storage and click handling come from the shared base adapter, and the
 * fragment gathers the selected dates when confirm is tapped.
 */
package com.sollevia.tv5monde.ui.home.videofilter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterDateItem;
import com.sollevia.tv5monde.databinding.HomeVideoFilterDateRowBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.SingleItemAndClickRecyclerViewAdapter;

class WheelPickerAdapter extends SingleItemAndClickRecyclerViewAdapter<VideoFilterDateItem, WheelPickerAdapter.HomeVideoFilterDateRowViewHolder> {

    @Override
    public HomeVideoFilterDateRowViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_video_filter_date_row, parent, false);
        return new HomeVideoFilterDateRowViewHolder(v);
    }

    @Override
    public void onBindHolder(final HomeVideoFilterDateRowViewHolder holder, final int position) {
        // The row layout draws from the bound item, so after a click the item's selected flag is
        // flipped first and notifyItemChanged then calls this method again to redraw it.
        holder.getViewBinding().setVideoFilterDateItem(getItem(position));
    }

    /**
     * Declared static, so unlike the filter-list holder it keeps no reference to the adapter that
     * created it.
     */
    static class HomeVideoFilterDateRowViewHolder extends BindableViewHolder<HomeVideoFilterDateRowBinding> {
        HomeVideoFilterDateRowViewHolder(final View itemView) {
            super(itemView, HomeVideoFilterDateRowBinding.bind(itemView));
        }
    }
}
