/*
 * Binds a variant of video_activity whose root RelativeLayout (slot 0) is kept privately here. The
 * base class's relativeLayout points at a separate relative_layout view in slot 4, giving 11 slots
 * in all. The update logic follows VideoActivityBindingImpl. Setters set 0x2 for video data or 0x4
 * for toolbar data, and invalidateAll sets 0x8. executeBindings reloads the image on 0x2 or 0x8,
 * forwards the toolbar data on 0x4 or 0x8, then flushes the toolbar binding.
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

public class VideoActivityBindingLandImpl extends VideoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root includes view_toolbar into slot 2. The array has 11 slots because
        // relative_layout has its own slot here.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"view_toolbar"},
                new int[]{2},
                new int[]{R.layout.view_toolbar});
        // Id-only views and their slots 3 to 10. Slot 0, the root, and slot 1, the image, are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_player_view, 3);
        sViewsWithIds.put(R.id.relative_layout, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.progressBar2, 6);
        sViewsWithIds.put(R.id.play, 7);
        sViewsWithIds.put(R.id.cast_mini_controller_container, 8);
        sViewsWithIds.put(R.id.video_debug_view, 9);
        sViewsWithIds.put(R.id.ad_container, 10);
    }

    /**
     * The root is held here because relativeLayout in the base class refers to the inner slot-4
     * view, not to this one.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects all 11 slots, including the toolbar binding, in one pass and hands them to the
     * private constructor.
     */
    public VideoActivityBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoActivityBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class order. One local field is declared, for the toolbar
        // binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[8]
                , (SimpleExoPlayerView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ProgressBar) bindings[6]
                , (RelativeLayout) bindings[4]
                , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[2]
                , (TextView) bindings[9]
                , (VideoView) bindings[5]
        );
        // Clears the binding tags on the image and the root and attaches the toolbar binding as a
        // child. It then ties this binding to the root and schedules the first full bind.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full bit 0x8, dropping other pending bits, because 0x8 already makes both
     * update steps run. The toolbar binding is invalidated as well.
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
     * Returns true while this binding has any bit set or the toolbar binding reports pending work.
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
     * Id 11 is video data and id 10 is toolbar data; any other id returns false.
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
     * Stores the string, which may be null, sets 0x2 and notifies id 11. The image is reloaded on
     * the next executeBindings.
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
     * Stores the data, sets 0x4 and notifies id 10. The toolbar binding receives it on the next
     * pass.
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
     * The toolbar binding gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding, the only local field declared.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for fieldId 0 and reports whether the change was taken.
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
        // Flags are swapped out under the lock, so a setter racing with this pass sets fresh bits
        // for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoData = mVideoData;
        final com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;

        // Example: with flags 0x4 from setToolbarData, 0x4 & 0xa is 0, so the image is not
        // reloaded. 0x4 & 0xc is nonzero, so the toolbar gets the new data.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadImageTypedPlaceholder(this.image, videoData, (String) null, false, null, (Integer) null, (String) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarData(toolbarData);
        }
        // Flushes the toolbar's own pending bindings after any new data has been handed to it.
        executeBindingsOn(toolbar);
    }
}
