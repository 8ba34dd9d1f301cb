/*
 * Base adapter that lets subclasses bind rows and turns a click on a row's binding root into an
 * OnItemClicked call with the item at that row. Subclasses supply onBindHolder and getItem.
 */
package com.sollevia.tv5monde.ui.utils.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleClickRecyclerViewAdapter<T, VH extends BindableViewHolder> extends RecyclerView.Adapter<VH> {

    private OnItemClicked<T> onItemClicked;

    public void setOnItemClicked(OnItemClicked<T> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindHolder(holder, position);
        // Setting the listener again on each bind replaces the old one, so recycled holders do not
        // stack listeners.
        holder.getViewBinding().getRoot().setOnClickListener(view -> {

            // Read at click time so later moves still report the current position; NO_POSITION
            // clicks are dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClicked != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClicked.onItemClicked(adapterPosition, getItem(adapterPosition));
            }
        });
    }

    protected abstract T getItem(int adapterPosition);

    public abstract void onBindHolder(VH holder, int position);
}
