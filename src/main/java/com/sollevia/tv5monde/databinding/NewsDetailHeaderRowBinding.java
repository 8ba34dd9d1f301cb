/*
 * Gives typed access to the views of the news_detail_header_row layout and holds one bindable
 * ProgramDetailItem that drives their content. The static inflate and bind methods create a
 * layout, or attach to one that already exists, and return the concrete binding for it. The
 * subclass supplies setDetailItem and the code that copies the item's values into these views.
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
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

public abstract class NewsDetailHeaderRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView creator;

  @NonNull
  public final LinearLayout creatorContainer;

  @NonNull
  public final TextView durationRating;

  @NonNull
  public final TextView newsDetailHeaderTitle;

  @NonNull
  public final ImageView programDetailPagePlay;

  @NonNull
  public final RelativeLayout programDetailPageVideo;

  @NonNull
  public final ImageView seriesDetailItemImage;

  @NonNull
  public final ImageView share;

  /**
   * Holds the item most recently passed to setDetailItem, and is null until one is set; the
   * subclass's executeBindings reads it and getDetailItem returns it.
   */
  @Bindable
  protected ProgramDetailItem mDetailItem;

  /**
   * The view references arrive already located in the inflated layout, and because the fields are
   * final they stay fixed for the life of the binding.
   */
  protected NewsDetailHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creator, LinearLayout creatorContainer, TextView durationRating,
      TextView newsDetailHeaderTitle, ImageView programDetailPagePlay,
      RelativeLayout programDetailPageVideo, ImageView seriesDetailItemImage,
      ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creator = creator;
    this.creatorContainer = creatorContainer;
    this.durationRating = durationRating;
    this.newsDetailHeaderTitle = newsDetailHeaderTitle;
    this.programDetailPagePlay = programDetailPagePlay;
    this.programDetailPageVideo = programDetailPageVideo;
    this.seriesDetailItemImage = seriesDetailItemImage;
    this.share = share;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setDetailItem(ProgramDetailItem detailItem);

  public ProgramDetailItem getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static NewsDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, so custom binding adapters set
    // up app-wide also apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid error in compilation.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static NewsDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; the layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<NewsDetailHeaderRowBinding>inflateInternal(inflater, R.layout.news_detail_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid error in compilation.

   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static NewsDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<NewsDetailHeaderRowBinding>inflateInternal(inflater, R.layout.news_detail_header_row, null, false, component);
  }

  public static NewsDetailHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid error in compilation.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static NewsDetailHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated news_detail_header_row layout, because the binding
    // is looked up by that layout id.
    return (NewsDetailHeaderRowBinding)bind(component, view, R.layout.news_detail_header_row);
  }
}
