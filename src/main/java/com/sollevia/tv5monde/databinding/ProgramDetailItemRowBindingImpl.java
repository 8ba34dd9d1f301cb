/*
 * Fills a program detail item row from one ProgramDetailItem: setDetailItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings then reads every field of the item and
 * writes texts, visibilities and the image. invalidateAll uses bit 0x2 instead, and both bits fall
 * inside the 0x3 mask the binding pass checks, so either one refreshes every view. No observable
 * fields are watched, so changes inside the same item object are not applied until setDetailItem
 * or invalidateAll runs again.
 */
package com.sollevia.tv5monde.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class ProgramDetailItemRowBindingImpl extends ProgramDetailItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container has an id but no binding expression, so it is found by id and placed in
        // slot 9, after the tagged views 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_search_row_container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.legacy.widget.Space mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ProgramDetailItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 episode, 2 Space, 3 date, 4 image, 5 type, 6 serie title, 7 title,
        // 8 description, 9 container; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProgramDetailItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are only needed while mapBindings locates the views; clearing them frees
        // each view's tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.legacy.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        this.seriesDetailItemDate.setTag(null);
        this.seriesDetailItemDescription.setTag(null);
        this.seriesDetailItemEpisode.setTag(null);
        this.seriesDetailItemImage.setTag(null);
        this.seriesDetailItemSerieTitle.setTag(null);
        this.seriesDetailItemTitle.setTag(null);
        this.seriesDetailItemType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything; it is inside the 0x3 mask, so the next pass rewrites
                // all views.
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
        // 2 is the id setDetailItem notifies; any other id returns false so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setDetailItem((com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailItem(@Nullable com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Bit 0x1 is the detail item bit, also inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Snapshot and clear under the lock so a setDetailItem call made during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailItemType = null;
        java.lang.String detailItemTitle = null;
        boolean detailItemIsDescriptionVisible = false;
        java.lang.String detailItemSerieTitle = null;
        java.lang.String detailItemDescription = null;
        java.lang.String detailItemType1 = null;
        boolean detailItemIsSerieTitleVisible = false;
        java.lang.String detailItemPart = null;
        int seriesDetailItemDescriptionAndroidVisibleGone = 0;
        int seriesDetailItemSerieTitleAndroidVisibleGone = 0;
        boolean detailItemIsCategoryVisible = false;
        java.lang.String detailItemImage = null;
        int seriesDetailItemTypeAndroidVisibleGone = 0;
        com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem detailItem = mDetailItem;
        java.lang.String detailItemDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and every flag false, so the three
                // flag-driven views become GONE and all texts are set to null.
                if (detailItem != null) {
                    // read detailItem.type
                    detailItemType = detailItem.getType();
                    // read detailItem.title
                    detailItemTitle = detailItem.getTitle();
                    // read detailItem.isDescriptionVisible
                    detailItemIsDescriptionVisible = detailItem.isDescriptionVisible();
                    // read detailItem.serieTitle
                    detailItemSerieTitle = detailItem.getSerieTitle();
                    // read detailItem.description
                    detailItemDescription = detailItem.getDescription();
                    // read detailItem.type
                    detailItemType1 = detailItem.getType();
                    // read detailItem.isSerieTitleVisible
                    detailItemIsSerieTitleVisible = detailItem.isSerieTitleVisible();
                    // read detailItem.part
                    detailItemPart = detailItem.getPart();
                    // read detailItem.isCategoryVisible
                    detailItemIsCategoryVisible = detailItem.isCategoryVisible();
                    // read detailItem.image
                    detailItemImage = detailItem.getImage();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailItemIsDescriptionVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailItemIsSerieTitleVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailItemIsCategoryVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read detailItem.isDescriptionVisible ? View.VISIBLE : View.GONE
            seriesDetailItemDescriptionAndroidVisibleGone = ((detailItemIsDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read detailItem.isSerieTitleVisible ? View.VISIBLE : View.GONE
            seriesDetailItemSerieTitleAndroidVisibleGone = ((detailItemIsSerieTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read detailItem.isCategoryVisible ? View.VISIBLE : View.GONE
            seriesDetailItemTypeAndroidVisibleGone = ((detailItemIsCategoryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written on any dirty pass; the description, serie title and type views
        // take the precomputed VISIBLE or GONE values, so for example isCategoryVisible false
        // hides the type view and removes it from layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // The part value drives both this Space and the episode text, so the gap and the
            // episode label follow the same value.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.mboundView2, detailItemPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemDate, detailItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemDescription, detailItemDescription);
            this.seriesDetailItemDescription.setVisibility(seriesDetailItemDescriptionAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemEpisode, detailItemPart);
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.seriesDetailItemEpisode, detailItemPart);
            // The image adapter gets the type and the serie title alongside the image value; the
            // same type string is also shown as text in the type view.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.seriesDetailItemImage, detailItemImage, detailItemType1, false, (Drawable) null, (Integer) null, detailItemSerieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemSerieTitle, detailItemSerieTitle);
            this.seriesDetailItemSerieTitle.setVisibility(seriesDetailItemSerieTitleAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemTitle, detailItemTitle);
            // Unlike the three flag-driven views, the title's visibility is resolved from the
            // title text itself.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.seriesDetailItemTitle, detailItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDetailItemType, detailItemType);
            this.seriesDetailItemType.setVisibility(seriesDetailItemTypeAndroidVisibleGone);
        }
    }
}
