/*
 * Binds one VideosItem onto a row of five views under a FrameLayout root. setVideoItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. On the next
 * pass, executeBindings takes and clears the bits under the object's lock and pushes the item's
 * image, type, titles and mobile flag into the views. Both bits pass the same 0x3 test, so a new
 * item and a full refresh do the same work. No observable fields are tracked, so only those two
 * calls schedule a pass.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeVideosRowBindingImpl extends HomeVideosRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor id lookups, every view is reached through its binding tag
        // during mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public HomeVideosRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 0 is the root FrameLayout and slots 1 to 5 are
        // the bound child views, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeVideosRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are held in fields.
        this.homeVideosRowImage.setTag(null);
        this.homeVideosRowMobile.setTag(null);
        this.homeVideosRowSerieTitle.setTag(null);
        this.homeVideosRowTitle.setTag(null);
        this.homeVideosRowType.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views show the null-item state (empty texts, mobile
        // view GONE) even if setVideoItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops the all-ones start value of
                // mDirtyFlags; 0x2 still passes the 0x3 test in executeBindings.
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
        // 14 is the same id that setVideoItem reports through notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (14 == variableId) {
            setVideoItem((com.sollevia.tv5monde.businesslogic.home.VideosItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoItem(@Nullable com.sollevia.tv5monde.businesslogic.home.VideosItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized(this) {
            // Bit 0x1 marks a new item. The lock matters because executeBindings reads and clears
            // the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // videoItem
        com.sollevia.tv5monde.businesslogic.home.VideosItem videoItem = mVideoItem;
        // videoItem != null
        boolean videoItemJavaLangObjectNull = false;
        // videoItem.type
        java.lang.String videoItemType = null;
        // videoItem.serieTitle
        java.lang.String videoItemSerieTitle = null;
        // videoItem.title
        java.lang.String videoItemTitle = null;
        // videoItem.image
        java.lang.String videoItemImage = null;
        // videoItem.mobile
        boolean videoItemMobile = false;
        // videoItem.mobile ? View.VISIBLE : View.GONE
        int videoItemMobileViewVISIBLEViewGONE = 0;

        if((dirtyFlags & 0x3L) != 0) {
            videoItemJavaLangObjectNull = (videoItem) != (null);
            // With a null item every value keeps its default: null strings and mobile false, which
            // hides the mobile view below.
            if (videoItemJavaLangObjectNull) {
                videoItemType = videoItem.getType();
                videoItemSerieTitle = videoItem.getSerieTitle();
                videoItemMobile = videoItem.isMobile();
                videoItemTitle = videoItem.getTitle();
                videoItemImage = videoItem.getImage();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoItemMobile) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: isMobile() true gives View.VISIBLE; false, or a null item, gives View.GONE,
            // so the view takes no layout space.
            videoItemMobileViewVISIBLEViewGONE = videoItemMobile ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Besides the image string, the loader receives the item's type and serie title, so a
            // null item passes null for all three.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.homeVideosRowImage, videoItemImage, videoItemType, false, null, 65, videoItemSerieTitle);
            this.homeVideosRowMobile.setVisibility(videoItemMobileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeVideosRowSerieTitle, videoItemSerieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeVideosRowTitle, videoItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeVideosRowType, videoItemType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
