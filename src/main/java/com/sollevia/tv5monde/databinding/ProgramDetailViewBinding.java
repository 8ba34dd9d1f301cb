/*
 * Declares the binding for the program detail view layout: it keeps the screen's views (texts,
 * images, containers, a WebView and a progress bar) as final fields, plus the bindable detail
 * item. Subclasses locate these views, pass them to the constructor and implement setDetailItem to
 * fill them. The static factories inflate the program_detail_view layout or bind an existing view,
 * all through ViewDataBinding with the default component when none is passed.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class ProgramDetailViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView blueButton;
    @NonNull
    public final android.widget.TextView creator;
    @NonNull
    public final android.widget.LinearLayout creatorContainer;
    @NonNull
    public final android.widget.TextView dateWithHour;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.LinearLayout detailIcons;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.ImageView favorite;
    @NonNull
    public final android.widget.FrameLayout headerContainer;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.LinearLayout languagesContainer;
    @NonNull
    public final android.widget.TextView part;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.TextView programDetailPageCategory;
    @NonNull
    public final android.webkit.WebView programDetailPageDescription;
    @NonNull
    public final android.widget.TextView programDetailPageHeader;
    @NonNull
    public final android.widget.FrameLayout programDetailPageVideo;
    @NonNull
    public final android.widget.FrameLayout rating;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView startDate;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ProgressBar videoLoadingBar;
    /**
     * Backing field for the bindable detail item, returned by getDetailItem; only subclasses
     * assign it.
     */
    @Bindable
    protected com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem mDetailItem;

    /**
     * Parameters come in alphabetical order of the field names, from blueButton to
     * videoLoadingBar, so a subclass must pass its views in exactly this order; each is stored as
     * given.
     */
    protected ProgramDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView blueButton, android.widget.TextView creator, android.widget.LinearLayout creatorContainer, android.widget.TextView dateWithHour, android.widget.TextView description, android.widget.LinearLayout detailIcons, android.widget.TextView duration, android.widget.ImageView favorite, android.widget.FrameLayout headerContainer, android.widget.ImageView headerImage, android.widget.TextView headerText, android.widget.LinearLayout languagesContainer, android.widget.TextView part, android.widget.ImageView playButton, android.widget.TextView programDetailPageCategory, android.webkit.WebView programDetailPageDescription, android.widget.TextView programDetailPageHeader, android.widget.FrameLayout programDetailPageVideo, android.widget.FrameLayout rating, android.widget.ImageView share, android.widget.TextView startDate, android.widget.TextView title, android.widget.ProgressBar videoLoadingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueButton = blueButton;
        this.creator = creator;
        this.creatorContainer = creatorContainer;
        this.dateWithHour = dateWithHour;
        this.description = description;
        this.detailIcons = detailIcons;
        this.duration = duration;
        this.favorite = favorite;
        this.headerContainer = headerContainer;
        this.headerImage = headerImage;
        this.headerText = headerText;
        this.languagesContainer = languagesContainer;
        this.part = part;
        this.playButton = playButton;
        this.programDetailPageCategory = programDetailPageCategory;
        this.programDetailPageDescription = programDetailPageDescription;
        this.programDetailPageHeader = programDetailPageHeader;
        this.programDetailPageVideo = programDetailPageVideo;
        this.rating = rating;
        this.share = share;
        this.startDate = startDate;
        this.title = title;
        this.videoLoadingBar = videoLoadingBar;
    }

    /**
     * Implementations decide how setting the item marks dirty state and refreshes the views.
     */
    public abstract void setDetailItem(@Nullable com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem DetailItem);
    @Nullable
    public com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem getDetailItem() {
        return mDetailItem;
    }

    @NonNull
    public static ProgramDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the component and passes attachToRoot through; when it is false the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for program_detail_view; the cast holds as long as
        // that binding extends this type.
        return (ProgramDetailViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.program_detail_view, root, attachToRoot, component);
    }
    @NonNull
    public static ProgramDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Parentless, unattached inflation: the caller adds the root view to a container.
        return (ProgramDetailViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.program_detail_view, null, false, component);
    }
    @NonNull
    public static ProgramDetailViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a program_detail_view layout inflated with its binding
        // tags.
        return (ProgramDetailViewBinding)bind(component, view, R.layout.program_detail_view);
    }
}
