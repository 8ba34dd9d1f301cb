/*
 * Extends the home adapter with its own block of rows, which begins at the parent's starting
 * offset: one banner row, then one row per featured program. Item count, view types, holder
 * creation and binding defer to the parent wherever its shouldHandle checks reject a position or
 * type. setItems replaces the list and reports the changed range, and getItem maps adapter
 * positions back to list indexes. Clicks on featured rows go to an optional listener.
 */
package com.sollevia.tv5monde.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.FeaturedProgram;
import com.sollevia.tv5monde.databinding.HomeFeaturedBannerBinding;
import com.sollevia.tv5monde.databinding.HomeFeaturedRowBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * items stays null until the first setItems, so until then the block holds only the banner on top
 * of the parent's rows.
 */
abstract class FeaturedViewAdapter extends HomeAdapter {

    public static final int TYPE_FEATURED = 2;
    public static final int TYPE_BANNER = 3;
    private List<FeaturedProgram> items;
    private OnItemClicked<FeaturedProgram> onItemClicked;

    FeaturedViewAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types this block does not claim go to the parent, and a claimed type other than the two
        // below throws.
        if (shouldHandleHolderCreation(viewType)) {
            View view;
            switch (viewType) {
                case TYPE_FEATURED:
                    view = layoutInflater.inflate(R.layout.home_featured_row, parent, false);
                    return new FeaturedViewItemHolder(view);
                case TYPE_BANNER:
                    view = layoutInflater.inflate(R.layout.home_featured_banner, parent, false);
                    return new HomeFeaturedBannerViewHolder(view);
                default:
                    throw new RuntimeException("Unknown view type: " + viewType);
            }
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        // Only featured rows are bound here; the banner and rows of any other view type get
        // nothing from this override.
        if (getItemViewType(position) == TYPE_FEATURED) {
            final FeaturedViewItemHolder featuredHolder = (FeaturedViewItemHolder) holder;
            featuredHolder.getViewBinding().setFeaturedProgram(getItem(position));
            // The listener is attached when a row is bound, so one set later reaches only rows
            // bound after that.
            if (onItemClicked != null) {
                featuredHolder.getViewBinding().getRoot().setOnClickListener(view -> {
                    // The position is read again at click time because the row may have moved or
                    // been removed since binding.
                    if (featuredHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClicked.onItemClicked(featuredHolder.getAdapterPosition(), getItem(featuredHolder.getAdapterPosition()));
                    }
                });
            }
        }
    }

    public void setItems(List<FeaturedProgram> items) {
        // List.equals compares element by element, so a new list with equal items leaves the old
        // reference in place.
        if (this.items == null || !this.items.equals(items)) {
            int oldSize = this.items == null ? 0 : this.items.size();
            this.items = items;
            // The old rows after the banner are removed and the new ones inserted. An equal list
            // sends no notification, and a null list throws here.
            notifyItemRangeRemoved(super.getStartingOffset() + 1, oldSize);
            notifyItemRangeInserted(super.getStartingOffset() + 1, items.size());
        }
    }

    protected FeaturedProgram getItem(int position) {
        // Example: with a starting offset of 4, position 5 maps to index 0, and the banner at
        // position 4 would map to -1.
        int index = position - super.getStartingOffset() - 1; //The first featured program has an index of 1 within this adapter
        return items.get(index);
    }

    @Override
    public int getItemCount() {
        // Example: a parent count of 4 and 3 programs give 4 + 3 + 1 = 8 items.
        int itemCount = super.getItemCount();
        if (items != null) {
            itemCount += items.size();
        }
        itemCount += 1; //For the first time slot, which is represented by the top banner.
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a starting offset of 4, position 4 is the banner and positions 5 onward
        // are featured rows.
        if (shouldHandleViewType(position)) {
            // The banner takes the starting offset, and the featured rows follow it.
            return position == super.getStartingOffset() ? TYPE_BANNER : TYPE_FEATURED;
        }
        return super.getItemViewType(position);
    }

    public void setOnItemClicked(OnItemClicked<FeaturedProgram> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface ViewType {
    }

    /**
     * Its binding is created from the inflated row once, and onBindHolder sets the program and
     * click listener on it.
     */
    private static class FeaturedViewItemHolder extends BindableViewHolder<HomeFeaturedRowBinding> {
        FeaturedViewItemHolder(View itemView) {
            super(itemView, HomeFeaturedRowBinding.bind(itemView));
        }
    }

    /**
     * This class never puts any data into the banner's binding.
     */
    private static class HomeFeaturedBannerViewHolder extends BindableViewHolder<HomeFeaturedBannerBinding> {
        HomeFeaturedBannerViewHolder(View itemView) {
            super(itemView, HomeFeaturedBannerBinding.bind(itemView));
        }
    }
}
