/*
 * Renders favourite entries in a RecyclerView as either video rows or news rows, fixed for each
 * adapter instance by the isVideo flag given at construction. It also tracks an edit mode in which
 * tapping a row toggles its selection instead of opening it. The owning fragment supplies data
 * through addData, switches edit mode with toggleEditMode or turnOffEditMode, and reads the
 * outcome through hasSelection and getSelectedItems. Selection is stored on the FavouriteEntry
 * objects themselves rather than in the adapter.
 */
package com.sollevia.tv5monde.ui.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.databinding.FavoriteItemNewsBinding;
import com.sollevia.tv5monde.databinding.FavoriteItemVideoBinding;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.ui.utils.image.GlideHelper;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    private List<FavouriteEntry> items = new ArrayList<>();
    private boolean isVideo = false;
    private FavoriteClickListener listener;
    /**
     * This field is public and read directly by the fragment to decide whether the delete button
     * may show. Every change to it here is followed by a full rebind so the check icons appear or
     * hide.
     */
    public boolean isInEditMode = false;

    LayoutInflater layoutInflater;

    FavoritesAdapter(Context context, boolean isVideo, FavoriteClickListener listener) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.isVideo = isVideo;
        this.listener = listener;
    }

    /**
     * Replaces rather than appends: the list is cleared first, so afterwards it holds exactly the
     * given entries in the given order.
     */
    public void addData(List<FavouriteEntry> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * True as soon as one entry is selected, whatever its type; false for an empty list.
     */
    public boolean hasSelection() {
        if (items != null && items.size() != 0) {
            for (FavouriteEntry entry : items) {
                if (entry.isSelected()) return true;
            }
        }
        return false;
    }

    public void turnOffEditMode() {
        isInEditMode = false;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type argument is ignored; the row layout depends only on isVideo, which is what
        // makes the casts in onBindViewHolder match the holder created here.
        if (isVideo) {
            View propos = layoutInflater.inflate(R.layout.favorite_item_video, parent, false);
            return new FavoriteVideosViewHolder(propos);
        } else {
            View propos = layoutInflater.inflate(R.layout.favorite_item_news, parent, false);
            return new FavoriteNewsViewHolder(propos);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FavouriteEntry entry = items.get(position);

        if (isVideo) {
            FavoriteItemVideoBinding videoBinding = ((FavoriteVideosViewHolder) holder).getViewBinding();
            GlideHelper.loadCenterCrop(context, entry.getImageUrl(), videoBinding.videoImage);

            // The check icon is set on every bind because holders are recycled; without the else
            // branch a reused row could keep another entry's checked image.
            if (entry.isSelected()) {
                videoBinding.videoChecked.setImageResource(R.drawable.ic_checked);
            } else {
                videoBinding.videoChecked.setImageResource(R.drawable.ic_unchecked);
            }

            videoBinding.videoTitle.setText(entry.getTitle());
            videoBinding.videoSummary.setText(entry.getDescription());
            videoBinding.videoDuration.setText(entry.getDuration());

            // INVISIBLE, not GONE, keeps the icon's space, so the row layout does not shift when
            // edit mode toggles.
            if (isInEditMode) {
                videoBinding.videoChecked.setVisibility(View.VISIBLE);
            } else {
                videoBinding.videoChecked.setVisibility(View.INVISIBLE);
            }

            // Outside edit mode a tap is passed to the listener to open the entry. Inside edit
            // mode the tap flips the entry's selection, redraws only this row, and lets the
            // listener re-check whether the delete button should show.
            videoBinding.videoRoot.setOnClickListener(view -> {
                if (!isInEditMode) {
                    if (listener != null) {
                        listener.onFavoriteClicked(isVideo, entry);
                    }
                } else {
                    entry.setSelected(!entry.isSelected());
                    notifyItemChanged(position);
                    if (listener != null) {
                        listener.onFavoriteSelectionChanged();
                    }
                }
            });

        } else {
            FavoriteItemNewsBinding newsBinding = ((FavoriteNewsViewHolder) holder).getViewBinding();

            GlideHelper.loadCenterCrop(context, entry.getImageUrl(), newsBinding.newsImage);

            if (entry.isSelected()) {
                newsBinding.newsChecked.setImageResource(R.drawable.ic_checked);
            } else {
                newsBinding.newsChecked.setImageResource(R.drawable.ic_unchecked);
            }

            newsBinding.newsTitle.setText(entry.getTitle());
            newsBinding.newsSummary.setText(entry.getDescription());

            if (isInEditMode) {
                newsBinding.newsChecked.setVisibility(View.VISIBLE);
            } else {
                newsBinding.newsChecked.setVisibility(View.INVISIBLE);
            }

            newsBinding.newsRoot.setOnClickListener(view -> {
                if (!isInEditMode) {
                    if (listener != null) {
                        listener.onFavoriteClicked(isVideo, entry);
                    }
                } else {
                    entry.setSelected(!entry.isSelected());
                    notifyItemChanged(position);
                    if (listener != null) {
                        listener.onFavoriteSelectionChanged();
                    }
                }
            });
        }
    }

    private static class FavoriteVideosViewHolder extends BindableViewHolder<FavoriteItemVideoBinding> {

        FavoriteVideosViewHolder(View itemView) {
            super(itemView, FavoriteItemVideoBinding.bind(itemView));
        }
    }

    private static class FavoriteNewsViewHolder extends BindableViewHolder<FavoriteItemNewsBinding> {

        FavoriteNewsViewHolder(View itemView) {
            super(itemView, FavoriteItemNewsBinding.bind(itemView));
        }
    }

    /**
     * Filters on the entry's own isVideo as well as on its selection. For example, with three
     * selected entries of which one is a video, passing true returns one entry.
     */
    public List<FavouriteEntry> getSelectedItems(boolean isVideo) {
        List<FavouriteEntry> result = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (FavouriteEntry entry : items) {
                if (entry.isVideo() == isVideo && entry.isSelected()) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    /**
     * Flips the mode without clearing selections, so entries selected earlier are still selected
     * when edit mode is turned back on.
     */
    public void toggleEditMode() {
        isInEditMode = !isInEditMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero for a null or empty list, otherwise the list size.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    interface FavoriteClickListener {
        void onFavoriteClicked(boolean isVideo, FavouriteEntry entry);

        void onFavoriteSelectionChanged();
    }
}
