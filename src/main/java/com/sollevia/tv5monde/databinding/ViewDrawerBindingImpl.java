/*
 * Concrete binding for the drawer. One mapBindings pass fills fifteen slots, the root ScrollView
 * at 0 and fourteen views by id at 1 to 14, and the constructor hands them to the base class in
 * parameter order. The layout has no variables and observes no fields. Binding passes and
 * invalidation therefore only clear or set the single dirty bit, and setVariable and onFieldChange
 * have nothing to route.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class ViewDrawerBindingImpl extends ViewDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 14. Slot 0 is reserved for the root ScrollView, so
        // the array passed to mapBindings has fifteen entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_menu_home, 1);
        sViewsWithIds.put(R.id.drawer_menu_live, 2);
        sViewsWithIds.put(R.id.progressBar3, 3);
        sViewsWithIds.put(R.id.drawer_item_container, 4);
        sViewsWithIds.put(R.id.drawer_menu_program_guide, 5);
        sViewsWithIds.put(R.id.drawer_menu_program_universe, 6);
        sViewsWithIds.put(R.id.drawer_menu_favorites, 7);
        sViewsWithIds.put(R.id.drawer_menu_program_settings, 8);
        sViewsWithIds.put(R.id.drawer_menu_program_settings_text, 9);
        sViewsWithIds.put(R.id.drawer_menu_program_help, 10);
        sViewsWithIds.put(R.id.drawer_menu_program_help_text, 11);
        sViewsWithIds.put(R.id.drawer_menu_program_privacy, 12);
        sViewsWithIds.put(R.id.drawer_menu_program_privacy_text, 13);
        sViewsWithIds.put(R.id.menu_app_id, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ViewDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must equal the highest slot plus one; a smaller count would leave views
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base constructor's alphabetical parameters, not the slot order:
        // drawerItemContainer comes from slot 4, drawerMenuFavorites from slot 7, and progressBar3
        // from slot 3. Any slot change above must be mirrored here, since a wrong index between
        // two TextViews still casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after capture, so only the root tag set next identifies this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is the only flag; it marks that one pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets bits.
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
        // The switch has no cases because no local field is observed, so every change notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
