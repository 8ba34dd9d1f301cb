package com.sollevia.tv5monde.ui.utils.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter holding a single list of items bound with one {@link BindableViewHolder} type, with click handling.<br>
 * It's up to the user to set the proper adapter to the RecyclerView and to set the items.<br>
 *
 *
 * @param <T>  The objects type that this adapter will be holding.
 * @param <VH> The view holder type used by this adapter.
 */

public abstract class SingleItemAndClickRecyclerViewAdapter<T, VH extends BindableViewHolder> extends SingleClickRecyclerViewAdapter<T, VH> {

    private List<T> items;

    public void setItems(List<T> items) {
        // Stores the caller's list itself and rebinds everything. Later edits to that list need
        // their own notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    protected T getItem(int adapterPosition) {
        return items.get(adapterPosition);
    }

    @Override
    public int getItemCount() {
        // Before setItems is called, the adapter shows no rows.
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    public ArrayList<T> getItemsMatchingPredicate(Predicate<T>predicate) {
        // The result is a new list in the stored order, so changing it leaves the adapter's items
        // alone.
        ArrayList<T> result = new ArrayList<>();

        if (items == null) {
            return result;
        }

        for(T item :items) {
            if(predicate.test(item)) {
                result.add(item);
            }
        }

        return result;
    }

    public List<T> getItems() {
        return items;
    }
}
