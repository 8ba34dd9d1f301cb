/*
 * Binds one variant of video_activity in which the root RelativeLayout itself is the
 * relativeLayout view. A video data string is loaded into the image view through BindingAdapters,
 * and the toolbar data is passed on to the included toolbar binding. Setters set dirty bits and
 * request a rebind: 0x2 for video data, 0x4 for toolbar data, and invalidateAll sets 0x8.
 * executeBindings clears the bits, updates only what they name, then runs the toolbar binding's
 * own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the
 * toolbar binding.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

public class VideoActivityBindingImpl extends VideoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes view_toolbar, whose binding lands in slot 2 of a 10-slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar"},
                new int[]{2},
                new int[]{R.layout.view_toolbar});
        // Views with ids but no expressions, with their slots. Slot 1, the image, is found through
        // its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_player_view, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.progressBar2, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.cast_mini_controller_container, 7);
        sViewsWithIds.put(R.id.video_debug_view, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills all 10 slots, including the nested toolbar binding, in one pass over the
     * tree.
     */
    public VideoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VideoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the toolbar binding, which onFieldChange handles as field 0.
        // Slot 0, the root, doubles as relativeLayout.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[7]
                , (SimpleExoPlayerView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[0]
                , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[2]
                , (TextView) bindings[8]
                , (VideoView) bindings[4]
        );
        // setContainedBinding attaches the toolbar binding to this one as its child. invalidateAll
        // then marks both as stale for the first pass.
        this.image.setTag(null);
        this.relativeLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-invalidation bit, so the next pass reloads the image and re-sends the
     * toolbar data. The toolbar binding is invalidated too, because its own views are bound by
     * itself.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit or the toolbar binding still has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 11 and 10 match the ids notified by setVideoData and setToolbarData; other ids return
     * false. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setVideoData((String) variable);
        } else if (10 == variableId) {
            setToolbarData((ToolbarData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the string, which may be null, sets 0x2 and notifies id 11. The image changes on the
     * next executeBindings, not here.
     */
    @Override
    public void setVideoData(@Nullable String VideoData) {
        this.mVideoData = VideoData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Null is stored as is and later passed unchanged to the toolbar binding.
     */
    @Override
    public void setToolbarData(@Nullable ToolbarData ToolbarData) {
        this.mToolbarData = ToolbarData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included layout observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other property id from the toolbar is
     * ignored.
     */
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoData = mVideoData;
        final com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;

        // 0xa is 0x2 plus 0x8. Example: after setVideoData alone the flags are 0x2. 0x2 & 0xa is
        // nonzero, so the image reloads, while 0x2 & 0xc is 0, so the toolbar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadImageTypedPlaceholder(this.image, videoData, (String) null, false, null, (Integer) null, (String) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarData(toolbarData);
        }
        // Runs after the toolbar data is set, so the toolbar binds its new data in this same pass.
        executeBindingsOn(toolbar);
    }
}
