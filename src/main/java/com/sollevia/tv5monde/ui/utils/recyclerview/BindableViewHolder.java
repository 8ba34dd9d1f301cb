/*
 * Holds a RecyclerView row together with its data binding, so adapters reach the bound views
 * through the holder.
 */
package com.sollevia.tv5monde.ui.utils.recyclerview;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindableViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T viewBinding;

    /**
     * Adapters in this package attach click listeners to the binding's root rather than to
     * itemView.
     */
    public BindableViewHolder(View itemView, T viewBinding) {
        super(itemView);
        this.viewBinding = viewBinding;
    }

    public T getViewBinding() {
        return viewBinding;
    }
}
