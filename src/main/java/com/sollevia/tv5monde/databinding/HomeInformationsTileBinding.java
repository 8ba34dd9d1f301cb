/*
 * Declares the binding type for the home_informations_tile layout. It has four public view fields
 * (a play-icon TextView, the tile image, a summary and a title) and a bindable InformationsTile
 * variable. The concrete subclass implements setInformationsTile, which stores the tile in
 * mInformationsTile and schedules a rebind. getInformationsTile returns that stored value. Inflate
 * overloads load home_informations_tile, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that is already inflated.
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
import com.sollevia.tv5monde.businesslogic.home.InformationsTile;

public abstract class HomeInformationsTileBinding extends ViewDataBinding {
  /**
   * Found by view id rather than by a binding expression, and this binding writes no data to it.
   */
  @NonNull
  public final TextView homeInformationsPlayIcon;

  @NonNull
  public final ImageView homeInformationsTileImage;

  @NonNull
  public final TextView homeInformationsTileSummary;

  @NonNull
  public final TextView homeInformationsTileTitle;

  /**
   * Null until setInformationsTile is called. A null tile leaves the bound texts and the image URL
   * null on the next pass.
   */
  @Bindable
  protected InformationsTile mInformationsTile;

  protected HomeInformationsTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeInformationsPlayIcon, ImageView homeInformationsTileImage,
      TextView homeInformationsTileSummary, TextView homeInformationsTileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeInformationsPlayIcon = homeInformationsPlayIcon;
    this.homeInformationsTileImage = homeInformationsTileImage;
    this.homeInformationsTileSummary = homeInformationsTileSummary;
    this.homeInformationsTileTitle = homeInformationsTileTitle;
  }

  /**
   * Implementations store the value and schedule a rebind. The views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setInformationsTile(@Nullable InformationsTile informationsTile);

  @Nullable
  public InformationsTile getInformationsTile() {
    // Returns the last value passed to setInformationsTile, or null if none was passed.
    return mInformationsTile;
  }

  @NonNull
  public static HomeInformationsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_informations_tile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeInformationsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the result stays detached.
    return ViewDataBinding.<HomeInformationsTileBinding>inflateInternal(inflater, R.layout.home_informations_tile, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInformationsTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_informations_tile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeInformationsTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeInformationsTileBinding>inflateInternal(inflater, R.layout.home_informations_tile, null, false, component);
  }

  public static HomeInformationsTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeInformationsTileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view if there is one, else builds one for
    // home_informations_tile.
    return (HomeInformationsTileBinding)bind(component, view, R.layout.home_informations_tile);
  }
}
