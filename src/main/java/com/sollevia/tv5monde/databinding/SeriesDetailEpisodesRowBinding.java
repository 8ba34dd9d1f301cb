/*
 * Typed entry points for the series_detail_episodes_row layout, which has no bound views or
 * variables. Each inflate overload without a component passes the default component to its
 * deprecated counterpart, which inflates R.layout.series_detail_episodes_row. The bind overloads
 * attach a binding to a view that already exists.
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

/**
 * Binding for series_detail_episodes_row, a label row with no bound views.
 */
public abstract class SeriesDetailEpisodesRowBinding extends ViewDataBinding {
  /**
   * The root is passed straight through; no child views are exposed.
   */
  protected SeriesDetailEpisodesRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the row is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SeriesDetailEpisodesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailEpisodesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesDetailEpisodesRowBinding>inflateInternal(inflater, R.layout.series_detail_episodes_row, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesDetailEpisodesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the row to a container.
   */
  @Deprecated
  @NonNull
  public static SeriesDetailEpisodesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesDetailEpisodesRowBinding>inflateInternal(inflater, R.layout.series_detail_episodes_row, null, false, component);
  }

  public static SeriesDetailEpisodesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailEpisodesRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from series_detail_episodes_row.
    return (SeriesDetailEpisodesRowBinding)bind(component, view, R.layout.series_detail_episodes_row);
  }
}
