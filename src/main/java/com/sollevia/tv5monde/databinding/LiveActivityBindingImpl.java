/*
 * Binds the live_activity variant that has a toolbar include and a recycler view but no program
 * detail view. The toolbar binding is a child, so invalidation, pending-state checks, the
 * lifecycle owner and binding passes are all forwarded to it. Dirty bits are 0x1 toolbar child
 * changed, 0x2 detail child changed, 0x4 toolbar data set and 0x10 full invalidate.
 * executeBindings pushes toolbarData only on 0x4 or 0x10, then runs the toolbar's own pending
 * bindings.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevia.tv5monde.R;

public class LiveActivityBindingImpl extends LiveActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 3 binding slots: view_toolbar is included inside the root at slot
        // 0, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.sollevia.tv5monde.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.live_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public LiveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the toolbar binding and slot 1 to the detail
        // view binding, matching onFieldChange; null is passed for the detail view here.
        super(bindingComponent, root, 2
            , null
            , (com.sollevia.tv5monde.ui.utils.recyclerview.ScrollAwareRecyclerView) bindings[2]
            , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // Registers the toolbar as a child binding, so its changes arrive in onFieldChange under
        // local id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child too makes one call refresh the toolbar's own views as well as
        // this binding.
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
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings drives the toolbar's pass.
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
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings in
     * this class never reads it.
     */
    public void setDetailItem(@Nullable com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem mDetailItem) {
        this.mDetailItem = mDetailItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes lifecycle-aware data with the same owner.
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
                        // Returning true reports the change as handled, which lets the base class
                        // schedule a rebind.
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

        // Example: after invalidateAll the bits are 0x10, and 0x10 & 0x14 is nonzero, so
        // toolbarData is pushed. A toolbar change alone gives 0x1 & 0x14 = 0, so the data is not
        // pushed again.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setToolbarData(toolbarData);
        }
        // Runs the child's pending bindings within this pass instead of leaving them to a separate
        // one.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
