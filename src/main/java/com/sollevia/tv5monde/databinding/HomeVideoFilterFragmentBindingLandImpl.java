/*
 * Binds the landscape variant of a video filter fragment layout to its views. The constructor has
 * mapBindings collect the root LinearLayout plus six views with ids into one array, and passes
 * four RecyclerViews and two TextViews to the superclass as fields. The layout has no bindable
 * variable and no expressions, so a rebind only clears the dirty flag.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class HomeVideoFilterFragmentBindingLandImpl extends HomeVideoFilterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so these six slots and the root give the size 7 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_videos_filter_close, 1);
        sViewsWithIds.put(R.id.home_videos_filter_confirm, 2);
        sViewsWithIds.put(R.id.home_informations_filter_genere_recycler, 3);
        sViewsWithIds.put(R.id.home_informations_filter_date_recycler, 4);
        sViewsWithIds.put(R.id.date_picker_recycler_view, 5);
        sViewsWithIds.put(R.id.home_informations_filter_duration_recycler, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeVideoFilterFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: root at index 0 plus slots 1 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeVideoFilterFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast reads the slot set in the static
        // block, for example slot 5 is date_picker_recycler_view. The arguments follow the
        // superclass constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one flag and schedules the first pass, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has and stands for a full rebind with no
                // variable behind it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so the pass just resets the flags;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
