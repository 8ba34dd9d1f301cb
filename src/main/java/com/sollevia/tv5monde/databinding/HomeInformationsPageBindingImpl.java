/*
 * Shows an InformationsPage's image and title in the page layout. setInformationsPage stores the
 * page, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears those flags under the lock. If either flag is set, it reads the page's image and
 * title and pushes them to the image view and the title text.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class HomeInformationsPageBindingImpl extends HomeInformationsPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id, at slot 3; the root, the image and the title come from
        // binding tags at slots 0, 1 and 2.
        sViewsWithIds.put(R.id.button, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeInformationsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array in that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeInformationsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared after capture, and setRootTag links this binding to the root.
        this.homeInformationsPageImage.setTag(null);
        this.homeInformationsPageTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit, so the first pass after construction runs the
                // bindings even before setInformationsPage is called.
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
        // Accepts only variable id 5, the page, and returns false for other ids; a value of the
        // wrong type makes the cast throw.
        if (5 == variableId) {
            setInformationsPage((com.sollevia.tv5monde.businesslogic.home.InformationsPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformationsPage(@Nullable com.sollevia.tv5monde.businesslogic.home.InformationsPage InformationsPage) {
        this.mInformationsPage = InformationsPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        java.lang.String informationsPageImage = null;
        java.lang.String informationsPageTitle = null;
        com.sollevia.tv5monde.businesslogic.home.InformationsPage informationsPage = mInformationsPage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves the image and title null, so the title text is cleared and
                // the image adapter receives no image.
                if (informationsPage != null) {
                    // read informationsPage.image
                    informationsPageImage = informationsPage.getImage();
                    // read informationsPage.title
                    informationsPageTitle = informationsPage.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image with no category, false, no placeholder drawable, the Integer 50
            // and no series title, which differs from the featured row's call to the same adapter.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.homeInformationsPageImage, informationsPageImage, (String) null, false, (android.graphics.drawable.Drawable) null, 50, (String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeInformationsPageTitle, informationsPageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informationsPage
        flag 1 (0x2L): null
    flag mapping end*/
}
