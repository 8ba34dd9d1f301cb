/*
 * Declares the binding type for the home_filter_row layout, which exposes no view fields and holds
 * one InformationsFilterItem variable. Callers create it through the inflate or bind overloads,
 * and each of these routes to ViewDataBinding's inflateInternal or bind with
 * R.layout.home_filter_row. Callers then pass the item to setInformationsFilterItem, which the
 * concrete subclass implements.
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
import com.sollevia.tv5monde.businesslogic.home.informationsfilter.InformationsFilterItem;

public abstract class HomeFilterRowBinding extends ViewDataBinding {
  @Bindable
  protected InformationsFilterItem mInformationsFilterItem;

  /**
   * Passes straight to ViewDataBinding because the layout has no view fields to store here.
   */
  protected HomeFilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInformationsFilterItem(@Nullable InformationsFilterItem informationsFilterItem);

  @Nullable
  public InformationsFilterItem getInformationsFilterItem() {
    return mInformationsFilterItem;
  }

  @NonNull
  public static HomeFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_filter_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFilterRowBinding>inflateInternal(inflater, R.layout.home_filter_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_filter_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view comes back detached.
    return ViewDataBinding.<HomeFilterRowBinding>inflateInternal(inflater, R.layout.home_filter_row, null, false, component);
  }

  public static HomeFilterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeFilterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_filter_row.
    return (HomeFilterRowBinding)bind(component, view, R.layout.home_filter_row);
  }
}
