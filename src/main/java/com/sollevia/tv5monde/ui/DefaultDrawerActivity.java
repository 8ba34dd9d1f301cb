/*
 * Adds a navigation drawer to the activities that extend it: fixed entries plus a list of live
 * channels fetched from the menu presenter each time the drawer opens. initDrawer inflates the
 * drawer into the wrapper's left pane and routes clicks on the fixed entries to one shared
 * listener, which highlights, logs analytics and navigates. Highlighting always resets every entry
 * to the dimmed style with clearSelections and then brightens one. onPostCreate and onResume redo
 * this from currentSelection, which subclasses override. Both styles tint with colour fields read
 * in onPostCreate.
 */
package com.sollevia.tv5monde.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.analytics.google.GAEvents;
import com.sollevia.tv5monde.analytics.google.GAScreens;
import com.sollevia.tv5monde.businesslogic.menu.MenuItem;
import com.sollevia.tv5monde.businesslogic.menu.MenuPresenter;
import com.sollevia.tv5monde.databinding.ViewDrawerBinding;
import com.sollevia.tv5monde.databinding.ViewDynamicMenuItemBinding;
import com.sollevia.tv5monde.databinding.WrapperDrawerBinding;
import com.sollevia.tv5monde.ui.home.settings.SettingsFragment;
import com.sollevia.tv5monde.ui.utils.ColorUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

public abstract class DefaultDrawerActivity extends BaseActivity {
    /**
     * DRAWER_NONE (-1) means no entry is current. Each element constant reuses a drawer entry's
     * view id, so its value equals the id the click listener switches on.
     */
    protected static final int DRAWER_NONE = -1;
    protected static final int DRAWER_ELEMENT_HOME = R.id.drawer_menu_home;
    protected static final int DRAWER_ELEMENT_GUIDE = R.id.drawer_menu_program_guide;
    protected static final int DRAWER_ELEMENT_UNIVERSE = R.id.drawer_menu_program_universe;
    protected static final int DRAWER_ELEMENT_HELP = R.id.drawer_menu_program_help;
    protected static final int DRAWER_ELEMENT_SETTINGS = R.id.drawer_menu_program_settings;
    protected static final int DRAWER_ELEMENT_FAVORITES = R.id.drawer_menu_favorites;

    private static final String TAG = "DefaultDrawerActivity";
    /**
     * Holds the last list the presenter delivered; each successful load replaces it, and it is
     * only read to build the channel rows.
     */
    private List<MenuItem> menuItems;

    /**
     * Filled by DefaultDrawerActivity_MembersInjector. menuPresenter must be set before the drawer
     * first opens, because loadMenu reads it then.
     */
    @Inject
    MenuPresenter menuPresenter;
    @Inject
    ATI ati;

    @Override
    protected boolean hasDrawer() {
        return true;
    }

    /**
     * Every opening fetches the channels again, so the rows always come from a fresh presenter
     * result.
     */
    @Override
    protected void onDrawerOpened() {
        loadMenu();
    }

    /**
     * Tint colours for selected and dimmed entries. They are set in onPostCreate and are 0 until
     * then.
     */
    private int whiteColor;
    private int whiteSemitransparent;

    /**
     * Shows the spinner and hides the entries until channels arrive. On failure a message is shown
     * and the drawer leaves the loading state; opening it again retries.
     */
    private void loadMenu() {
        final ViewDrawerBinding drawerBinding = getDrawerBinding();
        drawerBinding.progressBar3.setVisibility(View.VISIBLE);
        drawerBinding.drawerItemContainer.setVisibility(View.GONE);

        subscribe(menuPresenter.channels(), menuItemsArgument -> {
            menuItems = menuItemsArgument;

            // Clearing first keeps a second load from stacking another copy of every channel row.
            // An empty list leaves the container empty but visible.
            drawerBinding.drawerItemContainer.removeAllViews();

            for (final MenuItem element : menuItems) {
                createLiveElement(element, drawerBinding.drawerItemContainer);
            }

            drawerBinding.progressBar3.setVisibility(View.GONE);
            drawerBinding.drawerItemContainer.setVisibility(View.VISIBLE);
        }, throwable -> {
            Log.d(TAG, getString(R.string.error_obtaining_menu_elements), throwable);
            drawerBinding.progressBar3.setVisibility(View.GONE);
            drawerBinding.drawerItemContainer.setVisibility(View.VISIBLE);
            Toast.makeText(this, R.string.error_obtaining_menu_elements, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Subclasses return the view whose id the settings fragment is added into.
     */
    protected abstract ViewGroup getFragmentContainer();

    /**
     * Inflates one row with attachToRoot false and adds it explicitly. Tapping it opens live
     * playback for that item and sends three analytics calls keyed by the item's title.
     */
    private void createLiveElement(final MenuItem menuItem, ViewGroup containerView) {
        ViewDynamicMenuItemBinding itemMenuLiveBinding = ViewDynamicMenuItemBinding.inflate(LayoutInflater.from(this), containerView, false);
        itemMenuLiveBinding.setMenuItem(menuItem);
        itemMenuLiveBinding.dynamicMenuItem.setOnClickListener(v -> {
            Navigator.live(DefaultDrawerActivity.this, menuItem);
            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "info");
            analyticsHelper.trackScreen(GAScreens.resolveLive(menuItem.getTitle()));
            analyticsHelper.sendEvent(GAEvents.resolveLive(menuItem.getTitle()), "tap to watch", menuItem.getTitle());

        });
        containerView.addView(itemMenuLiveBinding.dynamicMenuItem);
    }


    /**
     * Each tap first dims every entry, then the matching case brightens the tapped one. Home only
     * closes the drawer. Guide, universe and favourites navigate without closing it. An id with no
     * case falls to default and leaves all entries dimmed.
     */
    private View.OnClickListener menuClickListener = v -> {
        clearSelections();
        final ViewDrawerBinding drawerBinding = getDrawerBinding();
        switch (v.getId()) {
            case R.id.drawer_menu_home:
                setSelection(v, R.drawable.home, false);
                closeDrawer();
                break;
            case R.id.drawer_menu_program_guide:
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "Guide des Programmes");
                setSelection(v, R.drawable.program, false);
                Navigator.programList(DefaultDrawerActivity.this);
                break;
            case R.id.drawer_menu_program_universe:
                setSelection(v, R.drawable.tv52, false);
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "L\\'univers TV5MONDE");
                analyticsHelper.sendEvent("", "tap_to_L'univers");
                Navigator.articleDetail(DefaultDrawerActivity.this, getString(R.string.url_tv5_monde), getString(R.string.menu_item_tv5monde).toUpperCase(), null, null, null, null);
                ati.trackUniverse();
                break;
            case R.id.drawer_menu_favorites:
                setSelection(v, R.drawable.ic_heart, false);
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "Mes favoris");
                analyticsHelper.sendEvent("", "tap_to_mes_favoris");
                Navigator.favorites(DefaultDrawerActivity.this);
                break;
            case R.id.drawer_menu_program_settings:
                analyticsHelper.trackScreen("pameters_home");
                analyticsHelper.sendEvent("", "tap_to parameters");
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "Paramètres");
                // Settings, help and privacy keep their label in a separate text view. Only that
                // text is bolded, rather than calling setSelection.
                drawerBinding.drawerMenuProgramSettingsText.setTypeface(null, Typeface.BOLD);
                // Settings is added as a fragment over the container and pushed on the back stack
                // under its own tag, so back removes it. Its close callback moves the highlight
                // back to home.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                SettingsFragment fragment = new SettingsFragment();
                fragment.setOnFragmentClose(() -> {
                    clearSelections();
                    setSelection(drawerBinding.drawerMenuHome, R.drawable.home, false);
                });
                transaction.addToBackStack(fragment.getFragmentTag());
                transaction.add(getFragmentContainer().getId(), fragment).commit();
                closeDrawer();
                break;
            case R.id.drawer_menu_program_help:
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "Mentions légales");
                drawerBinding.drawerMenuProgramHelpText.setTypeface(null, Typeface.BOLD);
                Navigator.articleDetail(DefaultDrawerActivity.this, getString(R.string.url_help), getString(R.string.webview_header_Aide), null, null, null, null);
                analyticsHelper.sendEvent("", "tap_to mentions");
                ati.trackLegalNotices();
                closeDrawer();
                break;
            case R.id.drawer_menu_program_privacy:
                drawerBinding.drawerMenuProgramPrivacyText.setTypeface(null, Typeface.BOLD);
                Navigator.ConsentActivity(DefaultDrawerActivity.this, false);
                closeDrawer();
                break;
            default:
                break;
        }
    };

    /**
     * The colours are read before clearSelections tints with them. The subclass's entry is then
     * highlighted unless it reports DRAWER_NONE.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        whiteColor = ContextCompat.getColor(this, R.color.white);
        whiteSemitransparent = ContextCompat.getColor(this, R.color.white_semitransparent);
        clearSelections();
        @DrawerElement int element = currentSelection();
        if (element != DRAWER_NONE) {
            markMenuItemAsCurrent(element);
        }
    }

    /**
     * A tap highlights an entry and then navigates away. Without the reset, returning here would
     * still show that entry as current. An already open drawer also reloads its channels.
     */
    @Override
    protected void onResume() {
        super.onResume();
        clearSelections();
        @DrawerElement int element = currentSelection();
        markMenuItemAsCurrent(element);
        if (isDrawerOpened()) {
            loadMenu();
        }
    }

    /**
     * Default: no entry is current. Subclasses override this to return one of the DRAWER_ELEMENT
     * constants.
     */
    protected int currentSelection() {
        return DRAWER_NONE;
    }

    /**
     * Only home, guide, universe and favourites have cases. Help, settings, an unknown value and
     * DRAWER_NONE leave menuItem null, so nothing is highlighted. res starts as the home icon and
     * each case replaces it. For example, DRAWER_ELEMENT_FAVORITES selects drawerMenuFavorites
     * with ic_heart.
     */
    protected void markMenuItemAsCurrent(@DrawerElement int element) {
        ViewDrawerBinding drawerBinding = getDrawerBinding();
        int res = R.drawable.home;
        TextView menuItem = null;
        switch (element) {
            case DRAWER_ELEMENT_HOME:
                menuItem = drawerBinding.drawerMenuHome;
                setSelection(drawerBinding.drawerMenuHome, R.drawable.home, false);
                break;
            case DRAWER_ELEMENT_GUIDE:
                menuItem = drawerBinding.drawerMenuProgramGuide;
                res = R.drawable.program;
                break;
            case DRAWER_ELEMENT_UNIVERSE:
                menuItem = drawerBinding.drawerMenuProgramUniverse;
                res = R.drawable.tv52;
                break;
            case DRAWER_ELEMENT_FAVORITES:
                menuItem = drawerBinding.drawerMenuFavorites;
                res = R.drawable.ic_heart;
                break;
        }
        if (menuItem != null) {
            menuItem.setTypeface(null, Typeface.BOLD);
            setSelection(menuItem, res, false);
        }
    }

    /**
     * Brightens one entry: white-tinted icon on the left, bold text and the white font colour. v
     * must be a TextView, or the cast throws ClassCastException.
     */
    private void setSelection(View v, @DrawableRes int drawableRes, boolean mutate) {
        TextView item = (TextView) v;
        Drawable drawable = ContextCompat.getDrawable(this, drawableRes);
        if (mutate) {
            drawable = drawable.mutate();
        }
        ColorUtils.colorizeDrawable(drawable, whiteColor);
        item.setTypeface(null, Typeface.BOLD);
        item.setTextColor(ContextCompat.getColor(this, R.color.font_white));
        item.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Inflates view_drawer into the left pane, binds it with data binding, wires the seven fixed
     * entries to menuClickListener and sets the version label. The cast is unchecked, so the
     * caller's K must be ViewDrawerBinding.
     */
    @Override
    protected <K extends ViewDataBinding> K initDrawer(WrapperDrawerBinding binding) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_drawer, binding.leftDrawer, false);
        binding.leftDrawer.addView(view);

        ViewDrawerBinding bind = DataBindingUtil.bind(view);
        bind.drawerMenuHome.setOnClickListener(menuClickListener);
        bind.drawerMenuProgramGuide.setOnClickListener(menuClickListener);
        bind.drawerMenuProgramUniverse.setOnClickListener(menuClickListener);
        bind.drawerMenuFavorites.setOnClickListener(menuClickListener);
        bind.drawerMenuProgramSettings.setOnClickListener(menuClickListener);
        bind.drawerMenuProgramHelp.setOnClickListener(menuClickListener);
        bind.drawerMenuProgramPrivacy.setOnClickListener(menuClickListener);
        bind.menuAppId.setText("V5.7");
        return (K) bind;
    }

    /**
     * Dims all five icon entries, including the live entry. The three text-only entries only go
     * back to normal weight.
     */
    private void clearSelections() {
        ViewDrawerBinding drawerBinding = getDrawerBinding();
        clearSelection(drawerBinding.drawerMenuHome, R.drawable.home, false);
        clearSelection(drawerBinding.drawerMenuLive, R.drawable.ic_live_mode, false);
        clearSelection(drawerBinding.drawerMenuProgramGuide, R.drawable.program, false);
        clearSelection(drawerBinding.drawerMenuProgramUniverse, R.drawable.tv52, false);
        clearSelection(drawerBinding.drawerMenuFavorites, R.drawable.ic_heart, false);
        drawerBinding.drawerMenuProgramSettingsText.setTypeface(null, Typeface.NORMAL);
        drawerBinding.drawerMenuProgramHelpText.setTypeface(null, Typeface.NORMAL);
        drawerBinding.drawerMenuProgramPrivacyText.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Inverse of setSelection: semi-transparent tint, normal weight and semi-transparent font
     * colour.
     */
    private void clearSelection(TextView v, @DrawableRes int drawableRes, boolean mutate) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableRes);
        if (mutate) {
            drawable = drawable.mutate();
        }
        ColorUtils.colorizeDrawable(drawable, whiteSemitransparent);
        v.setTypeface(null, Typeface.NORMAL);
        v.setTextColor(ContextCompat.getColor(this, R.color.font_white_semitransparent));
        v.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Source-only IntDef for lint checks: an int annotated with DrawerElement should be
     * DRAWER_NONE or one of the listed view ids.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DRAWER_NONE, DRAWER_ELEMENT_HOME, DRAWER_ELEMENT_GUIDE, DRAWER_ELEMENT_UNIVERSE, DRAWER_ELEMENT_HELP, DRAWER_ELEMENT_SETTINGS, DRAWER_ELEMENT_FAVORITES})
    private @interface DrawerElement {
    }
}
