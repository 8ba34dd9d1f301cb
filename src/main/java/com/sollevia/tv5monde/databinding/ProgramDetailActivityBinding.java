package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

/**
 * Binding for program_detail_activity: background image, pager, cast controller container and the
 * included toolbar. It holds two bindable variables.
 */
public abstract class ProgramDetailActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout castMiniControllerContainer;

  @NonNull
  public final ViewPager programDetailPager;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Assign through setToolbarData, so the value reaches the toolbar.
   */
  @Bindable
  protected ToolbarData mToolbarData;

  /**
   * In ProgramDetailActivityBindingImpl, setDetailItem only stores this value. No view is bound
   * from it and no rebind follows.
   */
  @Bindable
  protected ProgramDetailItem mDetailItem;

  protected ProgramDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, FrameLayout castMiniControllerContainer, ViewPager programDetailPager,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.castMiniControllerContainer = castMiniControllerContainer;
    this.programDetailPager = programDetailPager;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and forwards it to the toolbar on the next binding pass.
   */
  public abstract void setToolbarData(ToolbarData toolbarData);

  public ToolbarData getToolbarData() {
    return mToolbarData;
  }

  public abstract void setDetailItem(ProgramDetailItem detailItem);

  public ProgramDetailItem getDetailItem() {
    return mDetailItem;
  }

  @NonNull
  public static ProgramDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ProgramDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates program_detail_activity. root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ProgramDetailActivityBinding>inflateInternal(inflater, R.layout.program_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid error in compilation.

   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ProgramDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent and is not attached.
    return ViewDataBinding.<ProgramDetailActivityBinding>inflateInternal(inflater, R.layout.program_detail_activity, null, false, component);
  }

  public static ProgramDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid error in compilation.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ProgramDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a program_detail_activity inflation, because the cast assumes
    // this binding type.
    return (ProgramDetailActivityBinding)bind(component, view, R.layout.program_detail_activity);
  }
}
