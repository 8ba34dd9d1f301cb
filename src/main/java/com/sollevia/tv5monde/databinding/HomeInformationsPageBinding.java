/*
 * Holds typed references to the button, image and title of the home_informations_page layout, plus
 * the InformationsPage they display. The inflate and bind overloads all route to ViewDataBinding's
 * inflateInternal or bind with R.layout.home_informations_page. The concrete subclass supplies the
 * views to the protected constructor and implements setInformationsPage, and getInformationsPage
 * returns the value that setter stored.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.InformationsPage;

public abstract class HomeInformationsPageBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView homeInformationsPageImage;

  @NonNull
  public final TextView homeInformationsPageTitle;

  @Bindable
  protected InformationsPage mInformationsPage;

  /**
   * Stores the three views found by the subclass unchanged in final fields that are never
   * reassigned.
   */
  protected HomeInformationsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView homeInformationsPageImage, TextView homeInformationsPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.homeInformationsPageImage = homeInformationsPageImage;
    this.homeInformationsPageTitle = homeInformationsPageTitle;
  }

  public abstract void setInformationsPage(@Nullable InformationsPage informationsPage);

  @Nullable
  public InformationsPage getInformationsPage() {
    return mInformationsPage;
  }

  @NonNull
  public static HomeInformationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_informations_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeInformationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the page and returns its binding; when attachToRoot is true the view is also added
    // to root.
    return ViewDataBinding.<HomeInformationsPageBinding>inflateInternal(inflater, R.layout.home_informations_page, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInformationsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_informations_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeInformationsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<HomeInformationsPageBinding>inflateInternal(inflater, R.layout.home_informations_page, null, false, component);
  }

  public static HomeInformationsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeInformationsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from home_informations_page.
    return (HomeInformationsPageBinding)bind(component, view, R.layout.home_informations_page);
  }
}
