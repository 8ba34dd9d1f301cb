/*
 * Declares the views and the two bindable variables of the video_activity layout, toolbar data and
 * video data. It also provides the static factories that inflate that layout or bind an already
 * inflated one. The getters only return the last stored value. The setters are abstract: each
 * subclass holds the view slots of one layout variant and performs the actual view updates. Every
 * factory works through a binding component, either the one passed in or DataBindingUtil's
 * default.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

public abstract class VideoActivityBinding extends ViewDataBinding {

    /**
     * The constructor sets these once from the subclass's slot array. toolbar is the binding of an
     * included layout, not a plain view.
     */
    public final FrameLayout adContainer;
    public final FrameLayout castMiniControllerContainer;
    public final SimpleExoPlayerView exoPlayerView;
    public final ImageView image;
    public final ImageView play;
    public final ProgressBar progressBar2;
    public final RelativeLayout relativeLayout;
    public final ViewToolbarBinding toolbar;
    public final TextView videoDebugView;
    public final VideoView videoView;
    /**
     * Holds the last values given to the setters, read back by the getters and by the subclasses
     * when they bind.
     */
    @Bindable
    protected ToolbarData mToolbarData;
    @Bindable
    protected String mVideoData;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks;
     * the subclasses in this package pass 1.
     */
    protected VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, FrameLayout castMiniControllerContainer, SimpleExoPlayerView exoPlayerView, ImageView image, ImageView play, ProgressBar progressBar2, RelativeLayout relativeLayout, ViewToolbarBinding toolbar, TextView videoDebugView, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.castMiniControllerContainer = castMiniControllerContainer;
        this.exoPlayerView = exoPlayerView;
        this.image = image;
        this.play = play;
        this.progressBar2 = progressBar2;
        this.relativeLayout = relativeLayout;
        this.toolbar = toolbar;
        this.videoDebugView = videoDebugView;
        this.videoView = videoView;
    }

    public ToolbarData getToolbarData() {
        return mToolbarData;
    }

    public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

    public String getVideoData() {
        return mVideoData;
    }

    public abstract void setVideoData(@Nullable String videoData);

    /**
     * Inflates video_activity with root as parent, attaching it only when attachToRoot is true,
     * using the default binding component.
     */
    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class for the layout. The cast requires that class to
        // extend this one.
        return (VideoActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the view is not attached and no parent layout params are
     * applied to its root.
     */
    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VideoActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_activity, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from video_activity instead of inflating a new one.
     */
    public static VideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VideoActivityBinding) bind(bindingComponent, view, R.layout.video_activity);
    }
}
