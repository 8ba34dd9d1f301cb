/*
 * Feeds a RecyclerView with one header row followed by one row per detail item. Position 0 is
 * always a separator row showing separatorText, and every later position p shows item p - 1 from
 * the list given to setItems, so the row count is the list size plus one. Callers supply the
 * items, the separator text and an optional click callback through setters. Only setItems
 * refreshes the list; the other two values are read the next time rows are bound.
 */
package com.sollevia.tv5monde.ui.program.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.databinding.ProgramDetailItemRowBinding;
import com.sollevia.tv5monde.databinding.ProgramDetailSeparatorRowBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

class ProgramDetailAdapter<T extends ProgramDetailItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the
     * ViewType annotation below limits values to these two.
     */
    private static final int TYPE_SEAPARATOR = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Null until setItems is called; while null the adapter reports no rows at all, not even the
     * separator.
     */
    private List<T> seriesDetailItems;
    private String separatorText;
    private OnItemClicked<T> onProgramDetailItemClick;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Picks the layout and holder class from the code returned by getItemViewType; any other
        // code throws, since only two row kinds exist.
        switch (viewType) {
            case TYPE_ITEM:
                return new ProgramDetailItemRowViewHolder(inflater.inflate(R.layout.program_detail_item_row, parent, false));
            case TYPE_SEAPARATOR:
                return new ProgramDetailSeparatorRowViewHolder(inflater.inflate(R.layout.program_detail_separator_row, parent, false));
            default:
                throw new RuntimeException("Unknown view type: " + viewType);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_SEAPARATOR:
                ProgramDetailSeparatorRowViewHolder separatorViewHolder = ((ProgramDetailSeparatorRowViewHolder) holder);
                ProgramDetailSeparatorRowBinding binding = separatorViewHolder.getViewBinding();
                binding.programDetailSeparatorText.setText(separatorText);
                break;
            case TYPE_ITEM:
                ProgramDetailItemRowViewHolder rowViewHolder = ((ProgramDetailItemRowViewHolder) holder);
                // Shifted by one because position 0 holds the separator row
                T detailItem = seriesDetailItems.get(rowViewHolder.getAdapterPosition() - 1);
                rowViewHolder.getViewBinding().setDetailItem(detailItem);
                // The listener is attached only if a callback was set before this row was bound.
                // The callback gets the adapter position, which counts the separator, so the first
                // item reports position 1 together with the item itself.
                if (onProgramDetailItemClick != null) {
                    rowViewHolder.getViewBinding().getRoot().setOnClickListener(view ->
                            onProgramDetailItemClick.onItemClicked(rowViewHolder.getAdapterPosition(), detailItem));
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: a list of 3 items gives 4 rows (separator plus items); an empty list still
        // gives 1 row, the separator alone.
        int itemsCount = 0;
        if (seriesDetailItems != null) {
            itemsCount += seriesDetailItems.size();
            itemsCount++;
        }
        return itemsCount;
    }

    public void setItems(List<T> seriesDetailItems) {
        this.seriesDetailItems = seriesDetailItems;
        // Full refresh, because the item count and every position's content may change at once.
        notifyDataSetChanged();
    }

    public void setSeparatorText(String separatorText) {
        this.separatorText = separatorText;
    }

    public void setOnProgramDetailItemClick(OnItemClicked<T> onProgramDetailItemClick) {
        this.onProgramDetailItemClick = onProgramDetailItemClick;
    }

    @ProgramDetailAdapter.ViewType
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the separator; every other position is an item row whatever the list
        // length.
        if (position == 0) {
            return TYPE_SEAPARATOR;
        }
        return TYPE_ITEM;
    }

    /**
     * Source-only marker so lint can check that getItemViewType returns one of the two declared
     * codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_SEAPARATOR, TYPE_ITEM})
    private @interface ViewType {
    }

    /**
     * Holder exposing the generated binding for an item row; the binding is created once, from the
     * inflated view.
     */
    class ProgramDetailItemRowViewHolder extends BindableViewHolder<ProgramDetailItemRowBinding> {
        public ProgramDetailItemRowViewHolder(@NonNull View itemView) {
            super(itemView, ProgramDetailItemRowBinding.bind(itemView));
        }
    }

    class ProgramDetailSeparatorRowViewHolder extends BindableViewHolder<ProgramDetailSeparatorRowBinding> {
        public ProgramDetailSeparatorRowViewHolder(@NonNull View itemView) {
            super(itemView, ProgramDetailSeparatorRowBinding.bind(itemView));
        }
    }
}
