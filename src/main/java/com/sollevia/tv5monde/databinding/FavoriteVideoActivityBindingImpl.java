/*
 * Fills the favourite video detail screen from a ProgramDetailItem and passes a ToolbarData to the
 * included toolbar binding. Each setter stores its variable, ORs in its dirty bit and requests a
 * rebind. executeBindings later copies and clears the bits under the lock, reads every getter of
 * the detail item once, derives visibilities, title padding and the blue button label, and pushes
 * them to the views. It then gives the toolbar its data and runs the toolbar's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the nested toolbar
 * binding, so both bindings stay in step.
 */
package com.sollevia.tv5monde.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

public class FavoriteVideoActivityBindingImpl extends FavoriteVideoActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: root 0, bound views 1–15, the toolbar include 16 and id-only views 17–22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include hangs off the root (slot 0), and its view_toolbar binding is stored in slot
        // 16.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {16},
            new int[] { R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no expressions and are found only by id, so they take the slots after
        // the include, 17–22.
        sViewsWithIds.put(R.id.detailIcons, 17);
        sViewsWithIds.put(R.id.share, 18);
        sViewsWithIds.put(R.id.favorite, 19);
        sViewsWithIds.put(R.id.program_detail_page_video, 20);
        sViewsWithIds.put(R.id.video_loading_bar, 21);
        sViewsWithIds.put(R.id.program_detail_page_description, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FavoriteVideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 must equal the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FavoriteVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is the only one that onFieldChange handles, as
        // local id 0. Casts follow the superclass order; for example, slot 15 becomes blueButton
        // and slot 16 becomes toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.sollevia.tv5monde.databinding.ViewToolbarBinding) bindings[16]
            , (android.widget.ProgressBar) bindings[21]
            );
        // Clears the tags mapBindings used to place each view in its slot, so the views keep no
        // binding tag afterwards.
        this.blueButton.setTag(null);
        this.creator.setTag(null);
        this.creatorContainer.setTag(null);
        this.dateWithHour.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.headerImage.setTag(null);
        this.languagesContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.part.setTag(null);
        this.playButton.setTag(null);
        this.programDetailPageCategory.setTag(null);
        this.programDetailPageHeader.setTag(null);
        this.rating.setTag(null);
        this.startDate.setTag(null);
        this.title.setTag(null);
        // Links the toolbar binding to this one as its parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: both the detail test (0xc) and the toolbar test
                // (0xa) include it, so one bit refreshes everything.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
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
        // A toolbar with pending work makes this binding pending too, even when its own bits are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that this layout has no such variable.
        boolean variableSet = true;
        // variable ids: 10 = toolbarData, 2 = detailItem
        if (10 == variableId) {
            // The cast throws ClassCastException if the value does not match the variable's type.
            setToolbarData((ToolbarData) variable);
        }
        else if (2 == variableId) {
            setDetailItem((ProgramDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarData(@Nullable ToolbarData ToolbarData) {
        this.mToolbarData = ToolbarData;
        synchronized(this) {
            // OR keeps any bits already pending; for example, setting both variables before a pass
            // leaves 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 10, then schedules executeBindings rather than
        // updating views now.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDetailItem(@Nullable ProgramDetailItem DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Same sequence for detailItem under id 2 and bit 0x4.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same lifecycle owner, so both bindings share one owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sollevia.tv5monde.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        // Field id 0 is the id the library uses for a change of the whole object; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 and returns true so the change is counted as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears under the lock, so a setter called during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its default: null text, false and 0. With a null detailItem this
        // turns out empty text, GONE for the button, duration, play button and category,
        // spacing_general padding and the forward_to_program label.
        java.lang.String detailItemType = null;
        java.lang.String detailItemBottomBarText = null;
        java.lang.String detailItemTitle = null;
        java.lang.String detailItemTimeEnd = null;
        java.lang.String detailItemDate = null;
        float nameTitleAndroidDimenSpacingGeneral = 0;
        boolean isBottomBarTitleBlank = false;
        boolean detailItemBottomBar = false;
        java.lang.String detailItemImage = null;
        java.lang.String detailItemDuration = null;
        java.lang.String isBottomBarForwardToProgram = null;
        java.lang.String detailItemRating = null;
        boolean detailItemPlayable = false;
        java.lang.String detailItemSerieTitle = null;
        int blueButtonVisibility = 0;
        java.lang.String detailItemDescription = null;
        // Both variables are read once into locals, so every view in this pass sees the same
        // objects.
        com.sollevia.tv5monde.ui.utils.views.ToolbarData toolbarData = mToolbarData;
        int durationVisibility = 0;
        int playVisibility = 0;
        java.util.List<java.lang.String> detailItemLanguages = null;
        int isCategoryVisibleVISIBLEGONE = 0;
        java.lang.String detailItemHeader = null;
        java.lang.String detailItemPart = null;
        java.lang.String detailItemCreator = null;
        java.lang.String detailItemTimeStart = null;
        com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem detailItem = mDetailItem;
        boolean detailItemDurationSet = false;
        boolean detailItemCategoryVisible = false;

        // 0xc combines the detailItem bit 0x4 and the full-refresh bit 0x8; only those bits cause
        // the detail getters to run.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null item skips all reads and leaves the defaults above.
                if (detailItem != null) {
                    // read detailItem.type
                    detailItemType = detailItem.getType();
                    // read detailItem.bottomBarText
                    detailItemBottomBarText = detailItem.getBottomBarText();
                    // read detailItem.title
                    detailItemTitle = detailItem.getTitle();
                    // read detailItem.creator
                    detailItemCreator = detailItem.getCreator();
                    // read detailItem.timeEnd
                    detailItemTimeEnd = detailItem.getTimeEnd();
                    // read detailItem.date
                    detailItemDate = detailItem.getDate();
                    // read detailItem.isBottomBar
                    detailItemBottomBar = detailItem.isBottomBar();
                    // read detailItem.image
                    detailItemImage = detailItem.getImage();
                    // read detailItem.duration
                    detailItemDuration = detailItem.getDuration();
                    // read detailItem.rating
                    detailItemRating = detailItem.getRating();
                    // read detailItem.playable
                    detailItemPlayable = detailItem.isPlayable();
                    // read detailItem.serieTitle
                    detailItemSerieTitle = detailItem.getSerieTitle();
                    // read detailItem.description
                    detailItemDescription = detailItem.getDescription();
                    // read detailItem.part
                    detailItemPart = detailItem.getPart();
                    // read detailItem.durationSet
                    detailItemDurationSet = detailItem.isDurationSet();
                    // read detailItem.categoryVisible
                    detailItemCategoryVisible = detailItem.isCategoryVisible();
                    // read detailItem.languages
                    detailItemLanguages = detailItem.getLanguages();
                    // read detailItem.header
                    detailItemHeader = detailItem.getHeader();
                    // read detailItem.timeStart
                    detailItemTimeStart = detailItem.getTimeStart();
                }
            // Records which branch each condition took, as listed in the flag mapping; for
            // example, playable true adds 0x20 and false adds 0x10.
            if((dirtyFlags & 0xcL) != 0) {
                if(detailItemPlayable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(detailItemBottomBar) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(detailItemDurationSet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Category visibility sets two bits because it drives two outputs: the category
            // label's visibility and the title's top padding.
            if((dirtyFlags & 0xcL) != 0) {
                if(detailItemCategoryVisible) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read TextUtils.isEmpty(detailItem.bottomBarText)
                isBottomBarTitleBlank = TextUtils.isEmpty(detailItemBottomBarText);
                // read (detailItem.playable) ? (View.VISIBLE) : (View.GONE)
                playVisibility = ((detailItemPlayable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (detailItem.bottomBar) ? (View.VISIBLE) : (View.GONE)
                blueButtonVisibility = ((detailItemBottomBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (detailItem.durationSet) ? (View.VISIBLE) : (View.GONE)
                durationVisibility = ((detailItemDurationSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (detailItem.categoryVisible) ? (View.VISIBLE) : (View.GONE)
                isCategoryVisibleVISIBLEGONE = ((detailItemCategoryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (detailItem.categoryVisible) ? (title.getResources().getDimension(R.dimen.series_detail_episode_row_padding)) : (title.getResources().getDimension(R.dimen.spacing_general))
                nameTitleAndroidDimenSpacingGeneral = ((detailItemCategoryVisible) ? (this.title.getResources().getDimension(R.dimen.series_detail_episode_row_padding)) : (this.title.getResources().getDimension(R.dimen.spacing_general)));
            // For example, a null bottomBarText makes isEmpty true, which adds 0x8000 and later
            // picks the forward_to_program string.
            if((dirtyFlags & 0xcL) != 0) {
                if(isBottomBarTitleBlank) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read (TextUtils.isEmpty(detailItem.bottomBarText)) ? (blueButton.getResources().getString(R.string.forward_to_program)) : (detailItem.bottomBarText)
                isBottomBarForwardToProgram = ((isBottomBarTitleBlank) ? (blueButton.getResources().getString(R.string.forward_to_program)) : (detailItemBottomBarText));
        }

        // All detail views are written together whenever detailItem changed or a full refresh is
        // due.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blueButton, isBottomBarForwardToProgram);
            this.blueButton.setVisibility(blueButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creator, detailItemCreator);
            // The creator container's visibility follows the creator text, not the text view
            // itself.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.creatorContainer, detailItemCreator);
            // Date, start time and end time are combined into one view by the app's adapter.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.setTextWithDateAndHour(this.dateWithHour, detailItemDate, detailItemTimeStart, detailItemTimeEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, detailItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, detailItemDuration);
            this.duration.setVisibility(durationVisibility);
            // The placeholder adapter also receives the item type and series title, with false, a
            // null Drawable and a null Integer as fixed arguments.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.headerImage, detailItemImage, detailItemType, false, (android.graphics.drawable.Drawable) null, (java.lang.Integer) null, detailItemSerieTitle);
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadLanguages(this.languagesContainer, detailItemLanguages);
            // Visibility is resolved before the text is set, from the same part value.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.part, detailItemPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.part, detailItemPart);
            this.playButton.setVisibility(playVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programDetailPageCategory, detailItemType);
            this.programDetailPageCategory.setVisibility(isCategoryVisibleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programDetailPageHeader, detailItemHeader);
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.rating(this.rating, detailItemRating);
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.startDate, detailItemTimeStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, detailItemTimeStart);
            // The value is in pixels from getDimension; categoryVisible true gives
            // series_detail_episode_row_padding, and false gives spacing_general.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.title, nameTitleAndroidDimenSpacingGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailItemTitle);
        }
        // 0xa combines the toolbarData bit 0x2 and the full-refresh bit 0x8, so a detailItem
        // change alone leaves the toolbar's data untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolbarData(toolbarData);
        }
        // Runs on every pass, so the toolbar applies its own pending bits even when this pass did
        // not set its data.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, so the binding is pending until the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarData
        flag 2 (0x4L): detailItem
        flag 3 (0x8L): null
        flag 4 (0x10L): detailItem.playable false
        flag 5 (0x20L): detailItem.playable true
        flag 6 (0x40L): detailItem.categoryVisible false (visibility)
        flag 7 (0x80L): detailItem.categoryVisible true (visibility)
        flag 8 (0x100L): detailItem.durationSet false
        flag 9 (0x200L): detailItem.durationSet true
        flag 10 (0x400L): detailItem.categoryVisible false (title padding)
        flag 11 (0x800L): detailItem.categoryVisible true (title padding)
        flag 12 (0x1000L): detailItem.bottomBar false
        flag 13 (0x2000L): detailItem.bottomBar true
        flag 14 (0x4000L): detailItem.bottomBarText not empty
        flag 15 (0x8000L): detailItem.bottomBarText empty
    flag mapping end*/
}
