/*
 * Extends HomeAdapter with a plain list of video rows. Position 0 stays the programs row,
 * positions 1 to n show the VideosItem list, and the loading row follows when shown. Positions map
 * to list indices by subtracting getStartingOffset. A tap on a row goes to the listener set with
 * setOnItemClicked, together with the row's current adapter position.
 */
package com.sollevia.tv5monde.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.VideosItem;
import com.sollevia.tv5monde.databinding.HomeVideosRowBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

abstract class VideosViewAdapter extends HomeAdapter {

    /**
     * Chosen above HomeAdapter's types 0 and 1, so shouldHandleHolderCreation hands it to this
     * class.
     */
    private static final int TYPE_VIDEO = 2;

    private List<VideosItem> items = new ArrayList<>();

    private OnItemClicked<VideosItem> onItemClicked;

    VideosViewAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        if (shouldHandleHolderCreation(viewType)) {
            if (viewType == TYPE_VIDEO) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_videos_row, parent, false);
                return new VideosViewItemHolder(view);
            } else {
                throw new RuntimeException("Unknown view type: " + viewType);
            }
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_VIDEO) {
            VideosViewItemHolder vHolder = (VideosViewItemHolder) holder;

            VideosItem videoItem = getItem(position);
            vHolder.getViewBinding().setVideoItem(videoItem);
            vHolder.getViewBinding().getRoot().setOnClickListener(v -> {
                if (onItemClicked != null) {
                    // The position is read at tap time, so it takes account of rows inserted or
                    // removed since binding.
                    onItemClicked.onItemClicked(holder.getAdapterPosition(), videoItem);
                }
            });
        }
    }

    public void clear() {
        int itemCount = items.size();
        items.clear();
        notifyItemRangeRemoved(super.getStartingOffset(), itemCount);
    }

    public void setItems(List<VideosItem> items) {
        int itemCount = this.items.size();
        this.items.clear();
        // Video rows always start right after the programs row, so both the removed range and the
        // inserted range begin at position 1.
        int oldCount = super.getStartingOffset();
        notifyItemRangeRemoved(oldCount, itemCount);
        this.items.addAll(items);
        notifyItemRangeInserted(oldCount, items.size());
    }

    void appendItems(List<VideosItem> items) {
        // Inserts after the last video and ahead of the loading row; for example, with 10 videos
        // the new rows start at position 11.
        int oldCount = super.getStartingOffset() + this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(oldCount, items.size());
    }

    protected VideosItem getItem(int position) {
        // Position 1 reads items[0]; for example, position 4 reads items[3].
        return items.get(position - super.getStartingOffset());
    }

    public void setOnItemClicked(OnItemClicked<VideosItem> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            // Base count (the programs row, plus the loading row when shown) plus one row per
            // video. For example, 10 videos with loading shown give 12.
            return super.getItemCount() + items.size();
        } else {
            return 0;
        }
    }

    @ViewType
    @Override
    public int getItemViewType(int position) {
        // Every position the base class does not own is a video row.
        if (shouldHandleViewType(position)) {
            return TYPE_VIDEO;
        } else {
            return super.getItemViewType(position);
        }
    }

    private static class VideosViewItemHolder extends BindableViewHolder<HomeVideosRowBinding> {
        VideosViewItemHolder(View itemView) {
            super(itemView, HomeVideosRowBinding.bind(itemView));
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface ViewType {
    }
}
