/*
 * Abstract binding for the live_activity layout: it holds the program detail include, the
 * scroll-aware recycler view and the toolbar include, plus two bindable variables whose setters
 * the subclasses implement. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.live_activity. The overloads that take a component do the work, and the others pass
 * DataBindingUtil's default component.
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
import com.sollevia.tv5monde.ui.utils.recyclerview.ScrollAwareRecyclerView;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

public abstract class LiveActivityBinding extends ViewDataBinding {
  /**
   * Returned by getDetailItem; only a subclass setter writes it.
   */
  @Bindable
  protected ProgramDetailItem mDetailItem;

  /**
   * Returned by getToolbarData; subclasses write it in setToolbarData before scheduling a rebind.
   */
  @Bindable
  protected ToolbarData mToolbarData;

  @NonNull
  public final ProgramDetailViewBinding liveDetailView;

  @NonNull
  public final ScrollAwareRecyclerView liveRecyclerView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observed slots the subclass uses; the views arrive already
   * cast by the subclass constructor.
   */
  protected LiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgramDetailViewBinding liveDetailView, ScrollAwareRecyclerView liveRecyclerView,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveDetailView = liveDetailView;
    this.liveRecyclerView = liveRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setDetailItem(@Nullable ProgramDetailItem detailItem);

  @Nullable
  public ProgramDetailItem getDetailItem() {
    return mDetailItem;
  }

  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    return mToolbarData;
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.live_activity into root, attaching only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<LiveActivityBinding>inflateInternal(inflater, R.layout.live_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without parent layout params.
    return ViewDataBinding.<LiveActivityBinding>inflateInternal(inflater, R.layout.live_activity, null, false, component);
  }

  public static LiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from live_activity; the cast assumes the binding returned for
    // that layout is a LiveActivityBinding.
    return (LiveActivityBinding)bind(component, view, R.layout.live_activity);
  }
}
