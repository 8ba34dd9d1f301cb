/*
 * Gives typed access to the views of the view_toolbar layout and to the ToolbarData it displays.
 * The ten view fields are fixed at construction. mToolbarData is read through getToolbarData and
 * written by whichever subclass implements setToolbarData. Every static inflate and bind overload
 * resolves to a ViewDataBinding call with R.layout.view_toolbar; those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

/**
 * Binding for view_toolbar, included by the screens as their toolbar. toolbarContainer is the
 * root Toolbar.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarm;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView favorite;

  /**
   * This is an androidx.mediarouter MediaRouteButton, not an ImageView. It lists no routes until
   * it is given a MediaRouteSelector.
   */
  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until setToolbarData is called; getToolbarData returns it exactly as stored.
   */
  @Bindable
  protected ToolbarData mToolbarData;

  /**
   * The parameters follow the alphabetical order of the field names. The many ImageView parameters
   * would still compile if swapped, so callers must keep them in this exact positional order.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarm, LinearLayout buttonsContainer, ImageView edit, ImageView favorite,
      MediaRouteButton mediaRouteButton, ImageView share, ImageView toolbarBack,
      ImageView toolbarClose, Toolbar toolbarContainer, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarm = alarm;
    this.buttonsContainer = buttonsContainer;
    this.edit = edit;
    this.favorite = favorite;
    this.mediaRouteButton = mediaRouteButton;
    this.share = share;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Storing the value and refreshing the views is left to the concrete binding.
   */
  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    return mToolbarData;
  }

  /**
   * With attachToRoot true the toolbar is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates the toolbar detached, with no parent.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  /**
   * Expects a view already inflated from view_toolbar, because the two-argument overload casts to
   * this type.
   */
  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
