/*
 * Copies a FeaturedProgram's fields into the featured row's text views and thumbnail. The
 * constructor collects the eight views, clears their binding tags and calls invalidateAll.
 * setFeaturedProgram stores the program, sets bit 0x1 in mDirtyFlags and requests a rebind. On the
 * later pass, executeBindings takes and clears the flags under the instance lock, and if the
 * program bit or the full-invalidation bit 0x2 is set, it reads every field of the program and
 * pushes the values to the views. mDirtyFlags is the state these calls share, and each read or
 * write of it shown here happens inside a synchronized block.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class HomeFeaturedRowBindingImpl extends HomeFeaturedRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only linearLayout is found by its id, at slot 7; the other seven views are found through
        // the binding tags in the layout and fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 7);
    }

    public HomeFeaturedRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 8 views indexed by those slots
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFeaturedRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 0 is the root RelativeLayout, 1 the thumbnail, 2 the date, 3 the
        // time, 4 the type, 5 the series title, 6 the title and 7 the LinearLayout. Changing the
        // layout's tags without matching these casts breaks the binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Binding tags are cleared once the views are captured; setRootTag then ties this binding
        // to the root so that bind can find it again.
        this.homeFeaturedRowDate.setTag(null);
        this.homeFeaturedRowSerieTitle.setTag(null);
        this.homeFeaturedRowThumbnail.setTag(null);
        this.homeFeaturedRowTime.setTag(null);
        this.homeFeaturedRowTitle.setTag(null);
        this.homeFeaturedRowType.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-invalidation bit, so the next executeBindings refreshes
                // every view even if no program was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 3, the featured program; any other id returns false and leaves
        // the binding unchanged. A value that is not a FeaturedProgram makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setFeaturedProgram((com.sollevia.tv5monde.businesslogic.home.FeaturedProgram) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedProgram(@Nullable com.sollevia.tv5monde.businesslogic.home.FeaturedProgram FeaturedProgram) {
        this.mFeaturedProgram = FeaturedProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3 and only schedules the rebind, so the views change on a later pass
        // and not inside this call.
        notifyPropertyChanged(3);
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
            // Because the flags are copied and then zeroed under the lock, a setFeaturedProgram
            // call that runs during this pass sets its bit again and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int featuredProgramCategoryStringId = 0;
        java.lang.String featuredProgramTitle = null;
        java.lang.String featuredProgramTimeStart = null;
        java.lang.String featuredProgramSerieTitle = null;
        java.lang.String featuredProgramWeekday = null;
        java.lang.String featuredProgramImage = null;
        java.lang.String featuredProgramCategory = null;
        com.sollevia.tv5monde.businesslogic.home.FeaturedProgram featuredProgram = mFeaturedProgram;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the program is null, every value keeps its default: the texts stay null and
                // the category string id stays 0.
                if (featuredProgram != null) {
                    // read featuredProgram.image
                    featuredProgramImage = featuredProgram.getImage();
                    // read featuredProgram.category
                    featuredProgramCategory = featuredProgram.getCategory();
                    // read featuredProgram.categoryStringId
                    featuredProgramCategoryStringId = featuredProgram.getCategoryStringId();
                    // read featuredProgram.title
                    featuredProgramTitle = featuredProgram.getTitle();
                    // read featuredProgram.timeStart
                    featuredProgramTimeStart = featuredProgram.getTimeStart();
                    // read featuredProgram.weekday
                    featuredProgramWeekday = featuredProgram.getWeekday();
                    // read featuredProgram.serieTitle
                    featuredProgramSerieTitle = featuredProgram.getSerieTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeFeaturedRowDate, featuredProgramWeekday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeFeaturedRowSerieTitle, featuredProgramSerieTitle);
            // Hands the image, category and series title to the project adapter together with
            // true, the placeholder2 drawable and a null Integer; the series title feeds both this
            // call and the series text view.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.homeFeaturedRowThumbnail, featuredProgramImage, featuredProgramCategory, true, androidx.appcompat.content.res.AppCompatResources.getDrawable(homeFeaturedRowThumbnail.getContext(), R.drawable.placeholder2), (Integer) null, featuredProgramSerieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeFeaturedRowTime, featuredProgramTimeStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeFeaturedRowTitle, featuredProgramTitle);
            // Calls the int overload of setText, so the category string id is treated as a string
            // resource id.
            this.homeFeaturedRowType.setText(featuredProgramCategoryStringId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featuredProgram
        flag 1 (0x2L): null
    flag mapping end*/
}
