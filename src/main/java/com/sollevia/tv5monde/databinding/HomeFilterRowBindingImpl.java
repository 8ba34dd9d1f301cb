/*
 * Binds home_filter_row, whose only view is the root TextView, so that it shows a filter item's
 * name. The text is white and bold when the item is selected, and gray and normal otherwise.
 * setInformationsFilterItem stores the item, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears mDirtyFlags under the lock, and if either bit is
 * set it recomputes the text, color and typeface from the item.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterItem;

public class HomeFilterRowBindingImpl extends HomeFilterRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; the root TextView is found through its binding tag at slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public HomeFilterRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array that holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeFilterRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The tag is cleared after capture, and setRootTag links this binding to the root for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, so the next pass redraws the text even when no
                // new item has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4, the filter item, and returns false for any other id; a value
        // of another type makes the cast throw.
        if (4 == variableId) {
            setInformationsFilterItem((com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformationsFilterItem(@Nullable InformationsFilterItem InformationsFilterItem) {
        this.mInformationsFilterItem = InformationsFilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 4, then schedules the view update for a later pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationsFilterItemName = null;
        boolean informationsFilterItemSelected = false;
        int colorFontWhiteMboundView0ColorFontGray = 0;
        com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterItem informationsFilterItem = mInformationsFilterItem;
        java.lang.String stringValueSelected = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and selected stays false, so the text is
                // cleared and drawn gray in the normal style.
                if (informationsFilterItem != null) {
                    // read informationsFilterItem.name
                    informationsFilterItemName = informationsFilterItem.getName();
                    // read informationsFilterItem.isSelected()
                    informationsFilterItemSelected = informationsFilterItem.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationsFilterItemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read informationsFilterItemSelected ? @color/font_white : @color/font_gray
                colorFontWhiteMboundView0ColorFontGray = ((informationsFilterItemSelected) ? (getColorFromResource(mboundView0, R.color.font_white)) : (getColorFromResource(mboundView0, R.color.font_gray)));


                // read informationsFilterItemSelected ? "bold" : "normal"
                stringValueSelected = ((informationsFilterItemSelected) ? ("bold") : ("normal"));
        }
        // Example: a selected item named News gets the text News, the font_white color resolved
        // through the view, and the typeface string bold passed to the project's setTypeface
        // adapter; an unselected item gets font_gray and normal.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, informationsFilterItemName);
            this.mboundView0.setTextColor(colorFontWhiteMboundView0ColorFontGray);
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.setTypeface(this.mboundView0, stringValueSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informationsFilterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
