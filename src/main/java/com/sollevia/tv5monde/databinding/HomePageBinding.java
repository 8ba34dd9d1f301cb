/*
 * Declares the binding type for the home_page layout. It has public fields for a date, image,
 * series title, subtitle and title view, and a bindable Page variable. The concrete subclass's
 * setPage stores the page and schedules a rebind that fills those views from it, and getPage
 * returns the stored value. Inflate overloads load home_page, with the component defaulting to
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view that is already inflated.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.Page;

public abstract class HomePageBinding extends ViewDataBinding {
  /**
   * Receives the page's programStart on each pass, both as its text and through
   * BindingAdapters.resolveTextVisibility.
   */
  @NonNull
  public final TextView homePageDate;

  @NonNull
  public final ImageView homePageImage;

  @NonNull
  public final TextView homePageSerieTitle;

  /**
   * Shows the page's description, not a separate subtitle value.
   */
  @NonNull
  public final TextView homePageSubtitle;

  @NonNull
  public final TextView homePageTitle;

  /**
   * Null until setPage is called. A null page sends null to every bound view on the next pass.
   */
  @Bindable
  protected Page mPage;

  protected HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homePageDate, ImageView homePageImage, TextView homePageSerieTitle,
      TextView homePageSubtitle, TextView homePageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePageDate = homePageDate;
    this.homePageImage = homePageImage;
    this.homePageSerieTitle = homePageSerieTitle;
    this.homePageSubtitle = homePageSubtitle;
    this.homePageTitle = homePageTitle;
  }

  /**
   * The views change on the next binding pass, not inside this call.
   */
  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePageBinding>inflateInternal(inflater, R.layout.home_page, root, attachToRoot, component);
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_page, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<HomePageBinding>inflateInternal(inflater, R.layout.home_page, null, false, component);
  }

  public static HomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view if there is one, else creates one for home_page.
    return (HomePageBinding)bind(component, view, R.layout.home_page);
  }
}
