/*
 * Binds one ProgramDetailItem to a header row. Its title, duration and description go into three
 * TextViews, and its image goes into an ImageView through
 * BindingAdapters.loadImageTypedPlaceholder. Its isPlayable and isDurationSet flags decide whether
 * the play icon and the duration text are VISIBLE or GONE. setDetailHeader or invalidateAll marks
 * a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock and writes every view in one pass.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

public class SeriesDetailHeaderRowBindingImpl extends SeriesDetailHeaderRowBinding {

    /**
     * No layouts are included in this row, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. Slots 0 to 5 are the bound views, found through their binding tags, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.program_detail_page_video, 6);
        sViewsWithIds.put(R.id.series_detail_header_share, 7);
        sViewsWithIds.put(R.id.series_detail_header_favorite, 8);
    }

    /**
     * The root LinearLayout (slot 0) and the description TextView (slot 5) are bound but not
     * exposed by the base class, so they are kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and collects the 9 views into an array indexed by
     * slot. That array is then handed to the private constructor.
     */
    public SeriesDetailHeaderRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SeriesDetailHeaderRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, since nothing here is observed. The views follow in
        // the order the base class declares them, each cast from its slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        // Clearing the tags removes the binding markers left on the bound views. setRootTag ties
        // this binding to the root, and invalidateAll schedules the first full bind, so the views
        // are written even while the item is still null.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.programDetailPagePlay.setTag(null);
        this.seriesDetailHeaderPart.setTag(null);
        this.seriesDetailHeaderTitle.setTag(null);
        this.seriesDetailItemImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which executeBindings treats as "everything is stale",
     * then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll sets a bit until executeBindings has
     * cleared it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the detail header, the same id setDetailHeader notifies with. Any other id
     * returns false, so a caller can tell this layout has no such variable. A value for id 1 that
     * is not a ProgramDetailItem throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setDetailHeader((ProgramDetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies listeners of property 1 and requests a rebind. The
     * views change only when executeBindings runs, not inside this call. Null is accepted and
     * makes the next pass blank the texts and hide both optional views.
     */
    @Override
    public void setDetailHeader(@Nullable ProgramDetailItem DetailHeader) {
        this.mDetailHeader = DetailHeader;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during binding then sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailHeaderTitle = null;
        String detailHeaderDescription = null;
        String detailHeaderImage = null;
        String detailHeaderType = null;
        String detailHeaderDuration = null;
        String detailHeaderSerieTitle = null;
        boolean detailHeaderIsDurationSet = false;
        boolean detailHeaderIsPlayable = false;
        final com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem detailHeader = mDetailHeader;

        int detailHeaderIsDurationSetVISIBLEElseGone = 0;
        int detailHeaderIsPlayableVISIBLEElseGone = 0;
        // 0x3 covers both the item bit 0x1 and the full-invalidation bit 0x2, so either a new item
        // or invalidateAll leads to a full re-read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every string stays null and both flags stay false. The row is then
            // written blank, with the play icon and the duration hidden.
            if (detailHeader != null) {
                // read detailHeader.title
                detailHeaderTitle = detailHeader.getTitle();
                // read detailHeader.description
                detailHeaderDescription = detailHeader.getDescription();
                // read detailHeader.image
                detailHeaderImage = detailHeader.getImage();
                // read detailHeader.type
                detailHeaderType = detailHeader.getType();
                // read detailHeader.duration
                detailHeaderDuration = detailHeader.getDuration();
                // read detailHeader.isPlayable()
                detailHeaderIsPlayable = detailHeader.isPlayable();
                // read detailHeader.isDurationSet()
                detailHeaderIsDurationSet = detailHeader.isDurationSet();
                // read detailHeader.serieTitle
                detailHeaderSerieTitle = detailHeader.getSerieTitle();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailHeaderIsDurationSet) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailHeaderIsPlayable) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: isDurationSet true and isPlayable false gives the duration text VISIBLE and
            // the play icon GONE.
            detailHeaderIsDurationSetVISIBLEElseGone = ((detailHeaderIsDurationSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            detailHeaderIsPlayableVISIBLEElseGone = ((detailHeaderIsPlayable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, detailHeaderDescription);
            this.programDetailPagePlay.setVisibility(detailHeaderIsPlayableVISIBLEElseGone);
            TextViewBindingAdapter.setText(this.seriesDetailHeaderPart, detailHeaderDuration);
            this.seriesDetailHeaderPart.setVisibility(detailHeaderIsDurationSetVISIBLEElseGone);
            TextViewBindingAdapter.setText(this.seriesDetailHeaderTitle, detailHeaderTitle);

            // Hands the item's image, type and series title to the shared image loader. The fixed
            // arguments false, null and 65 are the same for every item.
            BindingAdapters.loadImageTypedPlaceholder(this.seriesDetailItemImage, detailHeaderImage, detailHeaderType, false, null, 65, detailHeaderSerieTitle);
        }
    }
}
