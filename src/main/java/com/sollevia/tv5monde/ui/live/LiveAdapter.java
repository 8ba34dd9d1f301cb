/*
 * Feeds a RecyclerView with an optional header row for a MenuItem, a separator row with a fixed
 * label, and one row per MenuProgram. Row positions follow from which of menuItem and menuPrograms
 * are non-null: the header takes position 0 when present, the separator comes next when programmes
 * are set, and programme rows fill the rest. getItemViewType, getItemCount and the index
 * arithmetic in onBindViewHolder all rely on that same layout, so changing one means changing all
 * three. Setters store data and notify the list, and both click callbacks are optional.
 */
package com.sollevia.tv5monde.ui.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.menu.MenuItem;
import com.sollevia.tv5monde.businesslogic.menu.MenuProgram;
import com.sollevia.tv5monde.databinding.ProgramDetailItemRowBinding;
import com.sollevia.tv5monde.databinding.ProgramDetailSeparatorRowBinding;
import com.sollevia.tv5monde.databinding.SeriesDetailHeaderRowBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_SEPARATOR = 2;

    /**
     * Marker with source retention and no members; it only documents which ints are view types and
     * has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface ViewType {
    }

    private OnItemClicked<MenuItem> onHeaderClick;
    private OnItemClicked<MenuProgram> onItemClick;

    /**
     * Null means no header row; a non-null item shifts every other row down by one.
     */
    private MenuItem menuItem;
    private String separator;
    /**
     * Null means neither a separator nor programme rows; an empty list still yields the separator
     * row on its own.
     */
    private List<MenuProgram> menuPrograms;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_HEADER:
                return new LiveHeaderViewHolder(inflater.inflate(R.layout.series_detail_header_row, parent, false));
            case TYPE_SEPARATOR:
                return new LiveSeparatorRowViewHolder(inflater.inflate(R.layout.program_detail_separator_row, parent, false));
            case TYPE_ITEM:
                return new LiveItemRowViewHolder(inflater.inflate(R.layout.program_detail_item_row, parent, false));
        }

        // Reached only for a view type outside the three constants.
        throw new RuntimeException("Unknown view type: " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        @ViewType int viewType = getItemViewType(i);

        switch (viewType) {
            case TYPE_HEADER:
                LiveHeaderViewHolder headerViewHolder = (LiveHeaderViewHolder) holder;
                SeriesDetailHeaderRowBinding headerViewBinding = headerViewHolder.getViewBinding();

                headerViewBinding.setDetailHeader(menuItem);
                if (onHeaderClick != null) {
                    // The listener reads the holder's position at click time, so it stays right
                    // after rows move.
                    headerViewBinding.getRoot().setOnClickListener(v -> onHeaderClick.onItemClicked(headerViewHolder.getAdapterPosition(), menuItem));
                }
                break;
            case TYPE_SEPARATOR:
                LiveSeparatorRowViewHolder separatorViewHolder = (LiveSeparatorRowViewHolder) holder;
                ProgramDetailSeparatorRowBinding separatorViewBinding = separatorViewHolder.getViewBinding();
                separatorViewBinding.programDetailSeparatorText.setText(separator);
                break;
            case TYPE_ITEM:
                LiveItemRowViewHolder itemViewHolder = (LiveItemRowViewHolder) holder;
                // Rows before the programmes are the header and separator (2) or just the
                // separator (1); with a header, adapter position 4 maps to menuPrograms index 2.
                // Programme rows exist only when menuPrograms is non-null, so get() never runs on
                // a null list here.
                MenuProgram program = menuPrograms.get(itemViewHolder.getAdapterPosition() - (menuItem != null ? 2 : 1));

                ProgramDetailItemRowBinding itemViewBinding = itemViewHolder.getViewBinding();
                itemViewBinding.setDetailItem(program);
                if (onItemClick != null) {
                    itemViewBinding.getRoot().setOnClickListener(v -> onItemClick.onItemClicked(itemViewHolder.getAdapterPosition(), program));
                }
                break;
        }
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    @ViewType
    @Override
    public int getItemViewType(int position) {
        // The header takes position 0 whenever a menu item is set.
        if (position == 0 && menuItem != null) {
            return TYPE_HEADER;
        }

        // The separator sits right after the header, or at 0 without one, and only when programmes
        // are set; every other position is a programme row.
        if (((menuItem == null && position == 0) || (menuItem != null && position == 1)) && menuPrograms != null) {
            return TYPE_SEPARATOR;
        }

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // With a header, a separator and 3 programs, the count is 1 + 1 + 3 = 5.
        int itemsCount = 0;
        if (menuItem != null) {
            itemsCount++;
        }
        if (menuPrograms != null) {
            itemsCount++;
        }
        if (menuPrograms != null) {
            itemsCount += menuPrograms.size();
        }

        return itemsCount;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
        // Refreshes row 0 only; LiveActivity follows this with setMenuPrograms, whose full refresh
        // covers the rest.
        this.notifyItemChanged(0);
    }

    public void setMenuPrograms(List<MenuProgram> menuPrograms) {
        this.menuPrograms = menuPrograms;
        // Full refresh, since the row count and every row after the separator can change.
        notifyDataSetChanged();
    }

    public void setOnHeaderClick(OnItemClicked<MenuItem> onHeaderClick) {
        this.onHeaderClick = onHeaderClick;
    }

    public void setOnItemClick(OnItemClicked<MenuProgram> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Each holder binds its layout's data-binding class once, at creation, and onBindViewHolder
     * reads it back through getViewBinding().
     */
    class LiveSeparatorRowViewHolder extends BindableViewHolder<ProgramDetailSeparatorRowBinding> {
        public LiveSeparatorRowViewHolder(View dataView) {
            super(dataView, ProgramDetailSeparatorRowBinding.bind(dataView));
        }
    }

    class LiveItemRowViewHolder extends BindableViewHolder<ProgramDetailItemRowBinding> {
        public LiveItemRowViewHolder(View dataView) {
            super(dataView, ProgramDetailItemRowBinding.bind(dataView));
        }
    }

    class LiveHeaderViewHolder extends BindableViewHolder<SeriesDetailHeaderRowBinding> {
        public LiveHeaderViewHolder(View dataView) {
            super(dataView, SeriesDetailHeaderRowBinding.bind(dataView));
        }
    }
}
