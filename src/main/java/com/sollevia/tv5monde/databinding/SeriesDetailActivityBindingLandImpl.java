/*
 * Binds the landscape series detail screen. It resolves a root FrameLayout, a LinearLayout holding
 * the program_detail_view include, a toolbar include and a RecyclerView, and it pushes toolbar
 * data into the toolbar include. Both includes are linked as child bindings, so invalidation,
 * pending checks, lifecycle owner and each binding pass are forwarded to both of them in turn.
 * Changes are recorded as bits in mDirtyFlags under the object's lock, and executeBindings
 * consumes them. Unlike the default variant, seriesDetailView is a real binding here, so its calls
 * need no null guard.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevia.tv5monde.R;

/**
 * Landscape variant: adds the program_detail_view include, the side panel showing the picked
 * episode, inside a LinearLayout. Its detailItem is set by the activity, not by this binding.
 */
public class SeriesDetailActivityBindingLandImpl extends SeriesDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root FrameLayout, 1 is the LinearLayout, 2 is the
        // program_detail_view include, 3 is the toolbar include and 4 is the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The first argument is the slot of the parent view the include sits in: the toolbar lives
        // in the root (slot 0) and is stored at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {com.sollevia.tv5monde.R.layout.view_toolbar});
        // The program_detail_view include sits inside the LinearLayout at slot 1 and is stored at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"program_detail_view"},
            new int[] {2},
            new int[] {com.sollevia.tv5monde.R.layout.program_detail_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.series_detail_recycler_view, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SeriesDetailActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array in slot order, and the private constructor casts
        // each entry by that index. If the order of the includes changes, both the indexes and
        // these casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeriesDetailActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: 0 is the toolbar and 1 is seriesDetailView.
        // Here both are non-null.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sollevia.tv5monde.databinding.ProgramDetailViewBinding) bindings[2]
            , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes are linked so that their rebind requests are driven from this binding.
        setContainedBinding(this.seriesDetailView);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8, the full-refresh bit that mask 0xc in
                // executeBindings picks up.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated as well, so a full refresh reaches the side panel and the
        // toolbar.
        seriesDetailView.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The side panel is checked before the toolbar. Either one having work makes the whole
        // screen pending.
        if (seriesDetailView.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; other ids return false. A value that is not a
        // ToolbarData throws ClassCastException at the cast.
        if (10 == variableId) {
            setToolbarData((com.sollevia.tv5monde.ui.utils.views.ToolbarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarData(@Nullable com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData) {
        this.mToolbarData = toolbarData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        seriesDetailView.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sollevia.tv5monde.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSeriesDetailView((com.sollevia.tv5monde.databinding.ProgramDetailViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sollevia.tv5monde.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSeriesDetailView(com.sollevia.tv5monde.databinding.ProgramDetailViewBinding SeriesDetailView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is outside mask 0xc. A side panel change alone therefore pushes
                        // no toolbar data, though executeBindingsOn still runs that panel's own
                        // bindings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a setter that runs mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // toolbarData
        com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;

        // Example: after setToolbarData the flags are 0x4, 0x4 & 0xc is nonzero, and the toolbar
        // receives the current value, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarData(toolbarData);
        }
        // The side panel and then the toolbar run their pending work in the same pass, whatever
        // this binding's flags are.
        executeBindingsOn(seriesDetailView);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): seriesDetailView
        flag 2 (0x4L): toolbarData
        flag 3 (0x8L): null
    flag mapping end*/
}
