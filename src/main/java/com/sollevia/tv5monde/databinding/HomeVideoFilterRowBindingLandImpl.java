/*
 * Landscape twin of HomeVideoFilterRowBindingImpl, with the same logic for the
 * home_video_filter_row layout. A VideoFilterItem set through setVideoFilterItem, or setVariable
 * with id 13, raises dirty bit 0x1, and invalidateAll raises 0x2. executeBindings then writes the
 * image resource and its visibility (GONE when the id is 0), the name, and a colour and typeface
 * chosen by isSelected(). Dirty bits change only under synchronized(this).
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class HomeVideoFilterRowBindingLandImpl extends HomeVideoFilterRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither includes nor id-mapped views exist here; the three views are located through
        // their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeVideoFilterRowBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: LinearLayout root, ImageView, TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeVideoFilterRowBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so edits to the item's own state do not reach the row
        // until the item is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after lookup, because mapBindings needed them only to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits; executeBindings checks 0x3, so this bit
                // alone rewrites all views.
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
        // Only id 13 is accepted, and it matches the id passed to notifyPropertyChanged. A false
        // return tells the caller the variable does not belong to this layout.
        if (13 == variableId) {
            setVideoFilterItem((com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoFilterItem(@Nullable com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterItem VideoFilterItem) {
        this.mVideoFilterItem = VideoFilterItem;
        synchronized(this) {
            // OR keeps a full-rebind request that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first; the views change later, when the scheduled rebind runs.
        notifyPropertyChanged(13);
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
        // Taking the flags and zeroing them in one locked step keeps bits raised during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values apply when mVideoFilterItem is null: image 0 and unselected, so
        // the icon is hidden and the text is gray and normal.
        java.lang.String videoFilterItemSelectedBoldNormal = null;
        int videoFilterItemImage = 0;
        boolean videoFilterItemImageInt0 = false;
        java.lang.String videoFilterItemName = null;
        boolean videoFilterItemSelected = false;
        int videoFilterItemImageInt0ViewVISIBLEViewGONE = 0;
        // getColorFromResource resolves font_white or font_gray through mboundView2, so both
        // colours come from that view's resources.
        int videoFilterItemSelectedMboundView2ColorFontWhiteMboundView2ColorFontGray = 0;
        com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterItem videoFilterItem = mVideoFilterItem;

        // Either bit in 0x3 (item set or full rebind) triggers the reads; nothing else in this
        // layout can change.
        if ((dirtyFlags & 0x3L) != 0) {



                if (videoFilterItem != null) {
                    // read videoFilterItem.image
                    videoFilterItemImage = videoFilterItem.getImage();
                    // read videoFilterItem.name
                    videoFilterItemName = videoFilterItem.getName();
                    // read videoFilterItem.isSelected()
                    videoFilterItemSelected = videoFilterItem.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoFilterItemSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read videoFilterItem.image != 0
                videoFilterItemImageInt0 = (videoFilterItemImage) != (0);
            // The image check reads videoFilterItemImageInt0 (image != 0). For example, a resource
            // id of 0 ends up as View.GONE, so an empty icon takes no space.
            if((dirtyFlags & 0x3L) != 0) {
                if(videoFilterItemImageInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read videoFilterItemSelected ? "bold" : "normal"
                videoFilterItemSelectedBoldNormal = ((videoFilterItemSelected) ? ("bold") : ("normal"));
                // read videoFilterItemSelected ? @color/font_white : @color/font_gray
                videoFilterItemSelectedMboundView2ColorFontWhiteMboundView2ColorFontGray = ((videoFilterItemSelected) ? (getColorFromResource(mboundView2, R.color.font_white)) : (getColorFromResource(mboundView2, R.color.font_gray)));


                // read videoFilterItem.image != 0 ? View.VISIBLE : View.GONE
                videoFilterItemImageInt0ViewVISIBLEViewGONE = ((videoFilterItemImageInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same 0x3 test gates the writes, so all five properties are applied as a group.
        if ((dirtyFlags & 0x3L) != 0) {

            // With an id of 0 the image is still set, but the following setVisibility hides the
            // view.
            this.mboundView1.setImageResource(videoFilterItemImage);
            this.mboundView1.setVisibility(videoFilterItemImageInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoFilterItemName);
            this.mboundView2.setTextColor(videoFilterItemSelectedMboundView2ColorFontWhiteMboundView2ColorFontGray);
            // Selection drives this typeface as well as the colour above: "bold" when selected,
            // "normal" otherwise.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.setTypeface(this.mboundView2, videoFilterItemSelectedBoldNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoFilterItem
        flag 1 (0x2L): null
        flag 2 (0x4L): videoFilterItem.image != 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): videoFilterItem.image != 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): videoFilterItemSelected ? @color/font_white : @color/font_gray
        flag 5 (0x20L): videoFilterItemSelected ? @color/font_white : @color/font_gray
        flag 6 (0x40L): videoFilterItemSelected ? "bold" : "normal"
        flag 7 (0x80L): videoFilterItemSelected ? "bold" : "normal"
    flag mapping end*/
}
