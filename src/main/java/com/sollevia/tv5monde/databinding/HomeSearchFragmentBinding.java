/*
 * Holds typed references to the views of the home_search_fragment layout: back and clear labels, a
 * text input, a progress bar, a result-type label, the results list, three filter labels and a
 * tabs row. It also offers static factories that either inflate that layout or wrap an already
 * inflated view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using the default component when none is given. The
 * concrete subclass finds the views and fills the final fields through the protected constructor.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.tv5monde.R;

public abstract class HomeSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeSearchBack;

  @NonNull
  public final TextView homeSearchClear;

  @NonNull
  public final EditText homeSearchInput;

  @NonNull
  public final ProgressBar homeSearchProgress;

  @NonNull
  public final TextView homeSearchResultType;

  @NonNull
  public final RecyclerView homeSearchResults;

  @NonNull
  public final TextView searchFragmentFilterInformations;

  @NonNull
  public final TextView searchFragmentFilterPrograms;

  @NonNull
  public final TextView searchFragmentFilterVideos;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Receives views the subclass has already pulled out of the layout tree. The parameter order is
   * alphabetical, not the order of the subclass's binding slots, so each argument must be matched
   * to its parameter by name, not by position.
   */
  protected HomeSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeSearchBack, TextView homeSearchClear, EditText homeSearchInput,
      ProgressBar homeSearchProgress, TextView homeSearchResultType,
      RecyclerView homeSearchResults, TextView searchFragmentFilterInformations,
      TextView searchFragmentFilterPrograms, TextView searchFragmentFilterVideos,
      LinearLayout tabs) {
    // The subclass passes 0 as _localFieldCount, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchBack = homeSearchBack;
    this.homeSearchClear = homeSearchClear;
    this.homeSearchInput = homeSearchInput;
    this.homeSearchProgress = homeSearchProgress;
    this.homeSearchResultType = homeSearchResultType;
    this.homeSearchResults = homeSearchResults;
    this.searchFragmentFilterInformations = searchFragmentFilterInformations;
    this.searchFragmentFilterPrograms = searchFragmentFilterPrograms;
    this.searchFragmentFilterVideos = searchFragmentFilterVideos;
    this.tabs = tabs;
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which stays null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_search_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root comes back unattached and root only supplies layout
    // parameters; with true, it is added to root before the binding is returned.
    return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_search_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so layout_* attributes on the layout's root element have no
    // container to resolve against.
    return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, null, false, component);
  }

  public static HomeSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_search_fragment layout, because the result is
    // cast straight to this type.
    return (HomeSearchFragmentBinding)bind(component, view, R.layout.home_search_fragment);
  }
}
