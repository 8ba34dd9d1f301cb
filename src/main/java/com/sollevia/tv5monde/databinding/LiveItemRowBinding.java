/*
 * Abstract binding for the live_item_row layout: it exposes the row container, an image view and
 * four text views as public final fields, plus one bindable LiveItemRow whose setter the subclass
 * implements. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.live_item_row. The overloads without a component pass DataBindingUtil's default one.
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
import com.sollevia.tv5monde.businesslogic.live.LiveItemRow;

public abstract class LiveItemRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeSearchRowContainer;

  @NonNull
  public final TextView seriesDetailItemDescription;

  @NonNull
  public final TextView seriesDetailItemEpisode;

  @NonNull
  public final ImageView seriesDetailItemImage;

  @NonNull
  public final TextView seriesDetailItemTitle;

  @NonNull
  public final TextView seriesDetailItemType;

  /**
   * Kept here so getLiveItem can return it; the subclass setter writes it and schedules the
   * rebind.
   */
  @Bindable
  protected LiveItemRow mLiveItem;

  /**
   * Each view is assigned once here from the subclass's mapped slots, so the public fields never
   * change afterwards.
   */
  protected LiveItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeSearchRowContainer, TextView seriesDetailItemDescription,
      TextView seriesDetailItemEpisode, ImageView seriesDetailItemImage,
      TextView seriesDetailItemTitle, TextView seriesDetailItemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRowContainer = homeSearchRowContainer;
    this.seriesDetailItemDescription = seriesDetailItemDescription;
    this.seriesDetailItemEpisode = seriesDetailItemEpisode;
    this.seriesDetailItemImage = seriesDetailItemImage;
    this.seriesDetailItemTitle = seriesDetailItemTitle;
    this.seriesDetailItemType = seriesDetailItemType;
  }

  public abstract void setLiveItem(@Nullable LiveItemRow liveItem);

  @Nullable
  public LiveItemRow getLiveItem() {
    return mLiveItem;
  }

  @NonNull
  public static LiveItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.live_item_row into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<LiveItemRowBinding>inflateInternal(inflater, R.layout.live_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the row detached, without parent layout params.
    return ViewDataBinding.<LiveItemRowBinding>inflateInternal(inflater, R.layout.live_item_row, null, false, component);
  }

  public static LiveItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated live_item_row view; the cast assumes the binding for that layout
    // is a LiveItemRowBinding.
    return (LiveItemRowBinding)bind(component, view, R.layout.live_item_row);
  }
}
