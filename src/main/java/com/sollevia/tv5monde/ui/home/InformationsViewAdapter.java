/*
 * Extends HomeAdapter with an informations layout. The programs row sits at position 0, then an
 * optional informations pager row at position 1, then one row per InformationsTile, then the
 * loading row when shown. addInformationPager controls whether the pager row exists, and while it
 * is true every tile position and notify range shifts by one. Tiles live in a local list that
 * setItems replaces and appendItems extends. Tile taps go to the listener set with
 * setOnTileClickListener.
 */
package com.sollevia.tv5monde.ui.home;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.InformationsTile;
import com.sollevia.tv5monde.databinding.HomeInformationsPagerBinding;
import com.sollevia.tv5monde.databinding.HomeInformationsTileBinding;
import com.sollevia.tv5monde.ui.utils.pager.loop.InfinitePagerAdapter;
import com.sollevia.tv5monde.ui.utils.pager.loop.InfiniteViewPager;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

abstract class InformationsViewAdapter extends HomeAdapter {

    /**
     * Both types sit above HomeAdapter's own types 0 and 1, so shouldHandleHolderCreation routes
     * them here.
     */
    private static final int TYPE_INFORMATION_PAGER = 2;
    private static final int TYPE_TILE = 3;

    private List<InformationsTile> items = new ArrayList<>();
    private final InformationsPagerAdapter informationsPagerAdapter;

    private OnItemClicked<InformationsTile> onTileClickListener;
    /**
     * Visible to the package and read in every count and position calculation, so changing it
     * shifts all tile rows by one.
     */
    boolean addInformationPager = true;

    InformationsViewAdapter(Context context, InformationsPagerAdapter informationsPagerAdapter) {
        super(context);
        this.informationsPagerAdapter = informationsPagerAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        if (shouldHandleHolderCreation(viewType)) {
            switch (viewType) {
                case TYPE_TILE:
                    // Tiles inflate with the parent's context, while the pager row below uses the
                    // adapter's context.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_informations_tile, parent, false);
                    return new InfromationsViewItemHolder(view);
                case TYPE_INFORMATION_PAGER:
                    view = LayoutInflater.from(context).inflate(R.layout.home_informations_pager, parent, false);
                    return new InfromationsPagerHolder(view);
                default:
                    throw new RuntimeException("Unknown view type: " + viewType);
            }
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_INFORMATION_PAGER:
                InfromationsPagerHolder ipHolder = (InfromationsPagerHolder) holder;
                // The pager adapter is told which ViewPager hosts it, then wrapped in a new
                // InfinitePagerAdapter on each bind.
                informationsPagerAdapter.setParent(ipHolder.getViewBinding().homeInformationsPager);
                ipHolder.getViewBinding().homeInformationsPager.setAdapter(new InfinitePagerAdapter(informationsPagerAdapter));
                // Side padding centers a page of fixed width. For example, a 1080 px screen and an
                // 800 px dimension leave 280, so 140 px goes on each side. With clipToPadding off,
                // neighbouring pages show inside that padding.
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                Point outPoint = new Point();
                display.getSize(outPoint);
                int width = outPoint.x - (int) context.getResources().getDimension(R.dimen.home_information_pager_width);
                InfiniteViewPager homeInformationsPager = ipHolder.getViewBinding().homeInformationsPager;
                homeInformationsPager.setPadding(width / 2, 0, width / 2, 0);
                ipHolder.getViewBinding().homeInformationsPager.setClipToPadding(false);
                break;
            case TYPE_TILE:
                InfromationsViewItemHolder vHolder = (InfromationsViewItemHolder) holder;
                // Turns the row position into a list index by removing the pager row (when
                // present) and the programs row. With the pager on, position 2 reads items[0] and
                // position 5 reads items[3].
                InformationsTile item = items.get(position - (addInformationPager ? 1 : 0) - super.getStartingOffset());
                HomeInformationsTileBinding binding = vHolder.getViewBinding();
                binding.setInformationsTile(item);
                binding.getRoot().setOnClickListener(view -> {
                    // getAdapterPosition is read at tap time, so the reported position is the
                    // row's current place, not the one it had when bound.
                    if (onTileClickListener != null) {
                        onTileClickListener.onItemClicked(vHolder.getAdapterPosition(), item);
                    }
                });
                // The play icon appears only for a non-empty URL containing "/video/"; a null URL
                // hides it.
                if (item.getUrl() != null && item.getUrl().length() > 0 && item.getUrl().contains("/video/")) {
                    binding.homeInformationsPlayIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.homeInformationsPlayIcon.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (shouldHandleViewType(position)) {
            // Position 1 is the pager only while it is enabled; otherwise position 1 is the first
            // tile.
            if (position == 1 && addInformationPager) { //first position is for the programs pager
                return TYPE_INFORMATION_PAGER;
            } else {
                return TYPE_TILE;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Adds the tiles and the optional pager row to the base count. For example, 3 tiles with
        // the pager on and loading shown give 2 + 3 + 1 = 6.
        if (items != null) {
            return super.getItemCount() + items.size() + (addInformationPager ? 1 : 0);
        } else {
            return super.getItemCount() + (addInformationPager ? 1 : 0);
        }
    }

    @SuppressWarnings("unused")
    public void clear() {
        int itemCount = items.size();
        items.clear();
        // Tiles start after the programs row and the pager row, so with the pager on the removed
        // range begins at 2.
        notifyItemRangeRemoved(super.getStartingOffset() + (addInformationPager ? 1 : 0), itemCount);
    }

    public void setItems(List<InformationsTile> items) {
        int itemCount = this.items.size();
        this.items.clear();
        // Removal is announced before the new tiles are added, and both ranges start at the first
        // tile position.
        int oldCount = super.getStartingOffset() + (addInformationPager ? 1 : 0);
        notifyItemRangeRemoved(oldCount, itemCount);
        this.items.addAll(items);
        notifyItemRangeInserted(oldCount, items.size());
    }

    void appendItems(List<InformationsTile> items) {
        // New tiles go right after the last existing tile, ahead of the loading row if it is
        // shown. For example, with the pager on and 4 tiles, insertion starts at 6.
        int oldCount = super.getStartingOffset() + (addInformationPager ? 1 : 0) + this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(oldCount, items.size());
    }

    private static class InfromationsViewItemHolder extends BindableViewHolder<HomeInformationsTileBinding> {
        InfromationsViewItemHolder(View itemView) {
            super(itemView, HomeInformationsTileBinding.bind(itemView));
        }
    }

    private static class InfromationsPagerHolder extends BindableViewHolder<HomeInformationsPagerBinding> {
        InfromationsPagerHolder(View v) {
            super(v, HomeInformationsPagerBinding.bind(v));
        }
    }

    void setOnTileClickListener(OnItemClicked<InformationsTile> onTileClickListener) {
        this.onTileClickListener = onTileClickListener;
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface ViewType {

    }
}
