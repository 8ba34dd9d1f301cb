/*
 * Pushes the fields of one ProgramDetailItem into the header row's views on each binding pass,
 * including text, visibility and the image. setDetailItem and invalidateAll only set dirty bits
 * under a lock and request a rebind. executeBindings later takes and clears those bits and chooses
 * which views to refresh: item-driven views update for either bit, and the share icon updates only
 * on a full rebind.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

public class NewsDetailHeaderRowBindingImpl extends NewsDetailHeaderRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has an id but no binding expression, so it is found by id and placed in slot
        // 8.
        sViewsWithIds.put(R.id.program_detail_page_video, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsDetailHeaderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills nine slots, 0 to 8: tagged views by their index, and
        // id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsDetailHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the per-view tags that were used to locate each bound view, leaving the View tags
        // free for other uses.
        this.creator.setTag(null);
        this.creatorContainer.setTag(null);
        this.durationRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsDetailHeaderTitle.setTag(null);
        this.programDetailPagePlay.setTag(null);
        this.seriesDetailItemImage.setTag(null);
        this.share.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Forces a first pass even before any item is set; with a null item, texts are set to null
        // and both duration and play become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value: 0x2 alone marks a full rebind, which is also
                // the only bit that refreshes the share view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value 2 is the detailItem variable id; any other id returns false so the caller
        // knows it was not handled.
        if (2 == variableId) {
            setDetailItem((ProgramDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailItem(@Nullable ProgramDetailItem DetailItem) {
        // The field is written before the dirty bit is set, so the pass triggered by the bit
        // always sees the new item.
        this.mDetailItem = DetailItem;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the detailItem property changed, separately from
        // the view refresh below.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailItemCreator = null;
        int detailItemIsDurationSetDurationVisibilityInt = 0;
        java.lang.String detailItemTitle = null;
        java.lang.String detailItemImage = null;
        boolean detailItemIsPlayable = false;
        java.lang.String detailItemDuration = null;
        int detailItemIsPlayablePlayViewVisibilityInt = 0;
        com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem detailItem = mDetailItem;
        boolean detailItemIsDurationSet = false;

        // The mask 0x3 is true when the item changed (0x1) or a full rebind is pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null strings, and false for both
                // flags, which hides duration and play.
                if (detailItem != null) {
                    // read detailItem.isDurationSet
                    detailItemIsDurationSet = detailItem.isDurationSet();
                    // read detailItem.title
                    detailItemTitle = detailItem.getTitle();
                    // read detailItem.isPlayable
                    detailItemIsPlayable = detailItem.isPlayable();
                    // read detailItem.image
                    detailItemImage = detailItem.getImage();
                    // read detailItem.duration
                    detailItemDuration = detailItem.getDuration();
                    // read detailItem.creator
                    detailItemCreator = detailItem.getCreator();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(detailItemIsDurationSet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailItemIsPlayable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read detailItem.isDurationSet ? View.VISIBLE : View.GONE
                detailItemIsDurationSetDurationVisibilityInt = ((detailItemIsDurationSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailItem.isPlayable ? View.VISIBLE : View.GONE
                detailItemIsPlayablePlayViewVisibilityInt = ((detailItemIsPlayable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isDurationSet true and isPlayable false give durationRating VISIBLE and
        // programDetailPagePlay GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creator, detailItemCreator);
            // Visibility of the creator container is decided from the creator text, so it follows
            // the same value the creator view shows.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.creatorContainer, detailItemCreator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationRating, detailItemDuration);
            this.durationRating.setVisibility(detailItemIsDurationSetDurationVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDetailHeaderTitle, detailItemTitle);
            this.programDetailPagePlay.setVisibility(detailItemIsPlayablePlayViewVisibilityInt);
            // Only the image string comes from the item; every other argument is a fixed constant.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.seriesDetailItemImage, detailItemImage, (java.lang.String) null, false, (android.graphics.drawable.Drawable) null, 60, (java.lang.String) null);
        }
        // Calling setDetailItem sets only 0x1, so this block runs on invalidateAll and on the
        // first pass, not on item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.shareVisibility(this.share, "gone");
        }
    }
    // 0x1: detailItem changed, 0x2: full rebind; higher bits record the visibility branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
