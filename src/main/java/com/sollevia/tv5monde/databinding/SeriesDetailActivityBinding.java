/*
 * Abstract base for the series_detail_activity layout. It exposes a RecyclerView, the included
 * toolbar binding and an optional included ProgramDetailViewBinding, and holds one bindable
 * ToolbarData. Concrete subclasses supply these views through the constructor and implement
 * setToolbarData. The inflate and bind overloads all resolve to series_detail_activity, and the
 * ones without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

/**
 * Shared base for the variants of series_detail_activity. seriesDetailView, the side panel, exists
 * only in the landscape variant and is null otherwise.
 */
public abstract class SeriesDetailActivityBinding extends ViewDataBinding {
  /**
   * Non-null in every variant, unlike seriesDetailView.
   */
  @NonNull
  public final RecyclerView seriesDetailRecyclerView;

  /**
   * Any use needs a null check first, because portrait code that dereferences it fails with a
   * NullPointerException.
   */
  @Nullable
  public final ProgramDetailViewBinding seriesDetailView;

  /**
   * Included toolbar binding, present in every variant.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Holds the value last given to setToolbarData; reading it never triggers a rebind.
   */
  @Bindable
  protected ToolbarData mToolbarData;

  protected SeriesDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView seriesDetailRecyclerView,
      ProgramDetailViewBinding seriesDetailView, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seriesDetailRecyclerView = seriesDetailRecyclerView;
    this.seriesDetailView = seriesDetailView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the data and schedule a rebind; the included toolbar changes on the next
   * pass, not during this call.
   */
  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    return mToolbarData;
  }

  @NonNull
  public static SeriesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the inflated variant's binding extends this class.
    return ViewDataBinding.<SeriesDetailActivityBinding>inflateInternal(inflater, R.layout.series_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesDetailActivityBinding>inflateInternal(inflater, R.layout.series_detail_activity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from series_detail_activity, using the default
   * component.
   */
  public static SeriesDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeriesDetailActivityBinding)bind(component, view, R.layout.series_detail_activity);
  }
}
