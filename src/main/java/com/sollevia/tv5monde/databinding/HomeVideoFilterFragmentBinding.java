/*
 * Holds typed references to the home_video_filter_fragment layout: four RecyclerViews for the date
 * picker and the date, duration and genre filters, plus close and confirm labels. It also offers
 * static factories to inflate the layout or wrap an existing view. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * substituting the default component when none is given. The concrete subclass resolves the views
 * and fills the final fields.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;

public abstract class HomeVideoFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView datePickerRecyclerView;

  @NonNull
  public final RecyclerView homeInformationsFilterDateRecycler;

  @NonNull
  public final RecyclerView homeInformationsFilterDurationRecycler;

  @NonNull
  public final RecyclerView homeInformationsFilterGenereRecycler;

  @NonNull
  public final TextView homeVideosFilterClose;

  @NonNull
  public final TextView homeVideosFilterConfirm;

  /**
   * Parameters are in alphabetical order, not the subclass's slot order, so each view must be
   * passed to the parameter of matching name.
   */
  protected HomeVideoFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView datePickerRecyclerView, RecyclerView homeInformationsFilterDateRecycler,
      RecyclerView homeInformationsFilterDurationRecycler,
      RecyclerView homeInformationsFilterGenereRecycler, TextView homeVideosFilterClose,
      TextView homeVideosFilterConfirm) {
    // The subclass passes 0 as _localFieldCount, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePickerRecyclerView = datePickerRecyclerView;
    this.homeInformationsFilterDateRecycler = homeInformationsFilterDateRecycler;
    this.homeInformationsFilterDurationRecycler = homeInformationsFilterDurationRecycler;
    this.homeInformationsFilterGenereRecycler = homeInformationsFilterGenereRecycler;
    this.homeVideosFilterClose = homeVideosFilterClose;
    this.homeVideosFilterConfirm = homeVideosFilterConfirm;
  }

  @NonNull
  public static HomeVideoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_filter_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding is returned;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<HomeVideoFilterFragmentBinding>inflateInternal(inflater, R.layout.home_video_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVideoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_filter_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeVideoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_* attributes are not resolved against a
    // container.
    return ViewDataBinding.<HomeVideoFilterFragmentBinding>inflateInternal(inflater, R.layout.home_video_filter_fragment, null, false, component);
  }

  public static HomeVideoFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVideoFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a
    // home_video_filter_fragment layout.
    return (HomeVideoFilterFragmentBinding)bind(component, view, R.layout.home_video_filter_fragment);
  }
}
