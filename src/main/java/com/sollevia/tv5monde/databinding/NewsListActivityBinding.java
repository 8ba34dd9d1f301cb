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
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

/**
 * Binding for news_list_activity: a scroll-aware recycler view plus the included view_toolbar
 * binding.
 */
public abstract class NewsListActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.sollevia.tv5monde.ui.utils.recyclerview.ScrollAwareRecyclerView newsDetailRecyclerView;

  /**
   * Nested binding of the included view_toolbar layout. It receives toolbarData from this binding
   * instead of being set separately.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Assign this through setToolbarData. A direct write is never forwarded to the toolbar.
   */
  @Bindable
  protected ToolbarData mToolbarData;

  protected NewsListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sollevia.tv5monde.ui.utils.recyclerview.ScrollAwareRecyclerView newsDetailRecyclerView,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsDetailRecyclerView = newsDetailRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and pushes it to the toolbar on the next binding pass.
   */
  public abstract void setToolbarData(ToolbarData toolbarData);

  public ToolbarData getToolbarData() {
    return mToolbarData;
  }

  @NonNull
  public static NewsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid error in compilation.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static NewsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates news_list_activity. root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<NewsListActivityBinding>inflateInternal(inflater, R.layout.news_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid error in compilation.

   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static NewsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and is not attached.
    return ViewDataBinding.<NewsListActivityBinding>inflateInternal(inflater, R.layout.news_list_activity, null, false, component);
  }

  public static NewsListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid error in compilation.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NewsListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_list_activity inflation, because the cast assumes this
    // binding type.
    return (NewsListActivityBinding)bind(component, view, R.layout.news_list_activity);
  }
}
