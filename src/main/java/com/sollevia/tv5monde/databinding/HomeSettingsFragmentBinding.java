/*
 * Holds typed references to the views of the home_settings_fragment layout: close and confirm
 * labels, three SwitchCompat toggles and a language Spinner. It also provides static factories
 * that inflate that layout or wrap an existing view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using the default
 * component when none is given. The concrete subclass resolves the views and fills the final
 * fields.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class HomeSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeSettingsClose;

  @NonNull
  public final TextView homeSettingsConfirm;

  @NonNull
  public final SwitchCompat homeSettingsDeactivate;

  @NonNull
  public final SwitchCompat homeSettingsInformations;

  @NonNull
  public final Spinner homeSettingsLanguage;

  @NonNull
  public final SwitchCompat homeSettingsPrograms;

  /**
   * Parameters are in alphabetical order, which is not the subclass's slot order, so callers must
   * match views to parameters by name.
   */
  protected HomeSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeSettingsClose, TextView homeSettingsConfirm,
      SwitchCompat homeSettingsDeactivate, SwitchCompat homeSettingsInformations,
      Spinner homeSettingsLanguage, SwitchCompat homeSettingsPrograms) {
    // The subclass passes 0 as _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSettingsClose = homeSettingsClose;
    this.homeSettingsConfirm = homeSettingsConfirm;
    this.homeSettingsDeactivate = homeSettingsDeactivate;
    this.homeSettingsInformations = homeSettingsInformations;
    this.homeSettingsLanguage = homeSettingsLanguage;
    this.homeSettingsPrograms = homeSettingsPrograms;
  }

  @NonNull
  public static HomeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_settings_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeSettingsFragmentBinding>inflateInternal(inflater, R.layout.home_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_settings_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_* attributes have no container to
    // resolve against.
    return ViewDataBinding.<HomeSettingsFragmentBinding>inflateInternal(inflater, R.layout.home_settings_fragment, null, false, component);
  }

  public static HomeSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a home_settings_fragment
    // layout.
    return (HomeSettingsFragmentBinding)bind(component, view, R.layout.home_settings_fragment);
  }
}
