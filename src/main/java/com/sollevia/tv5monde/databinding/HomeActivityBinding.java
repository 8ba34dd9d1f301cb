/*
 * Exposes the nine views with ids in the home_activity layout as final, non-null fields: a
 * refreshable ScrollAwareRecyclerView, a tab strip, a toolbar with two text views, an image, a
 * progress bar and a fragment container. It declares no data variables, so screens set these views
 * directly. Static inflate methods create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from it. Each shorter overload supplies DataBindingUtil's
 * default component and delegates to the longer one.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.recyclerview.ScrollAwareRecyclerView;

/**
 * Abstract so the concrete subclass can locate the views and handle the rebind cycle; callers get
 * instances through inflate or bind.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ScrollAwareRecyclerView contentContainer;

  @NonNull
  public final SwipeRefreshLayout contentContainerRefresh;

  @NonNull
  public final ImageView homeFab;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBurger;

  @NonNull
  public final TextView toolbarGuide;

  /**
   * Stores the views in parameter order. The subclass must pass them in this same order, since
   * several share a type and swapping them would still compile.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollAwareRecyclerView contentContainer, SwipeRefreshLayout contentContainerRefresh,
      ImageView homeFab, FrameLayout homeFragmentContainer, ProgressBar progress, TabLayout tabs,
      Toolbar toolbar, TextView toolbarBurger, TextView toolbarGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.contentContainerRefresh = contentContainerRefresh;
    this.homeFab = homeFab;
    this.homeFragmentContainer = homeFragmentContainer;
    this.progress = progress;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBurger = toolbarBurger;
    this.toolbarGuide = toolbarGuide;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated root to it; the returned binding
    // is the same either way.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for this view.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
