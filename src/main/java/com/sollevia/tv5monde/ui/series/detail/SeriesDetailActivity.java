/*
 * Shows the episodes of one series, requested from the presenter with the current language, series
 * id, mode and the current time, and lets the user play, share, favourite and open them. The
 * launch intent sets the mode, which decides where the series id comes from and how a tapped
 * episode is opened. Two layouts are handled: when the binding has a seriesDetailView, a side pane
 * shows pickedItem and item taps update it in place; otherwise the adapter shows headerItem as a
 * top row with its own play action. seriesDetailItems, pickedItem, headerItem and
 * currentHeaderPosition are filled in the list callback and read later by the click handlers.
 */
package com.sollevia.tv5monde.ui.series.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.analytics.atinternet.ATI;
import com.sollevia.tv5monde.api.program.data.ApiProgramSerie;
import com.sollevia.tv5monde.api.videos.data.ApiVideoItem;
import com.sollevia.tv5monde.api.videos.data.ApiVideosSerie;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem;
import com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailPresenter;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.businesslogic.utils.LanguageHelper;
import com.sollevia.tv5monde.databinding.SeriesDetailActivityBinding;
import com.sollevia.tv5monde.databinding.SeriesDetailHeaderRowBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.cast.BaseCastActivity;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.ui.utils.recyclerview.DividerItemDecoration;
import com.sollevia.tv5monde.ui.utils.share.ShareHelper;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SeriesDetailActivity extends BaseCastActivity {

    private static final String TAG = SeriesDetailActivity.class.getSimpleName();

    public static final String MODE_PARAM = "mode";
    public static final String ID_PARAM = "id";
    public static final String VIDEO_ITEM_PARAM = "videoItem";
    public static final String EPISODE_PARAM = "episode";
    public static final String ENTER_FROM_PROGRAM_PARAM = "program";
    public static final String SHARE_TYPE_PARAM = "shareType";


    /**
     * Allowed values of the mode extra; MODE_EXCEPTION is also the fallback when the extra is
     * absent.
     */
    @IntDef({MODE_EXCEPTION, MODE_PROGRAM, MODE_VIDEO, MODE_SEARCH_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityMode {
    }

    public static final int MODE_EXCEPTION = -1;
    public static final int MODE_PROGRAM = 0;
    public static final int MODE_VIDEO = 1;
    public static final int MODE_SEARCH_VIDEO = 2;

    @Inject
    LanguageHelper languageHelper;
    @Inject
    SeriesDetailPresenter presenter;
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;
    @Inject
    ATI ati;

    private SeriesDetailActivityBinding viewBinding;

    private String serieId;
    /**
     * Episode shown in the side pane; set only when seriesDetailView exists, and null until the
     * list callback has run.
     */
    private SeriesDetailItem pickedItem;
    /**
     * Episode shown as the adapter's header row; set only when seriesDetailView is absent.
     */
    private SeriesDetailItem headerItem;
    private ApiVideoItem apiVideoItem;
    private List<SeriesDetailItem> seriesDetailItems;
    private int mode;
    private int episodeNumber;
    private ToolbarData toolbar;
    private Calendar currentTime;
    private SeriesDetailAdapter adapter;
    private boolean isFromProgram;
    /**
     * One more than the index of the episode matching apiVideoItem in the displayed list, or 0
     * when nothing matched; used as the position for header taps.
     */
    private int currentHeaderPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In-app automation is resumed only if the Airship SDK is already running when this screen
        // is created.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false);
        }

        viewBinding = setView(R.layout.series_detail_activity);

        currentTime = Calendar.getInstance();

        // The anonymous subclass supplies the header row's play action, which sends three
        // analytics events for headerItem and opens the player with it.
        adapter = new SeriesDetailAdapter(this) {
            @Override
            protected void playVideo(SeriesDetailHeaderRowBinding binding) {

                analyticsHelper.sendEvent("Video_list", "tap to watch", headerItem.getTitle());
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.WATCHED_VIDEO, headerItem.getSerieTitle());
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.WATCHED_VIDEO_CATEGORY, headerItem.getType());
                Navigator.video(
                        SeriesDetailActivity.this,
                        headerItem.getVideo(),
                        headerItem.getTitle(),
                        headerItem.getDescription(),
                        headerItem.getImage(),
                        headerItem.getDuration(),
                        headerItem,
                        2);
            }
        };
        // Header taps ignore the adapter's position and pass currentHeaderPosition instead.
        adapter.setOnSerisesHeaderClick((position, item) -> {
                    handleItemClick(currentHeaderPosition, item);
                });
        adapter.setOnSerisesDetailItemClick(this::handleItemClick);
        adapter.setSeparator(getString(R.string.episodes));
        adapter.setShareType(getShareTypeParam());
        viewBinding.seriesDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.seriesDetailRecyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, R.drawable.divider);
        viewBinding.seriesDetailRecyclerView.addItemDecoration(dividerItemDecoration);

        // Defaults to 0 when absent, which turns off the episode filter in the list callback.
        episodeNumber = getIntent().getIntExtra(EPISODE_PARAM, 0);
        // Without the side pane the first row is the header, so no divider is drawn at index 0.
        if (viewBinding.seriesDetailView == null) {
            dividerItemDecoration.setSkipIndex(0);
        }

        mode = getIntent().getIntExtra(MODE_PARAM, MODE_EXCEPTION);
        isFromProgram = getIntent().getBooleanExtra(ENTER_FROM_PROGRAM_PARAM, false);

        // Only MODE_EXCEPTION stops here, before any data request is made. In the other modes a
        // missing extra leaves serieId null, and it is still passed to the presenter.
        switch (mode) {
            case MODE_EXCEPTION:
                Toast.makeText(this, "Failed to load series detail", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "Failed to load serise detail: " + getIntent());
                finish();
                return;
            case MODE_PROGRAM:
                if (getIntent().hasExtra(ID_PARAM)) {
                    serieId = getIntent().getStringExtra(ID_PARAM);
                }
                break;
            case MODE_VIDEO:
                if (getIntent().hasExtra(VIDEO_ITEM_PARAM)) {
                    Parcelable rawVideoParcelable = getIntent().getParcelableExtra(VIDEO_ITEM_PARAM);
                    // The video arrives wrapped by Parceler; its series id is the one whose
                    // episodes are loaded.
                    apiVideoItem = Parcels.unwrap(rawVideoParcelable);
                    serieId = apiVideoItem.getSerieId();
                }
                break;
            case MODE_SEARCH_VIDEO:
                if (getIntent().hasExtra(ID_PARAM)) {
                    serieId = getIntent().getStringExtra(ID_PARAM);
                }
                break;
        }

        // The request date is the moment onCreate ran, formatted in the server's date-time
        // pattern.
        String fromDate = DatesUtils.STANDARD_SERVER_DATE_TIME_PATTERN_FORMATER.format(currentTime.getTime());
        subscribe(presenter.getSeriesItems(languageHelper.getLanguageCode(), serieId, mode, fromDate), seriesDetailItems -> {
            final List<SeriesDetailItem> presentedItems = new ArrayList<>();
            // With an episode number, keeps only items whose episode is at or after it. Example:
            // episodeNumber 3 and episodes 1 to 5 leave 3, 4, 5; if apiVideoItem is episode 4,
            // currentHeaderPosition becomes 2, the list size right after adding it.
            if (episodeNumber > 0) {
                for (SeriesDetailItem item : seriesDetailItems) {
                    if (episodeNumber <= item.getEpisodeNumber()) {
                        presentedItems.add(item);
                        if (apiVideoItem != null && item.getEpisodeNumber().equals(apiVideoItem.getEpisodeNumber())) {
                            currentHeaderPosition = presentedItems.size();
                        }
                    }
                }
                seriesDetailItems = presentedItems;
            } else {
                // Without filtering, the position is the matching item's index plus one, e.g. a
                // match at index 3 gives 4; a later match overwrites an earlier one.
                if (apiVideoItem != null) {
                    for (SeriesDetailItem item : seriesDetailItems) {
                        if (item.getEpisodeNumber().equals(apiVideoItem.getEpisodeNumber())) {
                            currentHeaderPosition = seriesDetailItems.indexOf(item) + 1;
                        }
                    }
                }
            }

            this.seriesDetailItems = seriesDetailItems;
            // Side-pane layout: the launching video, translated by the presenter, takes precedence
            // over the first list item.
            if (viewBinding.seriesDetailView != null) {
                if (apiVideoItem != null) {
                    pickedItem = presenter.translateApiVideoItem(apiVideoItem);
                } else {
                    pickedItem = seriesDetailItems.get(0);
                }
                viewBinding.seriesDetailView.setDetailItem(pickedItem);
                // Sharing first downloads the picked item's image, then shares its details with
                // the image URI; a download failure is only logged.
                viewBinding.seriesDetailView.share.setOnClickListener(view -> {
                    subscribe(ShareHelper.downloadImage(this, pickedItem.getImage()),
                            uri -> {
                                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.SHARED_VIDEO, pickedItem.getSerieTitle());
                                ShareHelper.shareProgram(this, pickedItem.getTitle(), pickedItem.getHeader(), pickedItem.getDuration(), getShareTypeParam(), pickedItem.getVideo(), uri);
                            },
                            throwable -> Log.d(ShareHelper.TAG, getResources().getString(R.string.share_failure), throwable));
                });

                // The presenter must be told the displayed entry before isAddedToFavourite and
                // toggleFavourite are called, since neither takes an item.
                presenter.setCurrentDisplayedFavouriteEntry(pickedItem);

                subscribe(
                        presenter.isAddedToFavourite(),
                        this::checkIfAddedToFavourite,
                        throwable -> {
                            Toast.makeText(this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                            throwable.printStackTrace();
                        });

                // Only the two video modes can be favourited; program mode hides the button with
                // INVISIBLE, which keeps its layout space.
                if (mode == MODE_VIDEO || mode == MODE_SEARCH_VIDEO) {
                    viewBinding.seriesDetailView.favorite.setVisibility(View.VISIBLE);
                    viewBinding.seriesDetailView.favorite.setOnClickListener(view -> {
                        subscribe(presenter.toggleFavourite(),
                                this::checkIfAddedToFavourite,
                                throwable -> {
                                    Toast.makeText(this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                                    throwable.printStackTrace();
                                });
                    });
                } else {
                    viewBinding.seriesDetailView.favorite.setVisibility(View.INVISIBLE);
                }

            } else {
                // Header layout: without a launching video the first item becomes the header and
                // is taken out of the list handed to the adapter.
                if (apiVideoItem != null) {
                    headerItem = presenter.translateApiVideoItem(apiVideoItem);
                } else {
                    headerItem = seriesDetailItems.get(0);
                    seriesDetailItems.remove(0);
                }
                adapter.setSeriesDetailHeader(headerItem);
                // The cast button is shown only when the header has a non-empty video URL.
                if (!TextUtils.isEmpty(headerItem.getVideo())) {
                    viewBinding.toolbar.mediaRouteButton.setVisibility(View.VISIBLE);
                }
            }
            adapter.setSeriesDetailItems(seriesDetailItems);
            // After the adapter has its rows, the removed header is put back at index 0 of this
            // list, so handleItemClick and the episode count below include it.
            if (apiVideoItem == null && headerItem != null) {
                seriesDetailItems.add(0, headerItem);
            }
            toolbar = new ToolbarData();
            toolbar.setBackVisible(true);
            // pickedItem is non-null only after the side-pane branch, so the title falls back to
            // headerItem otherwise.
            if (pickedItem != null) {
                toolbar.setTitle(pickedItem.getSerieTitle());
            } else {
                toolbar.setTitle(headerItem.getSerieTitle());
            }
            viewBinding.setToolbarData(toolbar);

            // Counting the list as it now stands, more than one entry is tracked as several
            // episodes, otherwise as one.
            SeriesDetailItem trackedItem = headerItem != null ? headerItem : pickedItem;
            if (seriesDetailItems.size() > 1) {
                ati.trackSeveralEpisodesOnProgramScreen(trackedItem);
            } else {
                ati.trackOneOnProgramScreen(trackedItem);
            }

        }, throwable -> {
            // A load failure only logs and shows a toast; the screen stays open with whatever had
            // been set.
            Log.d(TAG, "Error obtaining series data", throwable);
            Toast.makeText(this, "Error obtaining series data", Toast.LENGTH_SHORT).show();
        });

        viewBinding.toolbar.toolbarBack.setOnClickListener(v -> finish());

        if (viewBinding.seriesDetailView != null) {
            viewBinding.seriesDetailView.playButton.setOnClickListener(view -> {
                // Taps that arrive before the list callback has set pickedItem are ignored.
                if (pickedItem == null) {
                    return;
                }
                analyticsHelper.sendEvent("Video_list", "tap to watch", pickedItem.getTitle());
                Navigator.video(
                        SeriesDetailActivity.this,
                        pickedItem.getVideo(), pickedItem.getTitle(),
                        pickedItem.getDescription(),
                        pickedItem.getImage(),
                        pickedItem.getDuration(),
                        pickedItem,
                        2
                );
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the adapter to update its favourite state on every resume, not only on first
        // display.
        if (adapter != null) {
            adapter.handleFavorite();
        }
    }

    @Override
    protected MediaRouteButton getMediaRouteButton() {
        return viewBinding.toolbar.mediaRouteButton;
    }

    @Override
    protected void onConnectedToChromecast() {

    }

    @Override
    protected void onDisconnectedFromChromecast() {

    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.toolbar.toolbarContainer;
    }

    /**
     * In horizontal configuration the side pane is updated in place; otherwise the tapped item is
     * opened in a detail screen chosen by mode.
     */
    private void handleItemClick(int position, SeriesDetailItem item) {
        analyticsHelper.sendEvent("Video_list", "tap_to_video_item");
        if (getActivityConfig().isHorizontal()) {
            // pickedItem is replaced first so the favourite check, the share image and the play
            // button all use the tapped item.
            pickedItem = item;
            presenter.setCurrentDisplayedFavouriteEntry(item);
            subscribe(presenter.isAddedToFavourite(), this::checkIfAddedToFavourite, throwable -> {
                Toast.makeText(this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                throwable.printStackTrace();
            });

            viewBinding.seriesDetailView.setDetailItem(item);
            viewBinding.seriesDetailView.share.setOnClickListener(view -> {
                subscribe(ShareHelper.downloadImage(this, pickedItem.getImage()),
                        uri -> {
                            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.SHARED_VIDEO, item.getSerieTitle());
                            ShareHelper.shareProgram(this, item.getTitle(), item.getHeader(), item.getDuration(), getShareTypeParam(), pickedItem.getVideo(), uri);
                        },
                        throwable -> Log.d(ShareHelper.TAG, getResources().getString(R.string.share_failure), throwable));
            });

            viewBinding.seriesDetailView.favorite.setOnClickListener(view -> {
                subscribe(presenter.toggleFavourite(),
                        this::checkIfAddedToFavourite,
                        throwable -> {
                            Toast.makeText(this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                            throwable.printStackTrace();
                        });
            });
        } else {
            // MODE_SEARCH_VIDEO has no case, so in this configuration a tap in that mode only
            // sends the analytics event.
            switch (mode) {
                case MODE_PROGRAM:
                    // Every displayed item is passed along with the index of the tapped one,
                    // matched by episode id; the last match wins and 0 is used if none matches.
                    List<ApiProgramSerie> programVideoSeries = new ArrayList<>();
                    int j = 0;
                    for (int i = 0; i < seriesDetailItems.size(); i++) {
                        SeriesDetailItem seriesDetailItem = seriesDetailItems.get(i);
                        programVideoSeries.add(seriesDetailItem.getApiProgramSerie());
                        if (item.getEpisodeId().equals(seriesDetailItem.getApiProgramSerie().getId())) {
                            j = i;
                        }
                    }
                    Navigator.programDetailProgramSerie(this, programVideoSeries, j, 6, isFromProgram, getShareTypeParam());
                    break;
                case MODE_VIDEO:
                    List<ApiVideosSerie> videoSeries = new ArrayList<>();
                    int i = 0;

                    for (int k = 0; k < seriesDetailItems.size(); k++) {
                        SeriesDetailItem seriesDetailItem = seriesDetailItems.get(k);
                        videoSeries.add(seriesDetailItem.getApiVideosSerie());
                        if (item.getEpisodeId().equals(seriesDetailItem.getApiVideosSerie().getId())) {
                            i = k;
                        }
                    }
                    // The video list goes through shared preferences, while the navigation call
                    // itself receives only the index.
                    sharedPreferencesHelper.setApiVideosSeries(videoSeries);

                    Navigator.programDetailVideoSerie(this, i, 7, isFromProgram, getShareTypeParam());
                    break;
            }
        }
    }

    private void checkIfAddedToFavourite(boolean isAdded) {
        // Callbacks can arrive when the binding has no side pane, in which case there is no icon
        // to update.
        if (viewBinding != null && viewBinding.seriesDetailView != null) {
            if (isAdded) {
                viewBinding.seriesDetailView.favorite.setImageResource(R.drawable.ic_heart_full);
            } else {
                viewBinding.seriesDetailView.favorite.setImageResource(R.drawable.ic_heart_empty);
            }
        }
    }

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

    /**
     * Null when the launching intent did not supply a share type.
     */
    public String getShareTypeParam() {
        return getIntent().getStringExtra(SHARE_TYPE_PARAM);
    }
}
