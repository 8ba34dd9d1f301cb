/*
 * Shows ProgramElement items as RecyclerView rows: onCreateViewHolder inflates each row and wraps
 * its binding in an ItemHolder, and onBindHolder sets the element at a position on that binding,
 * whose layout then fills the row. The item list and click handling come from the parent adapter.
 */
package com.sollevia.tv5monde.ui.program.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.databinding.ProgramDetailItemRowBinding;
import com.sollevia.tv5monde.ui.utils.recyclerview.BindableViewHolder;
import com.sollevia.tv5monde.ui.utils.recyclerview.SingleItemAndClickRecyclerViewAdapter;

public class ProgramListAdapter extends SingleItemAndClickRecyclerViewAdapter<ProgramElement, ProgramListAdapter.ItemHolder> {

    @Override
    public void onBindHolder(ItemHolder holder, int position) {
        holder.getViewBinding().setDetailItem(getItem(position));

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself; the parent is
        // still passed so the row gets its layout params.
        View currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_detail_item_row, parent, false);
        return new ItemHolder(currentView);
    }

    public class ItemHolder extends BindableViewHolder<ProgramDetailItemRowBinding> {

        public ItemHolder(View view) {
            super(view,ProgramDetailItemRowBinding.bind(view));
        }
    }
}
