/*
 * Concrete binding for the date filter row. It shows the item's text and number in two TextViews
 * and styles them by the item's selected state. Setting the item stores it, raises flag 0x1 and
 * schedules a rebind. executeBindings then snapshots and clears the flags, reads the item once,
 * picks white or gray text and a bold or normal weight, and writes all five view properties
 * together.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class HomeVideoFilterDateRowBindingImpl extends HomeVideoFilterDateRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are needed: mapBindings finds the two bound TextViews by their binding tags and
        // fills slots 1 and 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeVideoFilterDateRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeVideoFilterDateRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the binding tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a first pass even before any item is set. That pass shows null text in gray with a
        // normal weight.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the item-changed bit; executeBindings
                // treats both alike through the 0x3 mask.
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
        // Only id 12 is accepted. Any other id leaves state unchanged and returns false, so a
        // caller can tell the variable was not taken. An object that is not a VideoFilterDateItem
        // passed with id 12 throws a ClassCastException.
        if (12 == variableId) {
            setVideoFilterDateItem((com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterDateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoFilterDateItem(@Nullable com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterDateItem VideoFilterDateItem) {
        // The field is stored before the flag is raised, so the scheduled pass reads the new item.
        // notifyPropertyChanged(12) then informs property listeners on this binding, and
        // requestRebind queues executeBindings.
        this.mVideoFilterDateItem = VideoFilterDateItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        // Copies and clears the flags under the lock. A setter that runs during the pass therefore
        // raises fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoFilterDateItemNumber = null;
        int videoFilterDateItemSelectedMboundView2ColorFontWhiteMboundView2ColorFontGray = 0;
        java.lang.String videoFilterDateItemText = null;
        boolean videoFilterDateItemSelected = false;
        int videoFilterDateItemSelectedMboundView1ColorFontWhiteMboundView1ColorFontGray = 0;
        java.lang.String videoFilterDateItemSelectedBoldNormal = null;
        // Reads the field once, so every value in this pass comes from the same item even if the
        // setter runs concurrently.
        com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterDateItem videoFilterDateItem = mVideoFilterDateItem;

        // Either bit in 0x3, an item change or a full invalidate, recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves text and number null and selected false, so the row shows
                // empty text in gray with a normal weight.
                if (videoFilterDateItem != null) {
                    // read videoFilterDateItem.number
                    videoFilterDateItemNumber = videoFilterDateItem.getNumber();
                    // read videoFilterDateItem.text
                    videoFilterDateItemText = videoFilterDateItem.getText();
                    // read videoFilterDateItem.isSelected()
                    videoFilterDateItemSelected = videoFilterDateItem.isSelected();
                }
            // Branch bits are added only to the local copy; mDirtyFlags is not affected.
            if((dirtyFlags & 0x3L) != 0) {
                if(videoFilterDateItemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read videoFilterDateItemSelected ? @color/font_white : @color/font_gray
                videoFilterDateItemSelectedMboundView2ColorFontWhiteMboundView2ColorFontGray = ((videoFilterDateItemSelected) ? (getColorFromResource(mboundView2, R.color.font_white)) : (getColorFromResource(mboundView2, R.color.font_gray)));
                // read videoFilterDateItemSelected ? @color/font_white : @color/font_gray
                videoFilterDateItemSelectedMboundView1ColorFontWhiteMboundView1ColorFontGray = ((videoFilterDateItemSelected) ? (getColorFromResource(mboundView1, R.color.font_white)) : (getColorFromResource(mboundView1, R.color.font_gray)));
                // read videoFilterDateItemSelected ? "bold" : "normal"
                videoFilterDateItemSelectedBoldNormal = ((videoFilterDateItemSelected) ? ("bold") : ("normal"));
        }
        // Example: an item whose isSelected() is true gives font_white on both views and "bold" on
        // mboundView2; false gives font_gray and "normal". Each color is resolved through its own
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoFilterDateItemText);
            this.mboundView1.setTextColor(videoFilterDateItemSelectedMboundView1ColorFontWhiteMboundView1ColorFontGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoFilterDateItemNumber);
            this.mboundView2.setTextColor(videoFilterDateItemSelectedMboundView2ColorFontWhiteMboundView2ColorFontGray);
            // Only the number view, mboundView2, gets a typeface; the text view keeps its layout
            // weight whatever the selected state.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.setTypeface(this.mboundView2, videoFilterDateItemSelectedBoldNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoFilterDateItem
        flag 1 (0x2L): null
        flag 2 (0x4L): videoFilterDateItemSelected ? @color/font_white : @color/font_gray
        flag 3 (0x8L): videoFilterDateItemSelected ? @color/font_white : @color/font_gray
        flag 4 (0x10L): videoFilterDateItemSelected ? @color/font_white : @color/font_gray
        flag 5 (0x20L): videoFilterDateItemSelected ? @color/font_white : @color/font_gray
        flag 6 (0x40L): videoFilterDateItemSelected ? "bold" : "normal"
        flag 7 (0x80L): videoFilterDateItemSelected ? "bold" : "normal"
    flag mapping end*/
}
