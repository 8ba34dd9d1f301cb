/*
 * Gives typed access to the close image, the confirm text and the recycler of the
 * home_filter_fragment layout, which binds no variables. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.home_filter_fragment. The
 * layout's concrete subclass fills the three fields through the protected constructor.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;

public abstract class HomeFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeInformationsFilterClose;

  @NonNull
  public final TextView homeInformationsFilterConfirm;

  @NonNull
  public final RecyclerView homeInformationsFilterRecycler;

  /**
   * Stores the views the subclass has located; because the layout has no variables, this
   * constructor is the only place the three fields are set.
   */
  protected HomeFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeInformationsFilterClose, TextView homeInformationsFilterConfirm,
      RecyclerView homeInformationsFilterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeInformationsFilterClose = homeInformationsFilterClose;
    this.homeInformationsFilterConfirm = homeInformationsFilterConfirm;
    this.homeInformationsFilterRecycler = homeInformationsFilterRecycler;
  }

  @NonNull
  public static HomeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_filter_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the new view is also
    // added to root.
    return ViewDataBinding.<HomeFilterFragmentBinding>inflateInternal(inflater, R.layout.home_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_filter_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<HomeFilterFragmentBinding>inflateInternal(inflater, R.layout.home_filter_fragment, null, false, component);
  }

  public static HomeFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // view coming from home_filter_fragment.
    return (HomeFilterFragmentBinding)bind(component, view, R.layout.home_filter_fragment);
  }
}
