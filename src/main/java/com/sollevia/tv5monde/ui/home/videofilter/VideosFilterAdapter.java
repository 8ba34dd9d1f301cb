/*
 * Shows a vertical list of filter items for the genre, release-date and duration lists. Each row
 * is inflated from its layout and bound through data binding, which draws the item, including its
 * selected state, once the item is handed to the row binding. Item storage, lookup and click
 * handling come from the shared base adapter.
 */
package com.sollevia.tv5monde.ui.home.videofilter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterItem;
import com.sollevia.tv5monde.databinding.HomeVideoFilterRowBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.SingleItemAndClickRecyclerViewAdapter;

class VideosFilterAdapter extends SingleItemAndClickRecyclerViewAdapter<VideoFilterItem, VideosFilterAdapter.HomeVideoFilterViewHolder> {

    @Override
    public HomeVideoFilterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_video_filter_row, parent, false);
        return new HomeVideoFilterViewHolder(v);
    }

    @Override
    public void onBindHolder(final HomeVideoFilterViewHolder holder, final int position) {
        // The row layout draws from the bound item, so after a click the item is changed first and
        // notifyItemChanged then calls this method again to redraw it.
        holder.getViewBinding().setVideoFilterItem(getItem(position));
    }

    /**
     * Declared as an inner class, so each holder keeps an implicit reference to the adapter that
     * created it.
     */
    class HomeVideoFilterViewHolder extends BindableViewHolder<HomeVideoFilterRowBinding> {
        HomeVideoFilterViewHolder(final View itemView) {
            super(itemView, HomeVideoFilterRowBinding.bind(itemView));
        }
    }
}
