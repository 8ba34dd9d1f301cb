/*
 * Binds a toolbar layout to one ToolbarData value. Setting that value marks the binding dirty and
 * requests a rebind, and executeBindings later reads the title and seven visibility flags and
 * pushes them onto the views. mDirtyFlags is the shared state: setters and invalidateAll raise it
 * under the object's lock, and executeBindings takes and clears it under the same lock. Views
 * reach the object through a ten-slot array built by mapBindings, and the constructor relies on
 * that slot order when handing the views to the base class.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevia.tv5monde.R;

public class ViewToolbarBindingImpl extends ViewToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only buttons_container is registered by id, at slot 9. It has an id but no binding
        // expression, while slots 0 to 8 are filled from the binding tags that the layout puts on
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttons_container, 9);
    }

    // dirty flag: bit 0 = toolbarData changed, bit 1 = everything invalidated
    private long mDirtyFlags = -1L;

    public ViewToolbarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the ten-slot view array, indices 0 to 9, and hands it to the private constructor,
        // which casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first means no observable fields are tracked, which matches onFieldChange.
        // Each cast throws ClassCastException if the layout's view type at that slot changes.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.mediarouter.app.MediaRouteButton) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags that let mapBindings locate these views, now that each view is
        // held in a field.
        this.alarm.setTag(null);
        this.edit.setTag(null);
        this.favorite.setTag(null);
        this.mediaRouteButton.setTag(null);
        this.share.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarClose.setTag(null);
        this.toolbarContainer.setTag(null);
        this.toolbarTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets bit 1, so
        // the first pass runs even before any ToolbarData is set; with none set, all seven icons
        // end up GONE and the title is set to null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced. Nothing is lost, because
            // executeBindings treats bits 0 and 1 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit remains, including from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setToolbarData; any other id returns false
        // and leaves the binding unchanged. A null value for id 10 is stored as null.
        if (10 == variableId) {
            setToolbarData((com.sollevia.tv5monde.ui.utils.views.ToolbarData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarData(@Nullable com.sollevia.tv5monde.ui.utils.views.ToolbarData ToolbarData) {
        // The field is written before the dirty bit is raised, so a pass triggered by that bit
        // reads the new value. notifyPropertyChanged uses the same id 10 that setVariable accepts.
        this.mToolbarData = ToolbarData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setToolbarData arriving mid-pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarDataTitle = null;
        com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;
        boolean toolbarDataIsFavoriteVisible = false;
        int toolbarDataIsFavoriteVisibleViewVISIBLEViewGONE = 0;
        boolean toolbarDataIsCloseVisible = false;
        boolean toolbarDataIsBackVisible = false;
        int toolbarDataIsCloseVisibleViewVISIBLEViewGONE = 0;
        int toolbarDataIsBackVisibleViewVISIBLEViewGONE = 0;

        // The mask 0x3 covers both bit 0 (new ToolbarData) and bit 1 (full invalidation), so
        // either one triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null ToolbarData every boolean stays false, so each of these icons resolves
            // to GONE and the title stays null.
            if (toolbarData != null) {
                // read toolbarData.title
                toolbarDataTitle = toolbarData.getTitle();
                // read toolbarData.favoriteVisible
                toolbarDataIsFavoriteVisible = toolbarData.isFavoriteVisible();
                // read toolbarData.closeVisible
                toolbarDataIsCloseVisible = toolbarData.isCloseVisible();
                // read toolbarData.backVisible
                toolbarDataIsBackVisible = toolbarData.isBackVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (toolbarDataIsFavoriteVisible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (toolbarDataIsCloseVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (toolbarDataIsBackVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read toolbarData.favoriteVisible ? View.VISIBLE : View.GONE
            toolbarDataIsFavoriteVisibleViewVISIBLEViewGONE = ((toolbarDataIsFavoriteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read toolbarData.closeVisible ? View.VISIBLE : View.GONE
            toolbarDataIsCloseVisibleViewVISIBLEViewGONE = ((toolbarDataIsCloseVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read toolbarData.backVisible ? View.VISIBLE : View.GONE
            toolbarDataIsBackVisibleViewVISIBLEViewGONE = ((toolbarDataIsBackVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Alarm, edit, share and cast visibility follow the same pattern. When neither low bit is
        // set these locals keep their defaults, but they are never applied, because the final
        // block tests the same mask.
        boolean toolbarDataIsAlarmVisible = false;
        int toolbarDataIsAlarmVisibleViewVISIBLEViewGONE = 0;
        boolean toolbarDataIsEditVisible = false;
        boolean toolbarDataIsShareVisible = false;
        int toolbarDataIsEditVisibleViewVISIBLEViewGONE = 0;
        int toolbarDataIsShareVisibleViewVISIBLEViewGONE = 0;
        boolean toolbarDataIsCastVisible = false;
        int toolbarDataIsCastVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (toolbarData != null) {
                // read toolbarData.alarmVisible
                toolbarDataIsAlarmVisible = toolbarData.isAlarmVisible();
                // read toolbarData.editVisible
                toolbarDataIsEditVisible = toolbarData.isEditVisible();
                // read toolbarData.shareVisible
                toolbarDataIsShareVisible = toolbarData.isShareVisible();
                // read toolbarData.castVisible
                toolbarDataIsCastVisible = toolbarData.isCastVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (toolbarDataIsAlarmVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (toolbarDataIsEditVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (toolbarDataIsShareVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (toolbarDataIsCastVisible) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // read toolbarData.alarmVisible ? View.VISIBLE : View.GONE
            toolbarDataIsAlarmVisibleViewVISIBLEViewGONE = ((toolbarDataIsAlarmVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read toolbarData.editVisible ? View.VISIBLE : View.GONE
            toolbarDataIsEditVisibleViewVISIBLEViewGONE = ((toolbarDataIsEditVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read toolbarData.shareVisible ? View.VISIBLE : View.GONE
            toolbarDataIsShareVisibleViewVISIBLEViewGONE = ((toolbarDataIsShareVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read toolbarData.castVisible ? View.VISIBLE : View.GONE
            toolbarDataIsCastVisibleViewVISIBLEViewGONE = ((toolbarDataIsCastVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a ToolbarData with title "News", backVisible true and every other flag false
        // sets toolbarBack to VISIBLE, the six other icons to GONE, and the title text to "News".
        // The buttons container is never touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.alarm.setVisibility(toolbarDataIsAlarmVisibleViewVISIBLEViewGONE);
            this.edit.setVisibility(toolbarDataIsEditVisibleViewVISIBLEViewGONE);
            this.favorite.setVisibility(toolbarDataIsFavoriteVisibleViewVISIBLEViewGONE);
            this.mediaRouteButton.setVisibility(toolbarDataIsCastVisibleViewVISIBLEViewGONE);
            this.share.setVisibility(toolbarDataIsShareVisibleViewVISIBLEViewGONE);
            this.toolbarBack.setVisibility(toolbarDataIsBackVisibleViewVISIBLEViewGONE);
            this.toolbarClose.setVisibility(toolbarDataIsCloseVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarDataTitle);
        }
    }
}
