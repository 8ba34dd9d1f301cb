/*
 * Exposes the three FrameLayouts of the wrapper_drawer layout as public fields and offers static
 * ways to obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.wrapper_drawer, and the shorter ones supply DataBindingUtil's default component. bind
 * attaches to a view already inflated from that layout.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class WrapperDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final FrameLayout leftDrawer;

  /**
   * The views arrive already located in the layout, and the fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  protected WrapperDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout drawerLayout, FrameLayout leftDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
  }

  @NonNull
  public static WrapperDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @use WrapperDrawerBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static WrapperDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<WrapperDrawerBinding>inflateInternal(inflater, R.layout.wrapper_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static WrapperDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @use WrapperDrawerBinding#inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static WrapperDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is returned detached and has no parent to
    // derive layout parameters from.
    return ViewDataBinding.<WrapperDrawerBinding>inflateInternal(inflater, R.layout.wrapper_drawer, null, false, component);
  }

  public static WrapperDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @use WrapperDrawerBinding#bind(View)
   */
  @Deprecated
  public static WrapperDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the result
    // is cast to this type.
    return (WrapperDrawerBinding)bind(component, view, R.layout.wrapper_drawer);
  }
}
