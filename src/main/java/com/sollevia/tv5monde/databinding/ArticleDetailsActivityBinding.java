/*
 * Binding base for article_details_activity, exposing the included toolbar binding, the web view
 * and a bindable ToolbarData. The subclass decides how setting the toolbar data reaches the
 * toolbar, and getToolbarData returns the last value set, which is null until then. The inflate
 * overloads all route into inflateInternal with this layout, using the default component unless
 * one is given and inflating without a parent when none is passed. bind attaches to a view that is
 * already inflated.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

public abstract class ArticleDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ToolbarData mToolbarData;

  protected ArticleDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    return mToolbarData;
  }

  @NonNull
  public static ArticleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailsActivityBinding>inflateInternal(inflater, R.layout.article_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller must add.
    return ViewDataBinding.<ArticleDetailsActivityBinding>inflateInternal(inflater, R.layout.article_details_activity, null, false, component);
  }

  public static ArticleDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing view to this type.
    return (ArticleDetailsActivityBinding)bind(component, view, R.layout.article_details_activity);
  }
}
