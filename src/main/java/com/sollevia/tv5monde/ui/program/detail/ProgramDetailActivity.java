/*
 * Shows a swipeable set of program or video detail pages built from what the launching Intent
 * carries. onCreate reads the mode extra, or switches to deep-link mode for a VIEW action, then
 * picks a presenter translation by mode and by whether a list or a single-item extra is present.
 * It subscribes so that handlePages receives the page items, or handleError closes the screen.
 * handlePages fills the shared ProgramDetailPager adapter and adds page-change listeners that
 * refresh the toolbar, background and tracking. The alarm button adds the current page's calendar
 * data to the device calendar once calendar permission is granted.
 */
package com.sollevia.tv5monde.ui.program.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram;
import com.sollevia.tv5monde.api.program.data.ApiProgram;
import com.sollevia.tv5monde.api.search.data.ApiSearchResultItem;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPageItem;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPresenter;
import com.sollevia.tv5monde.businesslogic.utils.CalendarHelper;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.databinding.ProgramDetailActivityBinding;
import com.sollevia.tv5monde.databinding.ProgramDetailViewBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.ui.utils.image.GlideHelper;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

public class ProgramDetailActivity extends BaseActivity {

    /**
     * Request code passed to requestPermissions for the calendar permissions;
     * onRequestPermissionsResult acts only when this value comes back.
     */
    private static final int PERMISSION_REQUEST = 12;
    private static final String TAG = ProgramDetailActivity.class.getName();
    private ProgramDetailActivityBinding viewBinding;
    private ProgramDetailPager programDetailPager;
    /**
     * Index of the page to show first, read from the picked_position extra with a default of 0. It
     * decides which item titles the toolbar, and whether handlePages tracks the first page at
     * once.
     */
    private int pickedPosition;
    /**
     * When false, handlePages skips the immediate tracking of page 0; the onPageSelected tracking
     * in setupDetailPager does not check it.
     */
    private boolean isTrackingEnabled;
    /**
     * One of the MODE_ constants, or MODE_EXCEPTION when the extra is absent; onCreate overwrites
     * it with MODE_DEEPLINK for VIEW intents.
     */
    private int selectedMode;
    /**
     * Passed to every presenter translation except the video-program one; in featured-carousel
     * mode it is also the smooth-scroll flag for setCurrentItem.
     */
    private boolean isFromProgram;

    @Inject
    ProgramDetailPresenter presenter;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;
    @Inject
    ATI ati;
    @Inject
    FavouriteService favouriteService;

    /**
     * Set only in the series-program, list-program, featured-program and search-program modes;
     * updateToolbar can turn the alarm icon on from it but never turns it off.
     */
    private boolean showAlarm;
    /**
     * Left false in featured-carousel and deep-link modes, so there handlePages does not title the
     * toolbar and only the page-change listeners update it.
     */
    private boolean updateToolbarTitle;

    /**
     * Source-only constraint on mode ints; the constants skip the value 1.
     */
    @IntDef({MODE_EXCEPTION, MODE_VIDEO_PROGRAM, MODE_VIDEO_CAROUSEL,
            MODE_FEATURED_CAROUSEL, MODE_FEATURED_PROGRAM, MODE_LIST_PROGRAM,
            MODE_SERIES_PROGRAM, MODE_SERIES_VIDEO, MODE_DEEPLINK, MODE_SEARCH_PROGRAM, MODE_SEARCH_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityMode {

    }

    public static final int MODE_EXCEPTION = -1;
    public static final int MODE_VIDEO_PROGRAM = 0;
    public static final int MODE_VIDEO_CAROUSEL = 2;
    public static final int MODE_FEATURED_CAROUSEL = 3;
    public static final int MODE_FEATURED_PROGRAM = 4;
    public static final int MODE_LIST_PROGRAM = 5;
    public static final int MODE_SERIES_PROGRAM = 6;
    public static final int MODE_SERIES_VIDEO = 7;
    public static final int MODE_DEEPLINK = 8;
    public static final int MODE_SEARCH_PROGRAM = 9;
    public static final int MODE_SEARCH_VIDEO = 10;

    /**
     * Key for a Parceler-wrapped list, read in the carousel and series-program modes; its presence
     * is checked before ITEM_PARAM.
     */
    public static final String LIST_PARAM = "list";
    /**
     * Key for a single Parceler-wrapped item, used by the list, featured, video and search modes.
     */
    public static final String ITEM_PARAM = "featured";
    public static final String ENTER_FROM_PROGRAM_PARAM = "enter_from_program";
    public static final String PICKED_POSITION_PARAM = "picked_position";

    public static final String MODE_PARAM = "mode";

    public static final String TRACKING_ENABLED_PARAM = "tracking_enabled";
    /**
     * Same key that getShareTypeParam reads as a literal string.
     */
    public static final String SHARE_TYPE_PARAM = "shareType";

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The title comes from the ToolbarData binding, so the action bar's own title is hidden,
        // and padding and insets are zeroed so the custom toolbar layout takes the full width.
        super.onPostCreate(savedInstanceState);

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            getSupportActionBar().setDisplayShowTitleEnabled(false);

            toolbar.setPadding(0, 0, 0, 0);
            toolbar.setContentInsetsAbsolute(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls into in-app automation only when the Airship SDK is flying, and then unpauses it
        // on this screen.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false);
        }
        // setView returns a generic binding; the cast holds because it inflates
        // program_detail_activity.
        viewBinding = (ProgramDetailActivityBinding) setView(R.layout.program_detail_activity);
        isTrackingEnabled = true;

        // The pager below receives the mode read here as a plain int, so the later deep-link
        // override does not reach it.
        selectedMode = getIntent().getIntExtra(MODE_PARAM, MODE_EXCEPTION);
        // Remote playback is stubbed in this pager: startVideoRemotely does nothing and
        // isConnected always returns false.
        programDetailPager = new ProgramDetailPager(this, getShareTypeParam(), analyticsHelper, selectedMode) {
            @Override
            protected void startVideoRemotely(ProgramDetailViewBinding viewBinding, ProgramDetailPageItem pageItem) {
                //unsupported
            }

            @Override
            public boolean isConnected() {
                //unsupported
                return false;
            }

            @Override
            public void onButtonClick(String actionName, ProgramDetailPageItem itemForTracking) {

                // Action names are compared with localized strings; forward sends a visited-page
                // event, opens the program list and then closes this screen, while back only
                // closes it.
                if (actionName.equals(ProgramDetailActivity.this.getString(R.string.forward_to_program))) {
                    ProgramDetailActivity.this.analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "Guide des Programmes");
                    Navigator.programList(context);
                    ProgramDetailActivity.this.onBackPressed();
                } else if (actionName.equals(ProgramDetailActivity.this.getString(R.string.back_to_program))) {
                    //Do nothing in this case, just return back
                    ProgramDetailActivity.this.onBackPressed();

                }
            }
        };

        viewBinding.toolbar.alarm.setOnClickListener(view -> {
            // Only WRITE_CALENDAR is checked, but both calendar permissions are requested; when
            // not yet granted, addToCalendar runs later from onRequestPermissionsResult.
            int hasALLPermissions = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);

            if (hasALLPermissions != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, PERMISSION_REQUEST);
            } else {
                addToCalendar();
            }
        });

        Intent intent = getIntent();
        String action = intent.getAction();
        pickedPosition = getIntent().getIntExtra(PICKED_POSITION_PARAM, 0);
        // Defaults to true, so callers must pass false explicitly to suppress the first-page
        // tracking.
        isTrackingEnabled = getIntent().getBooleanExtra(TRACKING_ENABLED_PARAM, true);

        // A VIEW action overrides any mode extra. With no action and no mode, a toast shows the
        // raw extra value and onBackPressed finishes the activity.
        if (!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_VIEW)) {
            selectedMode = MODE_DEEPLINK;
        } else if (selectedMode == MODE_EXCEPTION) {
            Toast.makeText(this, "Incorrect mode: " + getIntent().getIntExtra(MODE_PARAM, MODE_EXCEPTION), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
        isFromProgram = getIntent().getBooleanExtra(ENTER_FROM_PROGRAM_PARAM, false);

        ToolbarData toolbarData = new ToolbarData();

        toolbarData.setBackVisible(true);
        // The list extra is tested first, then the item extra, then deep-link data; a mode missing
        // from the matching switch subscribes to nothing and the pager stays empty.
        if (getIntent().hasExtra(LIST_PARAM)) {
            switch (selectedMode) {
                case MODE_FEATURED_CAROUSEL:
                    // Only this mode passes isFeatured = true to handlePages, and it then moves
                    // the pager to pickedPosition, animated when isFromProgram is true.
                    subscribe(presenter.translateFeaturedCarousel(Parcels.unwrap(getIntent().getParcelableExtra(LIST_PARAM)), isFromProgram),
                            programDetailPageItems -> {
                                handlePages(programDetailPageItems, true);
                                viewBinding.programDetailPager.setCurrentItem(pickedPosition, isFromProgram);
                            },
                            this::handleError);
                    break;
                case MODE_VIDEO_CAROUSEL:
                    updateToolbarTitle = true;
                    subscribe(presenter.translateVideoCarousel(Parcels.unwrap(getIntent().getParcelableExtra(LIST_PARAM)), isFromProgram),
                            this::handlePages,
                            this::handleError);
                    break;
                case MODE_SERIES_PROGRAM:
                    showAlarm = true;
                    updateToolbarTitle = true;
                    subscribe(presenter.translateApiProgramSeriesItem(Parcels.unwrap(getIntent().getParcelableExtra(LIST_PARAM)), isFromProgram),
                            this::handlePages,
                            this::handleError);
                    break;
                case MODE_SERIES_VIDEO:
                    updateToolbarTitle = true;
                    // Series videos come from shared preferences, not from the Intent, even though
                    // the list extra must still be present to reach this branch.
                    subscribe(presenter.translateApiVideoSeries(sharedPreferencesHelper.getApiVideoSeries(), isFromProgram),
                            this::handlePages,
                            this::handleError);
                    break;
            }
        } else if (getIntent().hasExtra(ITEM_PARAM)) {
            switch (selectedMode) {
                case MODE_LIST_PROGRAM:
                    updateToolbarTitle = true;
                    showAlarm = true;
                    subscribe(presenter.translateApiProgramItem(Parcels.unwrap(getIntent().getParcelableExtra(ITEM_PARAM)), isFromProgram),
                            this::handlePages,
                            this::handleError);
                    break;
                case MODE_FEATURED_PROGRAM:
                    updateToolbarTitle = true;
                    showAlarm = true;
                    subscribe(presenter.translateApiFeaturedProgram(Parcels.unwrap(getIntent().getParcelableExtra(ITEM_PARAM)), isFromProgram),
                            this::handlePages,
                            this::handleError);
                    break;
                case MODE_VIDEO_PROGRAM:
                    updateToolbarTitle = true;
                    subscribe(presenter.translateApiVideoItem(Parcels.unwrap(getIntent().getParcelableExtra(ITEM_PARAM))),
                            this::handlePages,
                            this::handleError);
                    break;

                case MODE_SEARCH_PROGRAM:
                    showAlarm = true;
                    updateToolbarTitle = true;
                    subscribe(presenter.translateApiSearchProgramItem(Parcels.unwrap(getIntent().getParcelableExtra(ITEM_PARAM)), isFromProgram),
                            this::handlePages,
                            this::handleError);
                    break;
                case MODE_SEARCH_VIDEO:
                    updateToolbarTitle = true;
                    subscribe(presenter.translateApiSearchVideoItem(Parcels.unwrap(getIntent().getParcelableExtra(ITEM_PARAM)), isFromProgram),
                            this::handlePages,
                            this::handleError);
                    break;
            }
        } else if (getIntent().getData() != null && selectedMode == MODE_DEEPLINK) {
            // The deep link is translated with the current language code from languageHelper.
            subscribe(presenter.handleDeepLink(intent.getData(), isFromProgram, languageHelper.getLanguageCode()),
                    this::handlePages,
                    this::handleError);
        }
        // Initial toolbar shows only the back button; updateToolbar later reuses this same
        // ToolbarData object.
        viewBinding.setToolbarData(toolbarData);
        viewBinding.toolbar.toolbarBack.setOnClickListener(view -> onBackPressed());

        // Opens the consents screen on top of this one whenever the GDPR choice has not been saved
        // yet.
        if (!sharedPreferencesHelper.isGdprSaved()) {
            Navigator.ConsentsActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        // A screen opened from a push clears the flag and starts the home screen before finishing,
        // so closing it lands on home once only; handleError and the bad-mode path also pass
        // through here.
        if (sharedPreferencesHelper.isReceivedPush()) {
            sharedPreferencesHelper.setReceivedPush(false);
            Navigator.homeActivity(this);
        }
        finish();
    }

    private void addToCalendar() {
        // Works on whichever page the ViewPager currently shows. Pages without calendar data do
        // nothing. The analytics event is sent before the calendar insert, and any exception from
        // either call is logged at debug level and swallowed.
        ProgramDetailPageItem item = programDetailPager.getItem(viewBinding.programDetailPager.getCurrentItem());
        ProgramDetailPageItem.CalendarData calendarData = item.getCalendarData();
        if (calendarData != null) {
            try {
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.ADDED_REMONDER, item.getSerieTitle());
                CalendarHelper.addReminderInCalendar(this, calendarData.getTitle(), calendarData.getDescription(), calendarData.getDateStart(), calendarData.getDateEnd());
            } catch (Exception e) {
                Log.d(TAG, "exception during adding to calendar", e);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST:
                // Only the first result, WRITE_CALENDAR in the requested order, is checked; an
                // empty array, as on a cancelled request, adds nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addToCalendar();
                }
                break;
        }
    }

    /**
     * Returns the {@link Toolbar} for this activity.
     *
     * @return a Toolbar for this activity
     */
    @Override
    public Toolbar getToolbar() {
        // Depends on viewBinding, so it returns a usable toolbar only after setView has run in
        // onCreate, which happens before onPostCreate calls it.
        return viewBinding.toolbar.toolbarContainer;
    }


    private void handleError(Throwable throwable) {
        // Every presenter failure gets the same toast and closes the screen; the throwable is not
        // used.
        Toast.makeText(this, "Error loading program detail", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    private void handlePages(List<ProgramDetailPageItem> programDetailPageItems) {
        // Every mode except the featured carousel goes through here with isFeatured false.
        handlePages(programDetailPageItems, false);
    }

    /**
     * The first page is tracked here when pickedPosition is 0 and the list is not empty.
     * Other positions are tracked by onPageSelected once the pager moves.
     */
    private void handlePages(List<ProgramDetailPageItem> programDetailPageItems, boolean isFeatured) {
        if (isTrackingEnabled) {
            if (pickedPosition == 0 && programDetailPageItems.size() > 0) {
                trackPageItem(programDetailPageItems.get(pickedPosition), isFeatured);
            }
        }
        // Horizontal layouts use setupMasterDetail, which has no padding, background image or page
        // tracking; other layouts use the padded pager.
        if (getActivityConfig().isHorizontal()) {
            setupMasterDetail(programDetailPageItems);
        } else {
            setupDetailPager(programDetailPageItems, isFeatured);
        }
        if (updateToolbarTitle) {
            // Titles the toolbar from the picked page, which is the page shown first.
            updateToolbar(programDetailPageItems.get(pickedPosition));
        }
    }

    private void trackPageItem(ProgramDetailPageItem itemForTracking, boolean isFeatured) {
        ati.trackPageItemProgram(itemForTracking, isFeatured);
    }

    private void updateToolbar(ProgramDetailPageItem pageItem) {
        ToolbarData toolbarData;
        // Reuses the ToolbarData already bound, so the alarm flag and the previous title carry
        // over; for example, a page with an empty series title keeps the title of the page shown
        // before it.
        if (viewBinding.toolbar.getToolbarData() != null) {
            toolbarData = viewBinding.toolbar.getToolbarData();
        } else {
            toolbarData = new ToolbarData();
        }
        if (!TextUtils.isEmpty(pageItem.getSerieTitle())) {
            toolbarData.setTitle(pageItem.getSerieTitle());
        }
        if (showAlarm) {
            toolbarData.setAlarmVisible(true);
        }
        toolbarData.setBackVisible(true);
        viewBinding.setToolbarData(toolbarData);
    }

    private void setupMasterDetail(List<ProgramDetailPageItem> programDetailPageItems) {
        // The adapter is attached before the items are set, and the listener here only updates the
        // toolbar.
        viewBinding.programDetailPager.setAdapter(programDetailPager);
        programDetailPager.setItems(programDetailPageItems);
        viewBinding.programDetailPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateToolbar(programDetailPageItems.get(position));
            }
        });
    }

    private void setupDetailPager(List<ProgramDetailPageItem> programDetailPageItems, boolean isFeatured) {
        // With clipping off, the side padding lets neighbouring pages show at the edges. If
        // spacing_small were 8 px and spacing_toolbar 56 px, a multi-page list would get 16 px on
        // each side and a 48 px top, and a single page would get 0 px sides.
        viewBinding.programDetailPager.setClipToPadding(false);
        int smallPadding = (int) getResources().getDimension(R.dimen.spacing_small);
        int paddingHorizontal = smallPadding * 2;
        int paddingVertical = (int) getResources().getDimension(R.dimen.spacing_toolbar);
        if (programDetailPageItems.size() > 1 && !getActivityConfig().isHorizontal()) {
            viewBinding.programDetailPager.setPadding(paddingHorizontal, paddingVertical - smallPadding, paddingHorizontal, 0);
        } else {
            viewBinding.programDetailPager.setPadding(0, paddingVertical - smallPadding, 0, 0);
        }
        viewBinding.programDetailPager.setAdapter(programDetailPager);
        // The listener is added before setItems, so every later page change loads the background,
        // updates the toolbar and tracks the page, whether or not tracking was enabled by the
        // extra.
        viewBinding.programDetailPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadBackgroundImage(position);
                updateToolbar(programDetailPageItems.get(position));
                trackPageItem(programDetailPageItems.get(position), isFeatured);
            }
        });
        programDetailPager.setItems(programDetailPageItems);
        // Moving to a non-zero page fires onPageSelected, which loads its background and tracks
        // it; page 0 gets no selection event, so its background is loaded directly here.
        if (pickedPosition > 0) {
            viewBinding.programDetailPager.setCurrentItem(pickedPosition);
        } else {
            loadBackgroundImage(0);
        }
    }

    private void loadBackgroundImage(int position) {
        // Loads the image of the adapter's item at this position into the full-screen background
        // view.
        GlideHelper.load(ProgramDetailActivity.this,
                programDetailPager.getItem(position).getImage(),
                viewBinding.background, true);
    }

    @Override
    protected BaseComponent inject() {
        // Builds the injection component for this activity; the injected fields are only set once
        // this has run.
        return DI.getInjections().inject(this);
    }

    public String getShareTypeParam() {
        // Reads the same key as SHARE_TYPE_PARAM and returns null when the Intent has no such
        // extra.
        return getIntent().getStringExtra("shareType");
    }

    public Observable<Boolean> toggleFavourite(FavouriteEntry favouriteEntry) {
        // The service call runs as soon as this method is called, not on subscription, because
        // Observable.just receives the already computed result.
        return Observable.just(favouriteService.toggleFavouriteStatus(favouriteEntry));
    }

    public Observable<Boolean> isAddedToFavourite(FavouriteEntry favouriteEntry) {
        // Like toggleFavourite, the lookup by referenced entry id runs eagerly and the Observable
        // only replays its result.
        return Observable.just(favouriteService.isAdded(favouriteEntry.getReferencedEntryId()));
    }
}
