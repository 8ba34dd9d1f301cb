/*
 * Binds a program list screen: a LinearLayout root with an included view_toolbar layout, a weeks
 * TabLayout, days and program_list RecyclerViews and a ProgressBar. Its one variable, ToolbarData,
 * is not shown by this layout itself but forwarded into the included ViewToolbarBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * that toolbar binding, so parent and child always rebind together in one pass.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class ProgramListActivityBindingImpl extends ProgramListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 6 slots. setIncludes(0, ...) declares that the root (slot 0) holds a
        // view_toolbar include, which is bound as slot 1 as a child binding rather than a plain
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.sollevia.tv5monde.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weeks, 2);
        sViewsWithIds.put(R.id.days, 3);
        sViewsWithIds.put(R.id.program_list, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProgramListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches the IncludedLayouts size: root, toolbar include, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgramListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the toolbar binding, handled as field 0 in
        // onFieldChange. Each cast picks its slot from the static block.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the child's rebind requests
        // go through this binding's executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the full pass. The child is invalidated too, or it would keep stale
                // values.
                mDirtyFlags = 0x4L;
        }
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
        // A pending change in the child alone also counts, so this returns true even when the
        // parent's own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id passed to notifyPropertyChanged in setToolbarData; any other id is
        // rejected with false.
        if (10 == variableId) {
            setToolbarData((com.sollevia.tv5monde.ui.utils.views.ToolbarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarData(@Nullable com.sollevia.tv5monde.ui.utils.views.ToolbarData ToolbarData) {
        this.mToolbarData = ToolbarData;
        synchronized(this) {
                // OR keeps bits that are already pending, such as 0x4 from invalidateAll.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware values in the toolbar layout
        // follow this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding.
            case 0 :
                return onChangeToolbar((com.sollevia.tv5monde.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sollevia.tv5monde.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true, which requests a rebind; other field
            // ids return false and change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Flags are read and cleared together under the lock, so bits set during this pass
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;

        // 0x6 means toolbarData changed or a full rebind was asked for. A change in the toolbar
        // alone (0x1) does not push the same data again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarData(toolbarData);
        }
        // Runs the child's pending bindings now, after its data was set above. For example,
        // setToolbarData then one rebind updates both bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // 0x1: toolbar binding changed, 0x2: toolbarData changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
