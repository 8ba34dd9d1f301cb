/*
 * Gives typed, non-null references to the five views with ids in the favorites_fragment layout and
 * has no data variables, so callers drive these views directly. The inflate methods create the
 * layout through ViewDataBinding.inflateInternal, optionally under a parent, and bind wraps a view
 * already inflated from that layout. The shorter forms pass the default DataBindingComponent on to
 * the longer ones.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;

/**
 * Binding for favorites_fragment: the favourite list, its empty state, the delete button and the
 * progress view.
 */
public abstract class FavoritesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView favorites;

  @NonNull
  public final ProgressBar progress;

  /**
   * Views come in already located by the subclass and are only stored here; the fields are final,
   * so they point at the same views for the life of the binding.
   */
  protected FavoritesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, TextView emptyText, LinearLayout emptyView, RecyclerView favorites, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.favorites = favorites;
    this.progress = progress;
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, null, false, component);
  }

  public static FavoritesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoritesFragmentBinding)bind(component, view, R.layout.favorites_fragment);
  }
}
