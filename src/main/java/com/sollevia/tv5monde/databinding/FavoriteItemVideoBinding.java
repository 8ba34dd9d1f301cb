/*
 * Holds final references to each view of the favourite video row and offers static ways to obtain
 * a binding for R.layout.favorite_item_video. The inflate overloads build a new view tree, and the
 * bind overloads attach to a view that is already inflated. Each overload without a component
 * argument forwards to its deprecated counterpart, passing DataBindingUtil's default component.
 * That counterpart calls ViewDataBinding.inflateInternal or bind with the layout id. A concrete
 * subclass passes the views to the protected constructor once, so the fields never change
 * afterwards.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class FavoriteItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView videoChecked;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final RelativeLayout videoRoot;

  @NonNull
  public final TextView videoSummary;

  @NonNull
  public final TextView videoTitle;

  /**
   * Callers must pass the views in this exact order, which is alphabetical by field name.
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected FavoriteItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoChecked, TextView videoDuration, ImageView videoImage,
      RelativeLayout videoRoot, TextView videoSummary, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoChecked = videoChecked;
    this.videoDuration = videoDuration;
    this.videoImage = videoImage;
    this.videoRoot = videoRoot;
    this.videoSummary = videoSummary;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static FavoriteItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without a custom DataBindingComponent get the
    // same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through to inflation, so with attachToRoot true the
    // new row is added to root.
    return ViewDataBinding.<FavoriteItemVideoBinding>inflateInternal(inflater, R.layout.favorite_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view tree is detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<FavoriteItemVideoBinding>inflateInternal(inflater, R.layout.favorite_item_video, null, false, component);
  }

  public static FavoriteItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for the view; the cast assumes
    // the view was inflated from favorite_item_video.
    return (FavoriteItemVideoBinding)bind(component, view, R.layout.favorite_item_video);
  }
}
