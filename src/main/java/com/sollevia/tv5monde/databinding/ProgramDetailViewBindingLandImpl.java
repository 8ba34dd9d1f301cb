/*
 * Binds a program-detail item onto the landscape detail screen, whose root is a scroll view. It
 * uses the same cycle as a set-item call: mark dirty bits, then read and apply everything in one
 * bind pass. Besides the shared views, it drives a header text view, left and right padding on an
 * inner container from the full-screen flag, and a right-hand drawable on the blue button from
 * hasMoreButtonOnBottomBar. Four base-class view slots are null here because this layout lacks
 * those views. Code holding a ProgramDetailViewBinding must therefore not assume every view
 * exists.
 */
package com.sollevia.tv5monde.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevia.tv5monde.R;

public class ProgramDetailViewBindingLandImpl extends ProgramDetailViewBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views, with no binding expression, are placed after the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 16 to 20 follow the bound views in 0 to 15, giving the 21-slot array passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.header_container, 16);
        sViewsWithIds.put(R.id.detailIcons, 17);
        sViewsWithIds.put(R.id.share, 18);
        sViewsWithIds.put(R.id.favorite, 19);
        sViewsWithIds.put(R.id.program_detail_page_description, 20);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Entry point used after inflation: it first gathers every view into one array, then delegates
     * so the final fields can be assigned from it.
     */
    public ProgramDetailViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Argument order must follow the base-class constructor. Four arguments are null because this
     * layout has no matching view, so those base fields stay null whenever this landscape variant
     * is used. The 0 means no observable fields are tracked.
     */
    private ProgramDetailViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.webkit.WebView) bindings[20]
                , (android.widget.TextView) null
                , (android.widget.FrameLayout) null
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) null
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) null
        );
        // Clears the tags the layout placed on the bound views once mapping is finished.
        this.blueButton.setTag(null);
        this.creator.setTag(null);
        this.creatorContainer.setTag(null);
        this.dateWithHour.setTag(null);
        this.description.setTag(null);
        this.duration.setTag(null);
        this.headerImage.setTag(null);
        this.headerText.setTag(null);
        this.languagesContainer.setTag(null);
        // The root ScrollView and the LinearLayout in slot 3 are not base-class fields. The inner
        // layout is kept because its side padding is bound in executeBindings.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.part.setTag(null);
        this.playButton.setTag(null);
        this.programDetailPageCategory.setTag(null);
        this.rating.setTag(null);
        this.title.setTag(null);
        // setRootTag lets the library look this binding up from the root view. invalidateAll comes
        // last so all fields exist before the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits, including the all-ones initializer, with the invalidate-all bit
     * 0x2. executeBindings tests 0x3, so this forces the same full rebind as setting an item.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or invalidateAll call until executeBindings takes the flags and
     * zeroes them.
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
     * Only variable id 2, the detail item, exists in this layout. Other ids return false without
     * touching state. A wrong type for id 2 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setDetailItem((com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next pass then hides the play button, blue button and category,
     * removes the button's drawable, uses spacing_huge side padding and sets the title's top
     * padding to spacing_general.
     */
    public void setDetailItem(@Nullable com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized (this) {
            // OR preserves an invalidate-all bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's property 2 are told before the rebind request is made.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change is ever
     * handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The flags are snapshotted and zeroed in one synchronized block. A setter running during this
     * pass therefore sets new bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for every property when the item is null: strings null and flags
        // false.
        java.lang.String bottomBarText = null;
        java.lang.String header = null;
        boolean isFullScreen = false;
        com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem detailItem = mDetailItem;
        float detailItemFullScreenPadding = 0;
        android.graphics.drawable.Drawable detailItemHasMoreButtonOnBottomBarDrawable = null;
        java.lang.String detailItemPart = null;
        java.lang.String duration = null;
        java.lang.String detailItemSerieTitle = null;
        boolean bottomBarTextEmpty = false;
        java.lang.String detailItemImage = null;
        java.lang.String detailItemTimeEnd = null;
        java.lang.String detailItemType = null;
        int playVisibility = 0;
        java.lang.String detailItemTitle = null;
        int bottomBarVisibility = 0;
        boolean detailItemBottomBar = false;
        float detailItemCategoryVisibilityViewTitleGetResourcesGetDimensionRseries_detail_episode_row_paddingFloatViewTitleGetResourcesGetDimensionRdimenspacing_general = 0;
        java.lang.String blueButtonText = null;
        boolean detailItemPlayable = false;
        int detailItemCategoryVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String detailItemCreator = null;
        java.lang.String detailItemDescription = null;
        java.lang.String timeStart = null;
        boolean hasMoreButtonOnBottomBar = false;
        boolean isCategoryVisible = false;
        java.lang.String detailItemDate = null;
        java.util.List<java.lang.String> detailItemLanguages = null;
        java.lang.String detailItemRating = null;

        // Either bit 0x1 or bit 0x2 causes every property to be read. No property is tracked on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item skips all getters, so every derived value below comes from the defaults.
            if (detailItem != null) {
                // read detailItem.bottomBarText
                bottomBarText = detailItem.getBottomBarText();
                // read detailItem.header
                header = detailItem.getHeader();
                // read detailItem.serieTitle
                detailItemSerieTitle = detailItem.getSerieTitle();
                // read detailItem.type
                detailItemType = detailItem.getType();
                // read detailItem.timeStart
                timeStart = detailItem.getTimeStart();
                // read detailItem.fullScreen
                isFullScreen = detailItem.fullScreen();
                // read detailItem.playable
                detailItemPlayable = detailItem.isPlayable();
                // read detailItem.image
                detailItemImage = detailItem.getImage();
                // read detailItem.timeEnd
                detailItemTimeEnd = detailItem.getTimeEnd();
                // read detailItem.type
                detailItemType = detailItem.getType();
                // read detailItem.title
                detailItemTitle = detailItem.getTitle();
                // read detailItem.bottomBar
                detailItemBottomBar = detailItem.isBottomBar();
                // read detailItem.duration
                duration = detailItem.getDuration();
                // read detailItem.description
                detailItemDescription = detailItem.getDescription();
                // read detailItem.part
                detailItemPart = detailItem.getPart();
                // read detailItem.hasMoreButtonOnBottomBar
                hasMoreButtonOnBottomBar = detailItem.hasMoreButtonOnBottomBar();
                // read detailItem.categoryVisible
                isCategoryVisible = detailItem.isCategoryVisible();
                // read detailItem.languages
                detailItemLanguages = detailItem.getLanguages();
                // read detailItem.date
                detailItemDate = detailItem.getDate();
                // read detailItem.rating
                detailItemRating = detailItem.getRating();
                // read detailItem.creator
                detailItemCreator = detailItem.getCreator();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (isFullScreen) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailItemPlayable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailItemBottomBar) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasMoreButtonOnBottomBar) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCategoryVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCategoryVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read TextUtils.isEmpty(detailItem.bottomBarText)
            bottomBarTextEmpty = TextUtils.isEmpty(bottomBarText);
            if ((dirtyFlags & 0x3L) != 0) {

                if (bottomBarTextEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read detailItem.fullScreen ? @dimen/spacing_general : @dimen/spacing_huge
            detailItemFullScreenPadding = ((isFullScreen) ? (mboundView3.getResources().getDimension(R.dimen.spacing_general)) : (mboundView3.getResources().getDimension(R.dimen.spacing_huge)));
            // read detailItem.playable ? View.VISIBLE : View.GONE
            playVisibility = ((detailItemPlayable) ? (View.VISIBLE) : (View.GONE));
            // read detailItem.bottomBar ? View.VISIBLE : View.GONE
            bottomBarVisibility = ((detailItemBottomBar) ? (View.VISIBLE) : (View.GONE));
            // read detailItem.hasMoreButtonOnBottomBar ? @drawable/more : null
            detailItemHasMoreButtonOnBottomBarDrawable = ((hasMoreButtonOnBottomBar) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(blueButton.getContext(), R.drawable.more)) : (null));
            // read detailItem.categoryVisible ? View.VISIBLE : View.GONE
            detailItemCategoryVisibilityViewVISIBLEViewGONE = ((isCategoryVisible) ? (View.VISIBLE) : (View.GONE));
            // read detailItem.categoryVisible ? @dimen/series_detail_episode_row_padding : @dimen/spacing_general
            detailItemCategoryVisibilityViewTitleGetResourcesGetDimensionRseries_detail_episode_row_paddingFloatViewTitleGetResourcesGetDimensionRdimenspacing_general = ((isCategoryVisible) ? (title.getResources().getDimension(R.dimen.series_detail_episode_row_padding)) : (title.getResources().getDimension(R.dimen.spacing_general)));

            // The button label is resolved inside the read block here. Example: a bottomBarText of
            // null or "" gives the forward_to_program string, while "Replay" stays "Replay".
            if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(detailItem.bottomBarText) ? @string/forward_to_program : detailItem.bottomBarText
                blueButtonText = ((bottomBarTextEmpty) ? (blueButton.getResources().getString(R.string.forward_to_program)) : (bottomBarText));
            }
        }
        // All views are updated together, and only when a bind was requested through bit 0x1 or
        // 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null drawable removes any right-hand icon left from an earlier item, so switching
            // to an item without the more button leaves no stale icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.blueButton, detailItemHasMoreButtonOnBottomBarDrawable);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blueButton, blueButtonText);

            // The text and drawable are set even when the bar is hidden, so both are ready once it
            // becomes visible.
            this.blueButton.setVisibility(bottomBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creator, detailItemCreator);

            // The creator container is shown or hidden from the creator string, and the inner view
            // just receives the text.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.creatorContainer, detailItemCreator);
            // The project's adapter merges the date, start time and end time into one view.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.setTextWithDateAndHour(this.dateWithHour, detailItemDate, timeStart, detailItemTimeEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, detailItemDescription);
            // Only the text is bound. This binding never reads isDurationSet, so the view keeps
            // the visibility the layout gives it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, duration);
            // The image adapter receives the image value, the item type and the series title. The
            // false and the two nulls are fixed for this screen.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadImageTypedPlaceholder(this.headerImage, detailItemImage, detailItemType, false, null, null, detailItemSerieTitle);
            // In this layout the header string goes to headerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, header);
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.loadLanguages(this.languagesContainer, detailItemLanguages);
            // The same value is used on both sides: spacing_general when fullScreen is true and
            // spacing_huge otherwise, both read as float pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView3, detailItemFullScreenPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView3, detailItemFullScreenPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.part, detailItemPart);
            // part's visibility is derived from the same string that supplies its text.
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.resolveTextVisibility(this.part, detailItemPart);

            // playVisibility is VISIBLE only for a playable item and GONE otherwise, including for
            // a null item.
            this.playButton.setVisibility(playVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programDetailPageCategory, detailItemType);

            // Category visibility follows categoryVisible, not whether the type text is empty.
            this.programDetailPageCategory.setVisibility(detailItemCategoryVisibilityViewVISIBLEViewGONE);
            com.sollevia.tv5monde.ui.utils.databinding.BindingAdapters.rating(this.rating, detailItemRating);
            // Title top padding is series_detail_episode_row_padding when the category shows and
            // spacing_general when it doesn't.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.title, detailItemCategoryVisibilityViewTitleGetResourcesGetDimensionRseries_detail_episode_row_paddingFloatViewTitleGetResourcesGetDimensionRdimenspacing_general);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
