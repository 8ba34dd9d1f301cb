/*
 * Concrete binding for the home page layout. All five content views carry binding expressions and
 * are mapped, together with the root FrameLayout, into six slots. setPage, also reached through
 * setVariable, stores the page and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags, reads six strings from the page, and writes them
 * to the date, image, series title, subtitle and title views.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class HomePageBindingImpl extends HomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view has a binding expression, so none is looked up by R.id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is image 1, date 2, series title 3, title 4, subtitle 5. The arguments follow
        // the base constructor's parameter order instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings matched on each view.
        this.homePageDate.setTag(null);
        this.homePageImage.setTag(null);
        this.homePageSerieTitle.setTag(null);
        this.homePageSubtitle.setTag(null);
        this.homePageTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the all-ones initial value, so the first pass reads mPage even if setPage
        // was never called.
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
        // Other ids return false, so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setPage((com.sollevia.tv5monde.businesslogic.home.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.sollevia.tv5monde.businesslogic.home.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            // The OR keeps a pending 0x2, so one pass serves both changes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks under the same id that setVariable matches.
        notifyPropertyChanged(9);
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
            // Reading and clearing under one lock means a setPage during the pass sets the flag
            // again for another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String pageSerieTitle = null;
        java.lang.String pageDescription = null;
        java.lang.String pageProgramStart = null;
        java.lang.String pageTitle = null;
        // Used only as an argument to the image loader, never shown as text.
        java.lang.String pageType = null;
        java.lang.String pageImage = null;
        com.sollevia.tv5monde.businesslogic.home.Page page = mPage;

        // Either bit triggers a read: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves all six strings null, and they are still pushed to the views
                // below.
                if (page != null) {
                    // read page.serieTitle
                    pageSerieTitle = page.getSerieTitle();
                    // read page.description
                    pageDescription = page.getDescription();
                    // read page.programStart
                    pageProgramStart = page.getProgramStart();
                    // read page.title
                    pageTitle = page.getTitle();
                    // read page.type
                    pageType = page.getType();
                    // read page.image
                    pageImage = page.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // resolveTextVisibility receives programStart before setText writes the same value to
            // the date view.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.homePageDate, pageProgramStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePageDate, pageProgramStart);
            // Besides the image URL, this call gets the page type, true, no drawable, the fixed
            // value 65 and the series title.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.homePageImage, pageImage, pageType, true, (android.graphics.drawable.Drawable) null, 65, pageSerieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePageSerieTitle, pageSerieTitle);
            // The subtitle view is filled from the page description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePageSubtitle, pageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePageTitle, pageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
