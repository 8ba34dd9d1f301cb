/*
 * Shows a horizontal strip of day cells and keeps at most one of them highlighted as the selected
 * day. Each cell gets a fixed share of the given width. setDays supplies the list and, optionally,
 * the selected index. onBindViewHolder paints each cell and records the holder that shows the
 * selected day in previousClickedViewHolder, so a later tap can clear that highlight directly. A
 * tap first reports the day to the OnItemClicked listener and then moves the highlight itself,
 * while days with no items are drawn grey and take no taps.
 */
package com.sollevia.tv5monde.ui.program.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.program.list.DayItem;
import com.sollevia.tv5monde.businesslogic.program.list.WeekItem;
import com.sollevia.tv5monde.databinding.ViewDaysAdapterBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.OnItemClicked;

import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.ViewHolder> {

    private final Context context;
    private List<DayItem> days;
    /**
     * Number of cells that fit across widthPixels: 7 by default, 14 after setHorizontal(true).
     */
    private float elementsOnScreen = 7;
    private int widthPixels;
    /**
     * Width in pixels given to each cell; for example, a widthPixels of 700 gives 100 over 7 cells
     * and 50 over 14 cells.
     */
    private int elementsWidth;
    /**
     * Adapter position of the selected day, or -1 while no day is selected.
     */
    private int clickedPosition = -1;
    private ViewHolder previousClickedViewHolder;
    private OnItemClicked<DayItem> onItemClicked;
    private WeekItem startPick;
    /**
     * Set by the two-argument setDays so that the next bind of the selected position records its
     * holder; cleared once that happens.
     */
    private boolean keepViewHolder;

    public DaysAdapter(Context context, int widthPixels) {
        this.widthPixels = widthPixels;
        // elementsOnScreen is a float, so the division is rounded rather than truncated; 1016 / 7
        // = 145.14 gives 145.
        this.elementsWidth = Math.round(widthPixels / elementsOnScreen);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_days_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        View itemView = holder.itemView;
        // The inflated layout width is overridden on every bind, so each cell takes the width
        // computed for the current layout.
        itemView.getLayoutParams().width = elementsWidth;
        DayItem day = days.get(position);

        holder.getViewBinding().day.setText(day.getDayNumber());
        holder.getViewBinding().week.setText(day.getDayText());
        // Selection styling is reset on every bind, since a recycled holder may still show another
        // day's background. The holder that now shows the selected day is the one a tap resets.
        if (position != clickedPosition) {
            setElementNotSelected(holder);
        } else {
            setElementSelected(holder);
            previousClickedViewHolder = holder;
        }

        // Runs on the first bind of the selected position after a two-argument setDays, then
        // clears the flag.
        if (clickedPosition == holder.getAdapterPosition() && keepViewHolder) {
            previousClickedViewHolder = holder;
            keepViewHolder = false;
        }

        // If no position is selected yet and setStartPick has supplied a week, the first cell
        // bound takes the selection. Setting clickedPosition stops any later cell from doing the
        // same.
        if(clickedPosition == -1 && startPick != null) {
            setElementSelected(holder);
            clickedPosition = holder.getAdapterPosition();
            previousClickedViewHolder = holder;
        }

        // Disabled styling overrides the selection colours set above, and a recycled holder's
        // click listener is dropped.
        if (day.isHasNoItems()) {
            setElementDisabled(holder);
            itemView.setOnClickListener(null);
        } else {
            // The listener reads getAdapterPosition at tap time rather than capturing position,
            // because the holder may show another row by then.
            itemView.setOnClickListener(v -> {

                if (onItemClicked != null) {
                    onItemClicked.onItemClicked(holder.getAdapterPosition(), days.get(holder.getAdapterPosition()));
                }

                // The listener has already run by this point. The old holder is reset and this one
                // highlighted directly, without rebinding the list.
                clickedPosition = holder.getAdapterPosition();
                if (previousClickedViewHolder != null) {
                    setElementNotSelected(previousClickedViewHolder);
                }
                setElementSelected(holder);
                previousClickedViewHolder = holder;
            });
        }
    }

    private void setElementDisabled(ViewHolder holder) {
        holder.getViewBinding().day.setTextColor(ContextCompat.getColor(context, R.color.gray));
        holder.getViewBinding().dayBg.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    private void setElementSelected(ViewHolder holder) {
        holder.getViewBinding().day.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.getViewBinding().dayBg.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_day_bg));
    }

    private void setElementNotSelected(ViewHolder viewHolder) {
        viewHolder.getViewBinding().day.setTextColor(ContextCompat.getColor(context, R.color.black));
        viewHolder.getViewBinding().dayBg.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    /**
     * Replaces the list and clears the selection; the remembered holder is dropped because after
     * the rebind it may show another day.
     */
    public void setDays(List<DayItem> days) {
        this.days = days;
        this.clickedPosition = -1;
        this.previousClickedViewHolder = null;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and marks clickedPosition as selected; callers pass -1 when they found no
     * matching day, which leaves nothing selected.
     */
    public void setDays(List<DayItem> days, int clickedPosition) {
        this.days = days;
        this.clickedPosition = clickedPosition;
        this.previousClickedViewHolder = null;
        this.keepViewHolder = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setDays the list is null, so the strip stays empty.
        if (days == null) {
            return 0;
        }
        return days.size();
    }

    public void setHorizontal(boolean horizontal) {
        if (horizontal) {
            elementsOnScreen = 14;
        } else {
            elementsOnScreen = 7;
        }
        // Recomputes the cell width for the new count and rebinds every cell so that each one
        // takes it.
        this.elementsWidth = Math.round(widthPixels / elementsOnScreen);
        notifyDataSetChanged();
    }

    public void setOnItemClicked(OnItemClicked<DayItem> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    /**
     * onBindViewHolder only checks this for null; its contents are not read here.
     */
    public void setStartPick(WeekItem startPick) {
        this.startPick = startPick;
    }

    public class ViewHolder extends BindableViewHolder<ViewDaysAdapterBinding> {

        public ViewHolder(View view) {
            super(view, ViewDaysAdapterBinding.bind(view));
        }
    }
}
