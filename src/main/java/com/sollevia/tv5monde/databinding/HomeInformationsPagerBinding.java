/*
 * Declares the binding type for the home_informations_pager layout and exposes its
 * InfiniteViewPager as a public field. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands the pager view to the
 * protected constructor.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.pager.loop.InfiniteViewPager;

public abstract class HomeInformationsPagerBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteViewPager homeInformationsPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The pager arrives
   * already found in the inflated view tree.
   */
  protected HomeInformationsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfiniteViewPager homeInformationsPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeInformationsPager = homeInformationsPager;
  }

  @NonNull
  public static HomeInformationsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_informations_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeInformationsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeInformationsPagerBinding>inflateInternal(inflater, R.layout.home_informations_pager, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInformationsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_informations_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeInformationsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<HomeInformationsPagerBinding>inflateInternal(inflater, R.layout.home_informations_pager, null, false, component);
  }

  public static HomeInformationsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeInformationsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view, so the cast holds
    // when view came from this layout.
    return (HomeInformationsPagerBinding)bind(component, view, R.layout.home_informations_pager);
  }
}
