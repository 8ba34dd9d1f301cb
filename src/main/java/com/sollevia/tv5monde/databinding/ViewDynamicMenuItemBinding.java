/*
 * Gives typed access to the views of the view_dynamic_menu_item layout and to the MenuItem shown
 * in it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and both
 * bind overloads cast the result of ViewDataBinding.bind for it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). setMenuItem is abstract here;
 * ViewDynamicMenuItemBindingImpl implements it by storing the item and scheduling a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.menu.MenuItem;

public abstract class ViewDynamicMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dynamicMenuItem;

  @NonNull
  public final ImageView dynamicMenuItemImageTivi;

  @NonNull
  public final ImageView dynamicMenuItemImageTv5;

  @NonNull
  public final TextView dynamicMenuItemText;

  /**
   * Read by getMenuItem and written by the subclass's setMenuItem, so it stays null until an item
   * is set.
   */
  @Bindable
  protected MenuItem mMenuItem;

  /**
   * The four views arrive already cast from the mapped bindings array. They are final, so a
   * binding always refers to the views it was built with.
   */
  protected ViewDynamicMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dynamicMenuItem, ImageView dynamicMenuItemImageTivi,
      ImageView dynamicMenuItemImageTv5, TextView dynamicMenuItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicMenuItem = dynamicMenuItem;
    this.dynamicMenuItemImageTivi = dynamicMenuItemImageTivi;
    this.dynamicMenuItemImageTv5 = dynamicMenuItemImageTv5;
    this.dynamicMenuItemText = dynamicMenuItemText;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   * With true, the view is added to root.
   */
  @NonNull
  public static ViewDynamicMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dynamic_menu_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDynamicMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDynamicMenuItemBinding>inflateInternal(inflater, R.layout.view_dynamic_menu_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root view take effect only once the
   * caller adds it to a parent.
   */
  @NonNull
  public static ViewDynamicMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_dynamic_menu_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDynamicMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDynamicMenuItemBinding>inflateInternal(inflater, R.layout.view_dynamic_menu_item, null, false, component);
  }

  /**
   * Expects a view already inflated from view_dynamic_menu_item, because the two-argument overload
   * casts to this type.
   */
  public static ViewDynamicMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewDynamicMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDynamicMenuItemBinding)bind(component, view, R.layout.view_dynamic_menu_item);
  }
}
