/*
 * Typed entry points for the view_drawer layout. The binding exposes fourteen views: entry
 * TextViews, row LinearLayouts with their text, an item container, an id text and a ProgressBar.
 * The constructor stores each view once in its final field, and there are no bindable variables,
 * so callers set text, visibility and listeners on these fields directly. The inflate and bind
 * overloads that take no component supply the default component and delegate to the deprecated
 * overloads, which inflate or bind R.layout.view_drawer.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class ViewDrawerBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, so the layout must provide each of them for the
   * concrete constructor to fill it.
   */
  @NonNull
  public final LinearLayout drawerItemContainer;

  @NonNull
  public final TextView drawerMenuFavorites;

  @NonNull
  public final TextView drawerMenuHome;

  @NonNull
  public final TextView drawerMenuLive;

  @NonNull
  public final TextView drawerMenuProgramGuide;

  /**
   * This field and the other two LinearLayout rows each sit beside a TextView field ending in
   * Text, so a row can be handled separately from its text.
   */
  @NonNull
  public final LinearLayout drawerMenuProgramHelp;

  @NonNull
  public final TextView drawerMenuProgramHelpText;

  @NonNull
  public final LinearLayout drawerMenuProgramPrivacy;

  @NonNull
  public final TextView drawerMenuProgramPrivacyText;

  @NonNull
  public final LinearLayout drawerMenuProgramSettings;

  @NonNull
  public final TextView drawerMenuProgramSettingsText;

  @NonNull
  public final TextView drawerMenuProgramUniverse;

  @NonNull
  public final TextView menuAppId;

  /**
   * The one ProgressBar in the drawer, with its name kept exactly as its layout id.
   */
  @NonNull
  public final ProgressBar progressBar3;

  /**
   * Parameters follow the fields' alphabetical order. Most are TextViews, so a subclass passing
   * them in the wrong order would compile and cast without error and bind the wrong views.
   */
  protected ViewDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drawerItemContainer, TextView drawerMenuFavorites, TextView drawerMenuHome,
      TextView drawerMenuLive, TextView drawerMenuProgramGuide, LinearLayout drawerMenuProgramHelp,
      TextView drawerMenuProgramHelpText, LinearLayout drawerMenuProgramPrivacy,
      TextView drawerMenuProgramPrivacyText, LinearLayout drawerMenuProgramSettings,
      TextView drawerMenuProgramSettingsText, TextView drawerMenuProgramUniverse,
      TextView menuAppId, ProgressBar progressBar3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerItemContainer = drawerItemContainer;
    this.drawerMenuFavorites = drawerMenuFavorites;
    this.drawerMenuHome = drawerMenuHome;
    this.drawerMenuLive = drawerMenuLive;
    this.drawerMenuProgramGuide = drawerMenuProgramGuide;
    this.drawerMenuProgramHelp = drawerMenuProgramHelp;
    this.drawerMenuProgramHelpText = drawerMenuProgramHelpText;
    this.drawerMenuProgramPrivacy = drawerMenuProgramPrivacy;
    this.drawerMenuProgramPrivacyText = drawerMenuProgramPrivacyText;
    this.drawerMenuProgramSettings = drawerMenuProgramSettings;
    this.drawerMenuProgramSettingsText = drawerMenuProgramSettingsText;
    this.drawerMenuProgramUniverse = drawerMenuProgramUniverse;
    this.menuAppId = menuAppId;
    this.progressBar3 = progressBar3;
  }

  @NonNull
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_drawer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDrawerBinding>inflateInternal(inflater, R.layout.view_drawer, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent and no attachment, so the caller adds the drawer to a container.
   */
  @NonNull
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_drawer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDrawerBinding>inflateInternal(inflater, R.layout.view_drawer, null, false, component);
  }

  /**
   * Binds a view that already exists using the default component.
   */
  public static ViewDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_drawer.
    return (ViewDrawerBinding)bind(component, view, R.layout.view_drawer);
  }
}
