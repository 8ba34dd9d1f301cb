/*
 * Declares the binding type for the home_programs_pager layout, exposing a ViewPager and a
 * PageIndicator as public fields and no variables. The concrete subclass finds both views by id
 * and passes them to the protected constructor. Inflate overloads load the layout through
 * inflateInternal, with the component defaulting to DataBindingUtil.getDefaultComponent(), and
 * bind wraps a view that is already inflated.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.pager.PageIndicator;

public abstract class HomeProgramsPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager homeProgramsPager;

  /**
   * No code here links the indicator to homeProgramsPager.
   */
  @NonNull
  public final PageIndicator indicator;

  /**
   * Both views arrive already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected HomeProgramsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homeProgramsPager, PageIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeProgramsPager = homeProgramsPager;
    this.indicator = indicator;
  }

  @NonNull
  public static HomeProgramsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_programs_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeProgramsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root is used only
    // for layout params.
    return ViewDataBinding.<HomeProgramsPagerBinding>inflateInternal(inflater, R.layout.home_programs_pager, root, attachToRoot, component);
  }

  @NonNull
  public static HomeProgramsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_programs_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeProgramsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives a detached root view with no parent layout params.
    return ViewDataBinding.<HomeProgramsPagerBinding>inflateInternal(inflater, R.layout.home_programs_pager, null, false, component);
  }

  public static HomeProgramsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeProgramsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view if there is one, else creates one for
    // home_programs_pager.
    return (HomeProgramsPagerBinding)bind(component, view, R.layout.home_programs_pager);
  }
}
