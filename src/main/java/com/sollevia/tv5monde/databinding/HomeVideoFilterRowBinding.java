/*
 * Abstract base for the home_video_filter_row layout. It holds one bindable VideoFilterItem that
 * concrete subclasses push into the row's views, and HomeVideoFilterRowBindingImpl and
 * HomeVideoFilterRowBindingLandImpl both extend it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterItem;

public abstract class HomeVideoFilterRowBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setVideoFilterItem. Reading it through the getter never triggers
   * a rebind.
   */
  @Bindable
  protected VideoFilterItem mVideoFilterItem;

  protected HomeVideoFilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. The views change on the
   * next executeBindings, not during this call.
   */
  public abstract void setVideoFilterItem(@Nullable VideoFilterItem videoFilterItem);

  @Nullable
  public VideoFilterItem getVideoFilterItem() {
    return mVideoFilterItem;
  }

  @NonNull
  public static HomeVideoFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_filter_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideoFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts to this type on the assumption that the layout id maps to a subclass of this class.
    return ViewDataBinding.<HomeVideoFilterRowBinding>inflateInternal(inflater, R.layout.home_video_filter_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_filter_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideoFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeVideoFilterRowBinding>inflateInternal(inflater, R.layout.home_video_filter_row, null, false, component);
  }

  /**
   * For a view already inflated from home_video_filter_row; the default component is used.
   */
  public static HomeVideoFilterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVideoFilterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being home_video_filter_row; a view from another layout
    // does not yield this type.
    return (HomeVideoFilterRowBinding)bind(component, view, R.layout.home_video_filter_row);
  }
}
