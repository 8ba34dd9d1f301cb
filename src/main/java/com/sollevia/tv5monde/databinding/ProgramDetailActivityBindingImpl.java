/*
 * Binds the program detail screen and forwards ToolbarData to its included view_toolbar binding.
 * setToolbarData and invalidateAll set dirty bits and request a rebind. executeBindings then
 * passes the data to the toolbar when it changed or on a full rebind, and it always flushes the
 * toolbar's pending bindings. The setVariable method sends both the toolbar data id and the detail
 * item id to their setters.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public class ProgramDetailActivityBindingImpl extends ProgramDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: view_toolbar is included inside slot 1, a FrameLayout, and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.sollevia.tv5monde.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The background and the pager have ids but no expressions, so they are found by id in
        // slots 3 and 4.
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.program_detail_pager, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ProgramDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgramDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the toolbar binding be observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , null
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[2]
            );
        // Slots 0 and 1 are the root and the toolbar's container; they are kept here only so their
        // layout tags can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding, so changes inside it are reported through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 marks a full rebind and replaces any bits set earlier; the toolbar
                // is invalidated too.
                mDirtyFlags = 0x8L;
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
        // Pending work in the child toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value 10 routes to setToolbarData and 2 to setDetailItem; any other id returns
        // false.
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

    @Override
    public void setToolbarData(@Nullable com.sollevia.tv5monde.ui.utils.views.ToolbarData ToolbarData) {
        this.mToolbarData = ToolbarData;
        synchronized(this) {
                // Setting 0x2 is what makes the next pass forward the new data to the toolbar.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDetailItem(@Nullable com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem DetailItem) {
        this.mDetailItem = DetailItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on, so the included toolbar observes with the activity's
        // scope.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sollevia.tv5monde.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sollevia.tv5monde.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A field id of 0 means the whole toolbar binding changed; this sets 0x1 and returns
            // true to request a rebind.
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

        // The mask 0xa is 0x2 plus 0x8. After setToolbarData the flags are 0x2, and 0x2 & 0xa
        // gives 0x2, so the data is pushed; a toolbar-only change, 0x1 & 0xa, gives 0 and is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolbarData(toolbarData);
        }
        // Runs the toolbar's pending bindings inside this pass, so the data just set is applied to
        // its views right away.
        executeBindingsOn(toolbar);
    }
    // 0x1: toolbar binding changed, 0x2: toolbarData changed, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
