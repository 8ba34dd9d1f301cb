/*
 * Declares the view fields of the favourite video detail screen and two bindable variables,
 * ToolbarData and ProgramDetailItem. The setters are abstract so that the concrete subclass can
 * store a value, mark it dirty and schedule a rebind. The getters return whatever was stored last.
 * toolbar is not a plain view but the binding of the included toolbar layout, which is why its
 * type and nullability differ from the other fields. Static inflate and bind methods work as for
 * the row bindings, using R.layout.favorite_video_activity and forwarding DataBindingUtil's
 * default component when none is given.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

public abstract class FavoriteVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView blueButton;

  @NonNull
  public final TextView creator;

  @NonNull
  public final LinearLayout creatorContainer;

  @NonNull
  public final TextView dateWithHour;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout detailIcons;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout languagesContainer;

  @NonNull
  public final TextView part;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView programDetailPageCategory;

  /**
   * A WebView rather than a TextView, so the subclass receives it only by id and sets no text on
   * it.
   */
  @NonNull
  public final WebView programDetailPageDescription;

  @NonNull
  public final TextView programDetailPageHeader;

  @NonNull
  public final FrameLayout programDetailPageVideo;

  @NonNull
  public final FrameLayout rating;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @Nullable
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final ProgressBar videoLoadingBar;

  /**
   * Written only through setToolbarData in the subclass and read by executeBindings. Assigning the
   * field directly would skip the dirty flag, so the views would not update.
   */
  @Bindable
  protected ToolbarData mToolbarData;

  /**
   * Same pattern as mToolbarData: setDetailItem stores the value and requests the rebind that
   * copies its getters into the views.
   */
  @Bindable
  protected ProgramDetailItem mDetailItem;

  /**
   * Parameters are in alphabetical order by field name, and the subclass's casts must follow that
   * order exactly; the toolbar binding is passed among the views.
   */
  protected FavoriteVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blueButton, TextView creator, LinearLayout creatorContainer, TextView dateWithHour,
      TextView description, LinearLayout detailIcons, TextView duration, ImageView favorite,
      ImageView headerImage, LinearLayout languagesContainer, TextView part, ImageView playButton,
      TextView programDetailPageCategory, WebView programDetailPageDescription,
      TextView programDetailPageHeader, FrameLayout programDetailPageVideo, FrameLayout rating,
      ImageView share, TextView startDate, TextView title, ViewToolbarBinding toolbar,
      ProgressBar videoLoadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueButton = blueButton;
    this.creator = creator;
    this.creatorContainer = creatorContainer;
    this.dateWithHour = dateWithHour;
    this.description = description;
    this.detailIcons = detailIcons;
    this.duration = duration;
    this.favorite = favorite;
    this.headerImage = headerImage;
    this.languagesContainer = languagesContainer;
    this.part = part;
    this.playButton = playButton;
    this.programDetailPageCategory = programDetailPageCategory;
    this.programDetailPageDescription = programDetailPageDescription;
    this.programDetailPageHeader = programDetailPageHeader;
    this.programDetailPageVideo = programDetailPageVideo;
    this.rating = rating;
    this.share = share;
    this.startDate = startDate;
    this.title = title;
    this.toolbar = toolbar;
    this.videoLoadingBar = videoLoadingBar;
  }

  /**
   * Implementations must request a rebind after storing the value, because views are only
   * refreshed in executeBindings.
   */
  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    // Returns null until setToolbarData has been called.
    return mToolbarData;
  }

  public abstract void setDetailItem(@Nullable ProgramDetailItem detailItem);

  @Nullable
  public ProgramDetailItem getDetailItem() {
    // Returns null until setDetailItem has been called; the binding then leaves every detail view
    // at its default values.
    return mDetailItem;
  }

  @NonNull
  public static FavoriteVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects favorite_video_activity, and inflateInternal returns the binding for
    // the new tree.
    return ViewDataBinding.<FavoriteVideoActivityBinding>inflateInternal(inflater, R.layout.favorite_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view tree, for example one suitable for
    // setContentView.
    return ViewDataBinding.<FavoriteVideoActivityBinding>inflateInternal(inflater, R.layout.favorite_video_activity, null, false, component);
  }

  public static FavoriteVideoActivityBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from favorite_video_activity.
    return (FavoriteVideoActivityBinding)bind(component, view, R.layout.favorite_video_activity);
  }
}
