/*
 * Keeps the MenuItem binding in step with its layout through a set of dirty bits. setMenuItem and
 * invalidateAll mark bits and request a rebind. executeBindings, run later by ViewDataBinding,
 * takes and clears the bits under the lock and passes the item to
 * MenuBindingAdapters.createMenuItemText on the root LinearLayout. Bit 0x1 marks a new item and
 * bit 0x2 a full refresh; either one leads to the same single call.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class ViewDynamicMenuItemBindingImpl extends ViewDynamicMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 holds the root, which
        // is why the array passed below has 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamic_menu_item_image_tivi, 1);
        sViewsWithIds.put(R.id.dynamic_menu_item_image_tv5, 2);
        sViewsWithIds.put(R.id.dynamic_menu_item_text, 3);
    }

    public ViewDynamicMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDynamicMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.dynamicMenuItem.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings applies the current
        // item even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which is harmless because
                // 0x2 alone already forces the same call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts. Any other id leaves the state untouched
        // and returns false.
        if (8 == variableId) {
            setMenuItem((com.sollevia.tv5monde.businesslogic.menu.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.sollevia.tv5monde.businesslogic.menu.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // OR keeps a full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setMenuItem arriving
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevia.tv5monde.businesslogic.menu.MenuItem menuItem = mMenuItem;

        // Example: after construction the flags are 0x2, and after a lone setMenuItem they are
        // 0x1. Both 0x2 & 0x3 and 0x1 & 0x3 are non-zero, so either path reaches the adapter; with
        // no bits set the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            com.sollevia.tv5monde.ui.utils.databinding.MenuBindingAdapters.createMenuItemText(this.dynamicMenuItem, menuItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
