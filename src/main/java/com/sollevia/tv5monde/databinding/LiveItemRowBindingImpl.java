/*
 * Binds one LiveItemRow to a row of views. setLiveItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. On either bit, executeBindings takes and clears
 * the bits under the lock. It then writes description, hours, type and title into the four text
 * views and hands the image string to the image loader. Nothing is observed for field changes, so
 * only these two calls schedule work.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevia.tv5monde.R;

public class LiveItemRowBindingImpl extends LiveItemRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The row container carries no binding tag; it is found by id in slot 6 and keeps its tag,
        // unlike the tagged views cleared in the constructor.
        sViewsWithIds.put(R.id.home_search_row_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public LiveItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root LinearLayout at 0, the five bound views at 1 to 5, and the
        // container at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.seriesDetailItemDescription.setTag(null);
        this.seriesDetailItemEpisode.setTag(null);
        this.seriesDetailItemImage.setTag(null);
        this.seriesDetailItemTitle.setTag(null);
        this.seriesDetailItemType.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views show the null-item state before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites the all-ones start value; it still passes the 0x3 test
                // in executeBindings.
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
        // 7 is the same id setLiveItem passes to notifyPropertyChanged; other ids return false.
        if (7 == variableId) {
            setLiveItem((com.sollevia.tv5monde.businesslogic.live.LiveItemRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveItem(@Nullable com.sollevia.tv5monde.businesslogic.live.LiveItemRow liveItem) {
        this.mLiveItem = liveItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock keeps a concurrent setLiveItem from being
            // lost; its bit waits for the next pass.
            mDirtyFlags = 0;
        }
        // liveItem != null
        boolean liveItemJavaLangObjectNull = false;
        // liveItem.description
        java.lang.String liveItemDescription = null;
        // liveItem.hours
        java.lang.String liveItemHours = null;
        // liveItem.type
        java.lang.String liveItemType = null;
        // liveItem.image
        java.lang.String liveItemImage = null;
        // liveItem
        com.sollevia.tv5monde.businesslogic.live.LiveItemRow liveItem = mLiveItem;
        // liveItem.title
        java.lang.String liveItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            liveItemJavaLangObjectNull = (liveItem) != (null);
            // With a null item all strings stay null, so every text view is cleared and the loader
            // gets a null image.
            if (liveItemJavaLangObjectNull) {
                liveItemDescription = liveItem.getDescription();
                liveItemHours = liveItem.getHours();
                liveItemType = liveItem.getType();
                liveItemImage = liveItem.getImage();
                liveItemTitle = liveItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemDescription, liveItemDescription);
            // The hours string goes into the view held as seriesDetailItemEpisode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemEpisode, liveItemHours);
            // Only the image string comes from the item; the loader's type, title and integer
            // arguments are null and the flag is false, unlike the video row, which passes its
            // type and serie title.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.seriesDetailItemImage, liveItemImage, (java.lang.String) null, false, null, (java.lang.Integer) null, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemTitle, liveItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemType, liveItemType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
