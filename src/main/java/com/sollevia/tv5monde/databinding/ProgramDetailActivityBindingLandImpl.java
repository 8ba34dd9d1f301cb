/*
 * Binds the landscape program detail screen: the root RelativeLayout, a pager, a frame for the
 * cast mini controller and an included toolbar layout. Setting toolbar data sets a dirty bit and
 * requests a rebind, and executeBindings later pushes that data into the included toolbar binding
 * and then runs the toolbar's own pending bindings. The dirty-flag long is shared by the setters,
 * the toolbar change callback and executeBindings, and is only read or changed while holding this
 * instance's lock.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sollevia.tv5monde.R;

public class ProgramDetailActivityBindingLandImpl extends ProgramDetailActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the included toolbar, 2 the pager and 3 the cast
        // controller frame; the include sits inside the root, hence setIncludes on slot 0.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.program_detail_pager, 2);
        sViewsWithIds.put(R.id.cast_mini_controller_container, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ProgramDetailActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramDetailActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0, which onFieldChange treats as the included
        // toolbar.
        super(bindingComponent, root, 1
            , null
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so its changes reach onFieldChange through slot 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for everything and lies inside the 0xa mask, so the next pass
                // re-pushes the toolbar data.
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
    public void setDetailItem(@Nullable com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem DetailItem) {
        // Only stores the item: no dirty bit or rebind request follows, and executeBindings here
        // never reads it.
        this.mDetailItem = DetailItem;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((com.sollevia.tv5monde.databinding.ViewToolbarBinding) object, fieldId);
    }
    private boolean onChangeToolbar(com.sollevia.tv5monde.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        // field id 0 means every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class for a rebind; bit 0x1 alone is outside the 0xa
            // mask, so that pass only re-executes the toolbar's own bindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while binding set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;

        // 0xa covers 0x2 (toolbar data set) and 0x8 (invalidateAll): flags 0x2 give 0x2 & 0xa =
        // 0x2 and the data is pushed, while flags 0x1 give 0 and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setToolbarData(toolbarData);
        }
        executeBindingsOn(toolbar);
    }
}
