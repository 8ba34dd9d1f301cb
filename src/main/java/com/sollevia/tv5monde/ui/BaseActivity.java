/*
 * Base for the app's activities: onCreate runs injection, applies the saved language and locks
 * orientation unless rotation is allowed, onPostCreate sets up an optional toolbar, and onResume
 * warns when no network is connected. Layouts must go through setView, which either places the
 * page directly in the content area or nests it inside a drawer wrapper that subclasses fill
 * through initDrawer; openDrawer and closeDrawer then slide the page's root view and record the
 * state in drawerOpened. subscribe routes errors through errorHandler, and subscriptionHelper is
 * cleared on every stop. It also builds a FavouriteEntry from the series item being shown, which
 * toggleFavourite and isAddedToFavourite then use.
 */
package com.sollevia.tv5monde.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.businesslogic.base.BasePresenter;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.databinding.ViewDrawerBinding;
import com.sollevia.tv5monde.databinding.WrapperDrawerBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.repository.settings.SettingsRepository;
import com.sollevia.tv5monde.utils.ErrorHandler;
import com.sollevia.tv5monde.utils.SubscriptionHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public abstract class BaseActivity extends FlavouredBaseActivity {

    private static final String TAG = "BaseActivity";
    /**
     * Binding of the page layout given to setView, not of the drawer wrapper; openDrawer and
     * closeDrawer move its root, so both need setView to have run first.
     */
    private ViewDataBinding activityBinding;
    private ViewDrawerBinding drawerBinding;
    private WrapperDrawerBinding drawerWrapperBinding;

    @Inject
    SubscriptionHelper subscriptionHelper;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    protected AnalyticsHelper analyticsHelper;
    @Inject
    LanguageHelper languageHelper;

    @Inject
    FavouriteService favouriteService;

    @Inject
    protected SettingsRepository settingsRepository;
    private FavouriteEntry currentDisplayedFavouriteEntry;

    public abstract Toolbar getToolbar();

    private BaseComponent baseComponent;

    /**
     * Set once in onCreate from getActivityConfig(), which in this class falls back to a
     * SimpleActivityConfig instead of null.
     */
    protected ActivityConfig activityConfig;

    private BasePresenter basePresenter;

    /**
     * Subclasses return true to get the drawer wrapper from setView; they must then override
     * initDrawer, whose default throws.
     */
    protected boolean hasDrawer() {
        return false;
    }

    /**
     * Only openDrawer and closeDrawer change this; onDrawerIconClicked reads it to pick which one
     * to call.
     */
    private boolean drawerOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Comes first because languageHelper and settingsRepository, read a few lines below, are
        // @Inject fields of this class.
        baseComponent = inject();
        basePresenter = getPresenter();

        activityConfig = getActivityConfig();
        // Position 0 is applied if no language was ever saved.
        languageHelper.setLocale(this, settingsRepository.getSelectedLanguageArrayPosition());

        if (!activityConfig.allowRotation()) {
            // With rotation locked, the boolean resource R.bool.horizontal picks landscape when
            // true and portrait otherwise, so the lock follows whichever resource qualifiers
            // apply.
            if (getResources().getBoolean(R.bool.horizontal)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // setSupportActionBar makes getSupportActionBar() non-null for the next line; the
            // toolbar is then padded down by the status bar height and its content insets zeroed.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            toolbar.setContentInsetsAbsolute(0, 0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the dialog appears again each time the activity returns
        // while offline; its positive button only dismisses it.
        if (!haveNetworkConnection())
            new AlertDialog.Builder(this)
                    .setTitle(R.string.no_internet_connection_title)
                    .setMessage(R.string.no_internet_connection_description)
                    .setPositiveButton(android.R.string.yes,
                            (dialog, which) -> {

                            }).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public AnalyticsHelper getAnalyticsHelper() {
        return analyticsHelper;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump library intercept view inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Both setContentView overloads throw so that every layout goes through setView, which
        // keeps activityBinding and the drawer bindings set.
        throw new RuntimeException("use setView()");
    }

    @Override
    public void setContentView(View view) {
        throw new RuntimeException("use setView()");
    }

    /**
     * Returns the page binding cast to the caller's type; a wrong type surfaces as
     * ClassCastException at the call site.
     */
    public <T extends ViewDataBinding> T setView(@LayoutRes int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(this);

        View view;
        if (hasDrawer()) {
            // The content frame serves only as parent for layout params (attachToRoot false); the
            // wrapper is then set through super, bypassing the throwing override.
            View drawerViewRoot = inflater.inflate(R.layout.wrapper_drawer, getRootView(), false);
            drawerWrapperBinding = DataBindingUtil.bind(drawerViewRoot);
            super.setContentView(drawerViewRoot);

            // The page goes inside the wrapper's contentFrame, so activityBinding below binds the
            // page, not the wrapper.
            view = inflater.inflate(layoutId, drawerWrapperBinding.contentFrame, false);
            drawerWrapperBinding.contentFrame.addView(view);

            drawerBinding = initDrawer(drawerWrapperBinding);
        } else {
            view = inflater.inflate(layoutId, getRootView(), false);
            super.setContentView(view);
        }

        activityBinding = DataBindingUtil.bind(view);

        return (T) activityBinding;
    }

    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // subscribe() routes every subscription through subscriptionHelper, and this clears it on
        // each stop rather than on destroy.
        subscriptionHelper.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    // -- Open - Close Drawer

    protected <K extends ViewDataBinding> K initDrawer(WrapperDrawerBinding binding) {
        throw new RuntimeException("Override this method if hasDrawer returns true!");
    }

    protected void onDrawerOpened(){

    }

    private ViewGroup getRootView() {
        // android.R.id.content is the frame that setContentView fills; here it is used only as the
        // parent during inflation.
        return (ViewGroup) findViewById(android.R.id.content);
    }

    protected WrapperDrawerBinding getDrawerWrapperBinding() {
        return drawerWrapperBinding;
    }

    protected <K extends ViewDataBinding> K getDrawerBinding() {
        return (K) drawerBinding;
    }

    // ~~~ Open - Close Drawer

    public <T extends BaseComponent> T getBaseComponent() {
        return (T) baseComponent;
    }

    protected void onDrawerIconClicked() {
        analyticsHelper.sendEvent("", "tap_to_leftmenu");
        // Without a drawer this always calls closeDrawer, which just returns the page to zero
        // translation.
        if (drawerOpened || !hasDrawer())
            closeDrawer();
        else
            openDrawer();
    }

    protected void closeDrawer() {
        View drawer = activityBinding.getRoot();
        drawerOpened = false;
        drawer.clearAnimation();
        drawer.animate().translationX(0).translationY(0).start();
    }

    protected void openDrawer() {
        View drawer = activityBinding.getRoot();
        drawerOpened = true;

        float offsetHeight = getResources().getDimension(R.dimen.drawer_offset_height);
        float offsetWidth = getResources().getDimension(R.dimen.drawer_offset_width);

        // Horizontal layouts slide the page only sideways by drawer_offset_width; others also
        // slide it down by drawer_offset_height, e.g. dimensions of 200 and 100 pixels move the
        // page right 200 and down 100.
        if (getActivityConfig().isHorizontal())
            drawer.animate().translationX(offsetWidth).start();
        else drawer.animate().translationX(offsetWidth).translationY(offsetHeight).start();

        // Called as soon as the animation starts, not when it ends.
        onDrawerOpened();
    }

    public boolean isDrawerOpened() {
        return drawerOpened;
    }

    public <T> Subscription subscribe(Observable<T> observable, Action1<T> onNext, Action1<Throwable> onError) {
        // Errors reach errorHandler first and then the caller's onError; onNext passes through
        // unchanged.
        return subscriptionHelper.subscribe(observable, onNext, throwable -> {
            errorHandler.handleError(throwable);
            onError.call(throwable);
        });
    }

    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public ActivityConfig getActivityConfig() {
        ActivityConfig activityConfig = super.getActivityConfig();
        // Falls back to a SimpleActivityConfig for this activity when the parent class supplies
        // none, so onCreate and openDrawer can use the result without a null check.
        activityConfig = activityConfig == null ? new SimpleActivityConfig(this) : activityConfig;
        return activityConfig;
    }

    protected boolean haveNetworkConnection(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        boolean haveConnectedWifi = false;

        // On API 22 and above (SDK_INT > 21) each Network is checked through getNetworkInfo,
        // skipping null info; below that getAllNetworkInfo is scanned. The result is true as soon
        // as any network reports connected, whatever its type.
        if(Build.VERSION.SDK_INT > 21) {
            for (Network network : cm.getAllNetworks())
            {
                NetworkInfo info = cm.getNetworkInfo(network);
                if (info != null && info.isConnected()) {
                    haveConnectedWifi = true;
                    break;
                }
            }
        }
        else {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo)
                if (ni.isConnected()) {
                    haveConnectedWifi = true;
                    break;
                }
        }

        return haveConnectedWifi;
    }


    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no status_bar_height dimension; the height
        // then stays 0 and the toolbar gets no top padding.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setCurrentDisplayedFavouriteEntry(SeriesDetailItem seriesDetailItem) {
        currentDisplayedFavouriteEntry = new FavouriteEntry();

        // The referenced id joins "video" with the episode id, title, description and video URL,
        // e.g. episode 7, title "Ep", description "D" and URL "u" give "video7EpDu";
        // isAddedToFavourite looks entries up by this id, so any change to those fields yields a
        // different id.
        currentDisplayedFavouriteEntry.setReferencedEntryId("video" +
                seriesDetailItem.getEpisodeId() +
                seriesDetailItem.getTitle() +
                seriesDetailItem.getDescription() +
                seriesDetailItem.getVideo());

        currentDisplayedFavouriteEntry.setItemId(seriesDetailItem.getId());
        currentDisplayedFavouriteEntry.setTitle(seriesDetailItem.getTitle());
        currentDisplayedFavouriteEntry.setDescription(seriesDetailItem.getDescription());
        currentDisplayedFavouriteEntry.setImageUrl(seriesDetailItem.getImage());
        currentDisplayedFavouriteEntry.setDuration(seriesDetailItem.getDuration());
        currentDisplayedFavouriteEntry.setContentUrl(seriesDetailItem.getVideo());
        currentDisplayedFavouriteEntry.setVideo(true);

        currentDisplayedFavouriteEntry.setPart(seriesDetailItem.getPart());
        currentDisplayedFavouriteEntry.setHeader(seriesDetailItem.getHeader());
        currentDisplayedFavouriteEntry.setUnpackedLanguages(seriesDetailItem.getLanguages());
        currentDisplayedFavouriteEntry.setCreator(seriesDetailItem.getCreator());
        currentDisplayedFavouriteEntry.setBottomBar(seriesDetailItem.isBottomBar());
        currentDisplayedFavouriteEntry.setDate(seriesDetailItem.getDate());
        currentDisplayedFavouriteEntry.setTypeId(seriesDetailItem.getTypeId());
        currentDisplayedFavouriteEntry.setType(seriesDetailItem.getType());
        currentDisplayedFavouriteEntry.setEpisodeNum(seriesDetailItem.getEpisodeNumber());
        currentDisplayedFavouriteEntry.setEpisodeId(seriesDetailItem.getEpisodeId());
        currentDisplayedFavouriteEntry.setFullScreen(seriesDetailItem.fullScreen());
        currentDisplayedFavouriteEntry.setBottomBarText(seriesDetailItem.getBottomBarText());
        currentDisplayedFavouriteEntry.setEpisodeCount(seriesDetailItem.getEpisodeCount());
        currentDisplayedFavouriteEntry.setSerieTitle(seriesDetailItem.getSerieTitle());
        currentDisplayedFavouriteEntry.setRating(seriesDetailItem.getRating());
        currentDisplayedFavouriteEntry.setTimeStart(seriesDetailItem.getTimeStart());
        currentDisplayedFavouriteEntry.setTimeEnd(seriesDetailItem.getTimeEnd());
        currentDisplayedFavouriteEntry.setCategoryVisible(seriesDetailItem.isCategoryVisible());
        currentDisplayedFavouriteEntry.setMoreButtonOnBottomBar(seriesDetailItem.hasMoreButtonOnBottomBar());
    }

    public Observable<Boolean> toggleFavourite(){
        // Both favourite methods read currentDisplayedFavouriteEntry, so
        // setCurrentDisplayedFavouriteEntry must run first; with Observable.just the toggle
        // happens on this call, before any subscription.
        return Observable.just(favouriteService.toggleFavouriteStatus(currentDisplayedFavouriteEntry));
    }

    public Observable<Boolean> isAddedToFavourite(){
        return Observable.just(favouriteService.isAdded(currentDisplayedFavouriteEntry.getReferencedEntryId()));
    }
}
