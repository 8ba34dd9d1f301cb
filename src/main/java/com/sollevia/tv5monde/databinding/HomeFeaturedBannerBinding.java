/*
 * Wraps the home_featured_banner layout in a binding that exposes no view fields and no variables,
 * so it serves only to inflate or attach that layout and reach its root. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, with or without a parent, and bind
 * wraps a view already inflated from it. Each shorter form fills in DataBindingUtil's default
 * component and delegates.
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

public abstract class HomeFeaturedBannerBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, as this binding keeps no view references of its own.
   */
  protected HomeFeaturedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_featured_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated banner is added to root at once; otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<HomeFeaturedBannerBinding>inflateInternal(inflater, R.layout.home_featured_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_featured_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeFeaturedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<HomeFeaturedBannerBinding>inflateInternal(inflater, R.layout.home_featured_banner, null, false, component);
  }

  public static HomeFeaturedBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeFeaturedBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFeaturedBannerBinding)bind(component, view, R.layout.home_featured_banner);
  }
}
