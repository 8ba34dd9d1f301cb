/*
 * Passes ToolbarData into the included view_toolbar binding and keeps that child binding's refresh
 * in step with its own. Setters and invalidateAll set dirty bits and request a rebind.
 * executeBindings forwards the data when it changed or on a full rebind, then always runs the
 * toolbar's own pending bindings. Lifecycle owner, invalidation and pending state are all passed
 * through to the toolbar.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class NewsListActivityBindingImpl extends NewsListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has three slots: view_toolbar sits inside slot 0, the root
        // FrameLayout, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.sollevia.tv5monde.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.news_detail_recycler_view, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewsListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the toolbar binding be watched as local field 0.
        super(bindingComponent, root, 1
            , (com.sollevia.tv5monde.ui.utils.recyclerview.ScrollAwareRecyclerView) bindings[2]
            , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so changes inside it reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full rebind also redraws the toolbar's own views.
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
        // The pending state includes the child, so work still waiting inside the toolbar counts as
        // pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value 10 is the toolbarData variable id; any other id returns false.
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
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any lifecycle-aware values it binds are
        // observed with the same scope.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed.
                return onChangeToolbar((com.sollevia.tv5monde.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sollevia.tv5monde.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A field id of 0 marks a change to the whole object; it sets 0x1, and returning true
            // asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;

        // The mask 0x6 covers a new toolbarData (0x2) or a full rebind (0x4); a toolbar-only
        // change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarData(toolbarData);
        }
        // Runs the toolbar's pending bindings now, so the child updates in the same pass rather
        // than in a separate frame.
        executeBindingsOn(toolbar);
    }
    // 0x1: toolbar binding changed, 0x2: toolbarData changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
