/*
 * Holds typed references to the views of the home_featured_row layout and to the FeaturedProgram
 * they display, and offers static entry points that inflate or bind that layout. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.home_featured_row.
 * The layout's concrete subclass fills the view fields through the protected constructor and
 * implements setFeaturedProgram. getFeaturedProgram returns whatever that setter last stored.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.home.FeaturedProgram;

/**
 * Abstract because the subclass supplies setFeaturedProgram and the code that copies the program
 * into the views.
 */
public abstract class HomeFeaturedRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeFeaturedRowDate;

  @NonNull
  public final TextView homeFeaturedRowSerieTitle;

  @NonNull
  public final ImageView homeFeaturedRowThumbnail;

  @NonNull
  public final TextView homeFeaturedRowTime;

  @NonNull
  public final TextView homeFeaturedRowTitle;

  @NonNull
  public final TextView homeFeaturedRowType;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @Bindable
  protected FeaturedProgram mFeaturedProgram;

  /**
   * Receives views the subclass has already located and stores each one unchanged in its final
   * field, so all must be non-null as the annotations declare.
   */
  protected HomeFeaturedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeFeaturedRowDate, TextView homeFeaturedRowSerieTitle,
      ImageView homeFeaturedRowThumbnail, TextView homeFeaturedRowTime,
      TextView homeFeaturedRowTitle, TextView homeFeaturedRowType, LinearLayout linearLayout,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFeaturedRowDate = homeFeaturedRowDate;
    this.homeFeaturedRowSerieTitle = homeFeaturedRowSerieTitle;
    this.homeFeaturedRowThumbnail = homeFeaturedRowThumbnail;
    this.homeFeaturedRowTime = homeFeaturedRowTime;
    this.homeFeaturedRowTitle = homeFeaturedRowTitle;
    this.homeFeaturedRowType = homeFeaturedRowType;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setFeaturedProgram(@Nullable FeaturedProgram featuredProgram);

  @Nullable
  public FeaturedProgram getFeaturedProgram() {
    return mFeaturedProgram;
  }

  @NonNull
  public static HomeFeaturedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_featured_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeFeaturedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it; when attachToRoot is
    // true the inflated view is also added to root.
    return ViewDataBinding.<HomeFeaturedRowBinding>inflateInternal(inflater, R.layout.home_featured_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFeaturedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_featured_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeFeaturedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so container layout parameters are not applied and the view comes back
    // detached.
    return ViewDataBinding.<HomeFeaturedRowBinding>inflateInternal(inflater, R.layout.home_featured_row, null, false, component);
  }

  public static HomeFeaturedRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeFeaturedRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated; the cast assumes the view
    // came from home_featured_row.
    return (HomeFeaturedRowBinding)bind(component, view, R.layout.home_featured_row);
  }
}
