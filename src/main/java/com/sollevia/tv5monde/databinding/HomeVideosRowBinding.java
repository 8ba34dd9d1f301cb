/*
 * Abstract base for the home_videos_row layout. It exposes five views as public final fields (two
 * ImageViews and three TextViews) and holds one bindable VideosItem. Concrete subclasses find the
 * views, pass them to the constructor and implement setVideoItem to push the item into them. Every
 * static inflate and bind overload resolves to home_videos_row, and the ones without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.VideosItem;

public abstract class HomeVideosRowBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can use it directly without
   * findViewById.
   */
  @NonNull
  public final ImageView homeVideosRowImage;

  @NonNull
  public final ImageView homeVideosRowMobile;

  @NonNull
  public final TextView homeVideosRowSerieTitle;

  @NonNull
  public final TextView homeVideosRowTitle;

  @NonNull
  public final TextView homeVideosRowType;

  /**
   * Holds whatever setVideoItem last stored; the getter returns null before any item is set.
   */
  @Bindable
  protected VideosItem mVideoItem;

  /**
   * Subclasses pass their found views in this order. Swapping two views of the same type would
   * compile but bind the wrong view to each field.
   */
  protected HomeVideosRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeVideosRowImage, ImageView homeVideosRowMobile,
      TextView homeVideosRowSerieTitle, TextView homeVideosRowTitle, TextView homeVideosRowType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeVideosRowImage = homeVideosRowImage;
    this.homeVideosRowMobile = homeVideosRowMobile;
    this.homeVideosRowSerieTitle = homeVideosRowSerieTitle;
    this.homeVideosRowTitle = homeVideosRowTitle;
    this.homeVideosRowType = homeVideosRowType;
  }

  /**
   * Implementations store the item and schedule a rebind; the views change on the next
   * executeBindings, not during this call.
   */
  public abstract void setVideoItem(@Nullable VideosItem videoItem);

  @Nullable
  public VideosItem getVideoItem() {
    return mVideoItem;
  }

  @NonNull
  public static HomeVideosRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_videos_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideosRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes home_video_filter_row's sibling layout id home_videos_row maps to a
    // subclass of this type.
    return ViewDataBinding.<HomeVideosRowBinding>inflateInternal(inflater, R.layout.home_videos_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideosRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_videos_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideosRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeVideosRowBinding>inflateInternal(inflater, R.layout.home_videos_row, null, false, component);
  }

  /**
   * Binds a view that was already inflated from home_videos_row, using the default component.
   */
  public static HomeVideosRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVideosRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from home_videos_row.
    return (HomeVideosRowBinding)bind(component, view, R.layout.home_videos_row);
  }
}
