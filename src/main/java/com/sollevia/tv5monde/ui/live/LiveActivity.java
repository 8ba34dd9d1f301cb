/*
 * Opens live playback for a menu item and, for layouts that keep the screen, lays out that item
 * with its upcoming programmes. The item comes either as a Parceler-wrapped intent extra or, for a
 * VIEW intent whose URI contains the live scheme, from the presenter's channel list, where the
 * entry titled TV5MONDE+INFO is played. Any other intent shows an error toast and closes the
 * screen. Once an item is known, LiveAdapter receives it and its programme list, the header goes
 * to the detail view or the list, and analytics events are sent.
 */
package com.sollevia.tv5monde.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.businesslogic.live.LivePresenter;
import com.sollevia.tv5monde.businesslogic.menu.MenuItem;
import com.sollevia.tv5monde.databinding.LiveActivityBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.recyclerview.DividerItemDecoration;
import com.sollevia.tv5monde.ui.utils.share.ShareHelper;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import javax.inject.Inject;

import org.parceler.Parcels;

public class LiveActivity extends BaseActivity {

    private final static String TAG = LiveActivity.class.getSimpleName();

    /**
     * Extra key under which callers put the Parceler-wrapped MenuItem; whether it is present
     * decides which of the two entry paths onCreate takes.
     */
    public final static String PARAM_MENU_ITEM = "menuItem";

    /**
     * Assigned by LiveActivity_MembersInjector through the component returned by inject(); the
     * fields stay package-visible so that injector can write them directly.
     */
    @Inject
    ATI ati;
    @Inject
    LivePresenter livePresenter;

    private MenuItem menuItem;
    private LiveActivityBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In-app automation is only resumed when the Airship SDK is already flying; otherwise
        // InAppAutomation.shared() is not called at all.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false);
        }
        viewBinding = setView(R.layout.live_activity);

        // Set when the item comes from a deep link and is loaded asynchronously, so the
        // synchronous setup below is skipped; that path navigates and finishes from the
        // subscription callbacks instead.
        boolean wasBranch = false;
        if (getIntent().hasExtra(PARAM_MENU_ITEM)) {
            menuItem = Parcels.unwrap(getIntent().getParcelableExtra(PARAM_MENU_ITEM));
        } else {
            String action = getIntent().getAction();

            // Only a VIEW intent whose data URI contains the live scheme string is handled; every
            // other action or URI falls through to the error toast and finish().
            if (!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_VIEW)) {
                Uri data = getIntent().getData();
                if (data != null && data.toString().contains("tv5monde://live")) {
                    wasBranch = true;
                    subscribe(livePresenter.channels(), menuItemList -> {
                                // Plays the first channel whose title equals TV5MONDE+INFO
                                // exactly; an empty list, or one without that title, ends in the
                                // error toast.
                                for (MenuItem item : menuItemList) {
                                    if (item.getTitle() != null && item.getTitle().equals("TV5MONDE+INFO")) {
                                        Navigator.video(LiveActivity.this, 1, item.getVideo());
                                        finish();
                                        return;
                                    }
                                }
                                Toast.makeText(LiveActivity.this, "Error, no data received", Toast.LENGTH_SHORT).show();
                                finish();
                            }, throwable -> {
                                // A failed channel request is logged, then treated like a list
                                // without the wanted channel.
                                Log.d(TAG, getString(R.string.error_obtaining_menu_elements), throwable);
                                Toast.makeText(LiveActivity.this, "Error, no data received", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                    );
                } else {
                    Toast.makeText(this, "Error, no data received", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                Toast.makeText(this, "Error, no data received", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        // Only the extra path gets here; after the deep-link path, or when no item was unwrapped,
        // nothing below runs.
        if (!wasBranch && menuItem != null) {

            // without a programme list, play the item's own video; otherwise open the channel
            if (menuItem.getProgram() == null || menuItem.getProgram().size() == 0) {
                Navigator.video(this, menuItem.getVideo(), menuItem.getTitle(), menuItem.getDescription(), menuItem.getImage(), menuItem.getDuration(), menuItem, 1);
                finish();
            } else if (menuItem.getProgram() == null || menuItem.getProgram().size() > 0) {
                Navigator.video(this, menuItem, 1);
                finish();
            }
            // finish() only asks for the activity to close, so the event, bindings and tracking
            // below still run on this instance.
            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.WATCHED_DIRECT_TV, menuItem.getTitle());

            viewBinding.liveRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            LiveAdapter liveAdapter = new LiveAdapter();
            liveAdapter.setSeparator(getString(R.string.next_program));
            // A programme row plays that programme's own video, title, description, image and
            // duration, passing the programme where the first branch passed the menu item.
            liveAdapter.setOnItemClick((position, item) -> {
                Navigator.video(this, item.getVideo(), item.getTitle(), item.getDescription(), item.getImage(), item.getDuration(), item, 1);
            });
            viewBinding.liveRecyclerView.setAdapter(liveAdapter);

            // without a detail view the header is the first list row, so no divider before it
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, R.drawable.divider);
            if (viewBinding.liveDetailView == null) {
                itemDecoration.setSkipIndex(0);
            }
            viewBinding.liveRecyclerView.addItemDecoration(itemDecoration);

            // the header goes into the detail view when the layout has one, else into the list
            if (viewBinding.liveDetailView != null) {
                viewBinding.setDetailItem(menuItem);
            } else {
                liveAdapter.setMenuItem(menuItem);
            }
            // Programmes are set after the header item, so the full data-set refresh in
            // setMenuPrograms also redraws the header row.
            liveAdapter.setMenuPrograms(menuItem.getProgram());

            // only the detail view has a share button
            if (viewBinding.liveDetailView != null) {
                // Sharing first downloads the item's image, then shares the video URL together
                // with that file; a download failure is only logged.
                viewBinding.liveDetailView.share.setOnClickListener(v ->
                        subscribe(ShareHelper.downloadImage(this, menuItem.getImage()),
                                imageFile -> ShareHelper.shareUrl(this, menuItem.getTitle(), menuItem.getVideo(), "share_video", imageFile),
                                throwable -> Log.d(ShareHelper.TAG, getResources().getString(R.string.share_failure), throwable)
                        )
                );
            }

            // Toolbar shows a back button and the live title, with the alarm icon hidden; back
            // simply closes the screen.
            ToolbarData toolbarData = new ToolbarData();
            toolbarData.setBackVisible(true);
            toolbarData.setTitle(getString(R.string.live));
            toolbarData.setAlarmVisible(false);
            viewBinding.setToolbarData(toolbarData);
            viewBinding.toolbar.toolbarBack.setOnClickListener(view -> finish());

            if (menuItem != null) {
                ati.trackLiveFeed(menuItem.getTitle());
            }
        }
    }

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.toolbar.toolbarContainer;
    }
}
