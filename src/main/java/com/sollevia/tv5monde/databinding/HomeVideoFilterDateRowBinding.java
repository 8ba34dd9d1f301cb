/*
 * Binding type for home_video_filter_date_row, a row that shows one VideoFilterDateItem. It keeps
 * the bound item in a bindable field and leaves the setter abstract, so the subclass can flag the
 * row dirty and schedule a rebind. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using the default
 * component when none is passed.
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
import com.sollevia.tv5monde.businesslogic.home.videofilter.VideoFilterDateItem;

public abstract class HomeVideoFilterDateRowBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings. It is null until the setter runs, and null is also a
   * legal value.
   */
  @Bindable
  protected VideoFilterDateItem mVideoFilterDateItem;

  protected HomeVideoFilterDateRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item in mVideoFilterDateItem, because the getter reads only
   * that field.
   */
  public abstract void setVideoFilterDateItem(@Nullable VideoFilterDateItem videoFilterDateItem);

  @Nullable
  public VideoFilterDateItem getVideoFilterDateItem() {
    return mVideoFilterDateItem;
  }

  @NonNull
  public static HomeVideoFilterDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_filter_date_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideoFilterDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row comes back unattached and root only provides layout
    // parameters.
    return ViewDataBinding.<HomeVideoFilterDateRowBinding>inflateInternal(inflater, R.layout.home_video_filter_date_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoFilterDateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_filter_date_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideoFilterDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the row root's layout_* attributes unresolved.
    return ViewDataBinding.<HomeVideoFilterDateRowBinding>inflateInternal(inflater, R.layout.home_video_filter_date_row, null, false, component);
  }

  public static HomeVideoFilterDateRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVideoFilterDateRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of this row layout.
    return (HomeVideoFilterDateRowBinding)bind(component, view, R.layout.home_video_filter_date_row);
  }
}
