/*
 * Typed entry points for the series_detail_header_row layout. The binding holds seven child views
 * and one bindable ProgramDetailItem. The constructor stores each view once, and a concrete
 * subclass must supply setDetailHeader to store the item and schedule the views' update. The
 * inflate and bind overloads that take no component forward the default component to their
 * deprecated counterparts, which inflate or bind R.layout.series_detail_header_row.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;

/**
 * Binding for series_detail_header_row: the header of a series with its image, play, share and
 * favourite buttons, bound to one ProgramDetailItem.
 */
public abstract class SeriesDetailHeaderRowBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once in the constructor, and marked non-null, so a
   * subclass must find every one of them in the layout.
   */
  @NonNull
  public final ImageView programDetailPagePlay;

  @NonNull
  public final RelativeLayout programDetailPageVideo;

  @NonNull
  public final ImageView seriesDetailHeaderFavorite;

  @NonNull
  public final TextView seriesDetailHeaderPart;

  @NonNull
  public final ImageView seriesDetailHeaderShare;

  @NonNull
  public final TextView seriesDetailHeaderTitle;

  @NonNull
  public final ImageView seriesDetailItemImage;

  /**
   * Bindable, so a change to it is announced as a property change, and it stays null until
   * setDetailHeader is called.
   */
  @Bindable
  protected ProgramDetailItem mDetailHeader;

  /**
   * Parameters follow the fields' alphabetical order, not their place in the layout. A subclass
   * passing views of the same type, such as the four ImageViews, in the wrong order would still
   * compile and cast without error.
   */
  protected SeriesDetailHeaderRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView programDetailPagePlay, RelativeLayout programDetailPageVideo,
      ImageView seriesDetailHeaderFavorite, TextView seriesDetailHeaderPart,
      ImageView seriesDetailHeaderShare, TextView seriesDetailHeaderTitle,
      ImageView seriesDetailItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programDetailPagePlay = programDetailPagePlay;
    this.programDetailPageVideo = programDetailPageVideo;
    this.seriesDetailHeaderFavorite = seriesDetailHeaderFavorite;
    this.seriesDetailHeaderPart = seriesDetailHeaderPart;
    this.seriesDetailHeaderShare = seriesDetailHeaderShare;
    this.seriesDetailHeaderTitle = seriesDetailHeaderTitle;
    this.seriesDetailItemImage = seriesDetailItemImage;
  }

  /**
   * Accepts null. Whatever the subclass does with a null item decides what the header shows before
   * data arrives.
   */
  public abstract void setDetailHeader(@Nullable ProgramDetailItem detailHeader);

  @Nullable
  public ProgramDetailItem getDetailHeader() {
    // Returns the last value handed to setDetailHeader, or null if none was set.
    return mDetailHeader;
  }

  /**
   * attachToRoot true adds the header to root; false uses root only for layout parameters.
   */
  @NonNull
  public static SeriesDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesDetailHeaderRowBinding>inflateInternal(inflater, R.layout.series_detail_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller owns adding the header to a container.
   */
  @Deprecated
  @NonNull
  public static SeriesDetailHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeriesDetailHeaderRowBinding>inflateInternal(inflater, R.layout.series_detail_header_row, null, false, component);
  }

  public static SeriesDetailHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesDetailHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from series_detail_header_row.
    return (SeriesDetailHeaderRowBinding)bind(component, view, R.layout.series_detail_header_row);
  }
}
