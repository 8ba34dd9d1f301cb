/*
 * Binding for the favorite_item_news layout, holding the row's root, two images and two text views
 * for a favorite news row. It has no bindable variables. Each inflate overload ends in
 * inflateInternal with this layout, taking DataBindingUtil's default component when none is given
 * and inflating detached when no parent is passed. bind wraps a view already built from the
 * layout.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class FavoriteItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsChecked;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final RelativeLayout newsRoot;

  @NonNull
  public final TextView newsSummary;

  @NonNull
  public final TextView newsTitle;

  protected FavoriteItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsChecked, ImageView newsImage, RelativeLayout newsRoot, TextView newsSummary,
      TextView newsTitle) {
    // The fields are final, so each view reference is fixed here for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsChecked = newsChecked;
    this.newsImage = newsImage;
    this.newsRoot = newsRoot;
    this.newsSummary = newsSummary;
    this.newsTitle = newsTitle;
  }

  @NonNull
  public static FavoriteItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteItemNewsBinding>inflateInternal(inflater, R.layout.favorite_item_news, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout with no parent, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteItemNewsBinding>inflateInternal(inflater, R.layout.favorite_item_news, null, false, component);
  }

  public static FavoriteItemNewsBinding bind(@NonNull View view) {
    // Reuses an existing view instead of inflating; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type.
    return (FavoriteItemNewsBinding)bind(component, view, R.layout.favorite_item_news);
  }
}
