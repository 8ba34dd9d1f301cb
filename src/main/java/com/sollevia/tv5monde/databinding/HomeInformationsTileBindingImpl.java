/*
 * Concrete binding for the informations tile. The constructor maps the root LinearLayout and three
 * tagged views into slots 0 to 3, and the play icon, found by id, into slot 4.
 * setInformationsTile, or setVariable with the matching id, records the tile and sets dirty bit
 * 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock
 * and reads summary, image and title from the tile. It writes the texts to the summary and title
 * views and passes the image to the image loader.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class HomeInformationsTileBindingImpl extends HomeInformationsTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the play icon lacks a binding expression, so it alone is found by R.id and put in
        // slot 4.
        sViewsWithIds.put(R.id.home_informations_play_icon, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeInformationsTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeInformationsTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: play icon
        // 4, image 1, summary 3, title 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.homeInformationsTileImage.setTag(null);
        this.homeInformationsTileSummary.setTag(null);
        this.homeInformationsTileTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x2, the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setInformationsTile((com.sollevia.tv5monde.businesslogic.home.InformationsTile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformationsTile(@Nullable com.sollevia.tv5monde.businesslogic.home.InformationsTile InformationsTile) {
        this.mInformationsTile = InformationsTile;
        synchronized(this) {
            // The OR keeps any bit already pending, for example 0x2 from invalidateAll, so one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with the same id that setVariable accepts.
        notifyPropertyChanged(6);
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
            // The snapshot and the reset happen under one lock. A setter racing this pass marks
            // the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationsTileSummary = null;
        java.lang.String informationsTileImage = null;
        java.lang.String informationsTileTitle = null;
        com.sollevia.tv5monde.businesslogic.home.InformationsTile informationsTile = mInformationsTile;

        // Mask 0x3 covers both bits. After construction 0x2 & 0x3 = 2, and after a setter 0x1 &
        // 0x3 = 1, so either one triggers a full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tile the three strings stay null, and they are still written to the
                // views below.
                if (informationsTile != null) {
                    // read informationsTile.summary
                    informationsTileSummary = informationsTile.getSummary();
                    // read informationsTile.image
                    informationsTileImage = informationsTile.getImage();
                    // read informationsTile.title
                    informationsTileTitle = informationsTile.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is the only value taken from the tile. Every other argument is a fixed
            // null or false.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.homeInformationsTileImage, informationsTileImage, (String) null, false, (android.graphics.drawable.Drawable) null, (Integer) null, (String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeInformationsTileSummary, informationsTileSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeInformationsTileTitle, informationsTileTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informationsTile
        flag 1 (0x2L): null
    flag mapping end*/
}
