/*
 * Gives typed access to the views of the favorites_activity layout and to its one data variable,
 * the ToolbarData handed to the included toolbar. The static inflate methods create that layout
 * through ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated.
 * Each shorter form passes the default DataBindingComponent on to its longer form. The concrete
 * subclass implements setToolbarData and decides when the value reaches the views.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

/**
 * Binding for favorites_activity: the tabs and pager of the favourite lists plus the included
 * view_toolbar binding.
 */
public abstract class FavoritesActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout favoriteTabs;

  @NonNull
  public final ViewPager favoriteViewPager;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @Bindable
  protected ToolbarData mToolbarData;

  /**
   * The view arguments arrive already found in the inflated tree by the subclass; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FavoritesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout favoriteTabs, ViewPager favoriteViewPager, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteTabs = favoriteTabs;
    this.favoriteViewPager = favoriteViewPager;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; the implementation stores the value and schedules a rebind, so the views show it
   * only after bindings run.
   */
  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    return mToolbarData;
  }

  @NonNull
  public static FavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritesActivityBinding>inflateInternal(inflater, R.layout.favorites_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoritesActivityBinding>inflateInternal(inflater, R.layout.favorites_activity, null, false, component);
  }

  public static FavoritesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoritesActivityBinding)bind(component, view, R.layout.favorites_activity);
  }
}
