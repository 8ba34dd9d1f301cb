/*
 * Gives typed access to the one TextView of the view_language_item layout, which has no data
 * variables. All inflate overloads end in ViewDataBinding.inflateInternal with that layout, and
 * both bind overloads cast the result of ViewDataBinding.bind for it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class ViewLanguageItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the views mapped by ViewLanguageItemBindingImpl.
   */
  @NonNull
  public final TextView programDetailPageEn;

  /**
   * The subclass passes a _localFieldCount of 0, because this layout observes no fields.
   */
  protected ViewLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programDetailPageEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programDetailPageEn = programDetailPageEn;
  }

  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_language_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLanguageItemBinding>inflateInternal(inflater, R.layout.view_language_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root view are ignored until the caller adds
   * the view to a parent.
   */
  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_language_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLanguageItemBinding>inflateInternal(inflater, R.layout.view_language_item, null, false, component);
  }

  /**
   * Expects a view inflated from view_language_item, because the two-argument overload casts to
   * this type.
   */
  public static ViewLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLanguageItemBinding)bind(component, view, R.layout.view_language_item);
  }
}
