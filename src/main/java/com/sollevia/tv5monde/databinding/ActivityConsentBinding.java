/*
 * View binding for the activity_consent layout, exposing its progress bar. Every inflate overload
 * ends in inflateInternal with that layout. The overloads without a component use
 * DataBindingUtil's default component, and those without a parent inflate detached, with a null
 * parent and attachToRoot false. bind wraps a view that is already inflated instead of inflating a
 * new one.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class ActivityConsentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar consentProgress;

  protected ActivityConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar consentProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentProgress = consentProgress;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ActivityConsentBinding>inflateInternal(inflater, R.layout.activity_consent, null, false, component);
  }

  /**
   * Works on an existing view; the result is cast to this binding type.
   */
  public static ActivityConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsentBinding)bind(component, view, R.layout.activity_consent);
  }
}
