/*
 * Binds the live_activity variant that adds program_detail_view inside a LinearLayout, besides the
 * toolbar include and the recycler view. Both included bindings are children, and invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to them. Dirty bits are
 * 0x1 toolbar child changed, 0x2 detail child changed, 0x4 toolbar data set, 0x8 detail item set
 * and 0x10 full invalidate. executeBindings pushes detailItem on 0x18 and toolbarData on 0x14,
 * then runs the detail view's and then the toolbar's pending bindings.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevia.tv5monde.R;

public class LiveActivityBindingLandImpl extends LiveActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root FrameLayout 0, LinearLayout 1, detail include 2, toolbar include 3 and
        // recycler view 4. The first argument of setIncludes is the parent slot, so the toolbar
        // sits under the root and the detail view under the LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {com.sollevia.tv5monde.R.layout.view_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"program_detail_view"},
            new int[] {2},
            new int[] {com.sollevia.tv5monde.R.layout.program_detail_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id rather than by binding tag and goes to slot 4.
        sViewsWithIds.put(R.id.live_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public LiveActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the toolbar and slot 1 the detail view, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.sollevia.tv5monde.databinding.ProgramDetailViewBinding) bindings[2]
            , (com.sollevia.tv5monde.ui.utils.recyclerview.ScrollAwareRecyclerView) bindings[4]
            , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[3]
            );
        // Registering the detail view as a child routes its changes to onFieldChange under local
        // id 1.
        setContainedBinding(this.liveDetailView);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLinearLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes both the 0x18 and 0x14 tests, so each child gets its variable
                // pushed on the next pass.
                mDirtyFlags = 0x10L;
        }
        liveDetailView.invalidateAll();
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
        // Each child is checked, because this binding's executeBindings runs their passes.
        if (liveDetailView.hasPendingBindings()) {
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
        if (10 == variableId) {
            setToolbarData((com.sollevia.tv5monde.ui.utils.views.ToolbarData) variable);
        }
        else if (2 == variableId) {
            setDetailItem((com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem) variable);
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
    public void setDetailItem(@Nullable com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem detailItem) {
        this.mDetailItem = detailItem;
        synchronized(this) {
            // Bit 0x8 is what makes executeBindings push the new item into liveDetailView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the owner so their lifecycle-aware data is observed with it.
        liveDetailView.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sollevia.tv5monde.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLiveDetailView((com.sollevia.tv5monde.databinding.ProgramDetailViewBinding) object, fieldId);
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
    private boolean onChangeLiveDetailView(com.sollevia.tv5monde.databinding.ProgramDetailViewBinding LiveDetailView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x1 and 0x2 are in neither executeBindings mask, so a child change
                        // only triggers a pass in which the child runs its own bindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // toolbarData
        com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;
        // detailItem
        com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem detailItem = mDetailItem;

        // Example: setDetailItem alone gives 0x8; 0x8 & 0x18 = 0x8 pushes the detail item, while
        // 0x8 & 0x14 = 0 leaves the toolbar data untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.liveDetailView.setDetailItem(detailItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setToolbarData(toolbarData);
        }
        // The detail view runs first and the toolbar second, each after receiving any new variable
        // above.
        executeBindingsOn(liveDetailView);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
