/*
 * Typed entry points for the view_days_adapter layout, holding two TextViews and a FrameLayout
 * with no bindable variables. The constructor stores the three views. The inflate and bind
 * overloads that take no component pass the default component on to the deprecated overloads,
 * which inflate or bind R.layout.view_days_adapter.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

/**
 * Binding for view_days_adapter: one day cell of the programme guide strip.
 */
public abstract class ViewDaysAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final FrameLayout dayBg;

  @NonNull
  public final TextView week;

  /**
   * Parameter order is day, dayBg, week. Since day and week are both TextViews, swapping them in a
   * subclass would compile and cast without error.
   */
  protected ViewDaysAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView day, FrameLayout dayBg, TextView week) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.dayBg = dayBg;
    this.week = week;
  }

  /**
   * attachToRoot true adds the cell to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ViewDaysAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDaysAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDaysAdapterBinding>inflateInternal(inflater, R.layout.view_days_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDaysAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  @Deprecated
  @NonNull
  public static ViewDaysAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDaysAdapterBinding>inflateInternal(inflater, R.layout.view_days_adapter, null, false, component);
  }

  public static ViewDaysAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDaysAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_days_adapter.
    return (ViewDaysAdapterBinding)bind(component, view, R.layout.view_days_adapter);
  }
}
