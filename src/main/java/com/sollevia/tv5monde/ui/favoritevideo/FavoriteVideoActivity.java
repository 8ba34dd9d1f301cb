/*
 * Shows one saved favourite video. It reads a FavouriteEntry from the launching intent and copies
 * its fields into a ProgramDetailPageItem, which goes to the layout binding. It also wires the
 * play, share, favourite and blue buttons. The heart icon is drawn by checkIfAddedToFavourite,
 * which gets its value first from isAddedToFavourite when the screen starts and then from
 * toggleFavourite on each tap. If the entry has an HTML description, it is wrapped in a stylesheet
 * page and shown in a WebView whose CustomWebViewClient sends links to other apps and runs the
 * consent script. All setup except the toolbar needs a non-null entry.
 */
package com.sollevia.tv5monde.ui.favoritevideo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPageItem;
import com.sollevia.tv5monde.databinding.FavoriteVideoActivityBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.share.ShareHelper;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;
import com.sollevia.tv5monde.utils.ConsentHelper;

import javax.inject.Inject;

import rx.Observable;

public class FavoriteVideoActivity extends BaseActivity {

    /**
     * Intent extra key under which callers must put a Serializable FavouriteEntry; onCreate casts
     * the extra straight to that type.
     */
    public static final String FAVORITE_ENTRY = "favoriteEntry";

    private final static String TAG = FavoriteVideoActivity.class.getName();

    /**
     * Set in onCreate by setView; getToolbar and every click handler read it, so none of them can
     * be used before onCreate binds the layout.
     */
    private FavoriteVideoActivityBinding viewBinding;

    /**
     * Null when the intent lacks the extra; then the detail item, the buttons and the favourite
     * lookup are never set up.
     */
    private FavouriteEntry entry;

    /**
     * Filled by FavoriteVideoActivity_MembersInjector; used for the favourite status lookup and
     * for toggling.
     */
    @Inject
    FavouriteService favouriteService;

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(FavoriteVideoActivity.this);
    }

    @Override
    public Toolbar getToolbar() {
        // Reads viewBinding, so it is only valid once onCreate has bound the layout.
        return viewBinding.toolbar.toolbarContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // BaseActivity binding
        viewBinding = setView(R.layout.favorite_video_activity);

        if (getIntent() != null) {
            // A missing extra yields null here with no toast, which also skips every step guarded
            // by the entry check below.
            entry = (FavouriteEntry) getIntent().getSerializableExtra(FAVORITE_ENTRY);
        } else {
            Toast.makeText(this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
            // finish() does not end this method: entry stays null, so the rest of onCreate only
            // sets up the toolbar.
            finish();
        }

        // ToolbarData
        ToolbarData toolbarData = new ToolbarData();
        toolbarData.setBackVisible(true);

        if (entry != null) {
            toolbarData.setTitle(entry.getTitle());

            ProgramDetailPageItem item = new ProgramDetailPageItem();
            item.setId(entry.getItemId());
            item.setTitle(entry.getTitle());
            item.setPart(entry.getPart());
            item.setImage(entry.getImageUrl());
            item.setHeader(entry.getHeader());
            item.setDescription(entry.getDescription());
            item.setDescriptionHtml(entry.getDescriptionHtml());
            item.setVideo(entry.getContentUrl());
            // Boxed and unpacked values are copied only when non-null, so otherwise the item keeps
            // the default of its own field.
            if (entry.getUnpackedLanguages() != null) {
                item.setLanguages(entry.getUnpackedLanguages());
            }
            item.setCreator(entry.getCreator());
            if (entry.isBottomBar() != null) {
                item.setBottomBar(entry.isBottomBar());
            }
            item.setDuration(entry.getDuration());
            if (entry.getDate() != null) {
                item.setDate(entry.getDate());
            }
            item.setTypeId(entry.getTypeId());
            item.setType(entry.getType());
            if (entry.getEpisodeNum() != null) {
                item.setEpisodeNum(entry.getEpisodeNum());
            }
            if (entry.isFullScreen() != null) {
                item.setFullScreen(entry.isFullScreen());
            }
            item.setBottomBarText(entry.getBottomBarText());
            if (entry.getUnpackedCalendarData() != null) {
                item.setCalendarData(entry.getUnpackedCalendarData());
            }
            if (entry.getEpisodeCount() != null) {
                item.setEpisodeCount(entry.getEpisodeCount());
            }
            item.setSerieTitle(entry.getSerieTitle());
            item.setRating(entry.getRating());
            item.setTimeStart(entry.getTimeStart());
            item.setTimeEnd(entry.getTimeEnd());
            if (entry.isCategoryVisible() != null) {
                item.setCategoryVisible(entry.isCategoryVisible());
            }
            if (entry.isMoreButtonOnBottomBar() != null) {
                item.setMoreButtonOnBottomBar(entry.isMoreButtonOnBottomBar());
            }
            // Hands the filled item to the layout binding; the play, share and blue button
            // handlers below read this same item object.
            viewBinding.setDetailItem(item);

            // Sets the first heart icon. The service lookup uses the entry's referenced entry id,
            // not its item id.
            subscribe(isAddedToFavourite(entry),
                    this::checkIfAddedToFavourite,
                    error -> {
                        Toast.makeText(this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    });

            // A connected state logs tap_to_chromecast and goes through startVideoRemote;
            // otherwise tap_to_watch is logged with the title and the player opens locally.
            viewBinding.playButton.setOnClickListener(v -> {

                if (isConnected()) {
                    analyticsHelper.sendEvent("Video_item", "tap_to_chromecast");
                    startVideoRemote(item);
                } else {
                    analyticsHelper.sendEvent("Video_item", "tap_to_watch", item.getTitle());
                    startVideoLocally(item);
                }
            });

            viewBinding.share.setOnClickListener(v -> {
                analyticsHelper.sendEvent("Video_item", "tap_to_share", item.getTitle());
                analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.SHARED_VIDEO, item.getSerieTitle());

                // The image is downloaded first and sharing starts only once its Uri arrives; a
                // failed download is logged with the share_failure text and nothing is shared.
                subscribe(
                        ShareHelper.downloadImage(FavoriteVideoActivity.this, item.getImage()),
                        bitmapUri -> ShareHelper.shareVideo(FavoriteVideoActivity.this, item.getTitle(), item.getDescription(), item.getVideo(), "share_video", bitmapUri),
                        throwable -> Log.d(ShareHelper.TAG,getResources().getString(R.string.share_failure), throwable));
            });

            // Each tap toggles the stored status and redraws the heart from the returned Boolean;
            // a failure shows the same error toast as the first check.
            viewBinding.favorite.setOnClickListener(v ->
                    subscribe(toggleFavourite(entry),
                            this::checkIfAddedToFavourite,
                            error -> {
                                Toast.makeText(this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                                error.printStackTrace();
                            }));

            viewBinding.blueButton.setOnClickListener(v -> {
                // The action is chosen by the button's current label text, see onButtonClick.
                onButtonClick(viewBinding.blueButton.getText().toString(), item);
            });

            // An HTML description replaces the plain description view; without one, neither view
            // is changed here.
            if(!TextUtils.isEmpty(item.getDescriptionHtml())) {
                StringBuilder builder = new StringBuilder();
                // Horizontal configuration picks webView_tab.css; both hrefs are relative and
                // resolve against the asset base URL given to loadDataWithBaseURL below.
                if(getActivityConfig().isHorizontal()){
                    builder.append("<HTML><HEAD><LINK href=\"css/webView_tab.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>");
                } else {
                    builder.append("<HTML><HEAD><LINK href=\"css/webView.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>");
                }
                builder.append(item.getDescriptionHtml()).append("</body></HEAD></HTML>");
                viewBinding.description.setVisibility(View.GONE);
                viewBinding.programDetailPageDescription.setWebChromeClient(new WebChromeClient());
                viewBinding.programDetailPageDescription.getSettings().setAllowFileAccess(false);
                viewBinding.programDetailPageDescription.getSettings().setAllowFileAccessFromFileURLs(false);
                viewBinding.programDetailPageDescription.getSettings().setAllowUniversalAccessFromFileURLs(false);
                viewBinding.programDetailPageDescription.getSettings().setPluginState(WebSettings.PluginState.ON);
                viewBinding.programDetailPageDescription.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                viewBinding.programDetailPageDescription.setWebViewClient(new CustomWebViewClient());
                // JavaScript must be on for the consent script that evaluateJavascript runs in
                // onPageFinished.
                viewBinding.programDetailPageDescription.getSettings().setJavaScriptEnabled(true);
                // Overview mode with a wide viewport scales the page to fit the WebView's width.
                viewBinding.programDetailPageDescription.getSettings().setLoadWithOverviewMode(true);
                viewBinding.programDetailPageDescription.getSettings().setUseWideViewPort(true);
                viewBinding.programDetailPageDescription.setVisibility(View.VISIBLE);

                // The asset base URL lets the relative stylesheet link load from the app's assets;
                // the page text is declared as iso-8859-2.
                viewBinding.programDetailPageDescription.loadDataWithBaseURL("file:///android_asset/", builder.toString(), "text/html", "iso-8859-2", null);
            }

            // Sent each time onCreate runs with a non-null entry.
            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.CHECKED_VIDEO, item.getSerieTitle());
        }

        // Registered even when entry is null, so the back arrow still closes the screen after an
        // error.
        viewBinding.toolbar.toolbarBack.setOnClickListener(view -> finish());

        // The toolbar title is set only when an entry exists; the back button is always visible.
        viewBinding.setToolbarData(toolbarData);
    }

    private boolean isConnected() {
        return false;
    }

    /**
     * Protected hook that startVideoRemote calls after hiding the play button and loading bar; a
     * subclass can override it.
     */
    protected void startVideoRemotely(ProgramDetailPageItem videoItem) {
    }

    /**
     * Logs the series title and the type as watched, then opens the player through Navigator with
     * the item's fields and the item itself.
     */
    private void startVideoLocally(ProgramDetailPageItem videoItem) {
        analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.WATCHED_VIDEO, videoItem.getSerieTitle());
        analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.WATCHED_VIDEO_CATEGORY, videoItem.getType());
        Navigator.video(this, videoItem.getVideo(), videoItem.getTitle(), videoItem.getDescription(), videoItem.getImage(), videoItem.getDuration(), videoItem, 2);
    }

    private void startVideoRemote(ProgramDetailPageItem videoItem) {
        viewBinding.playButton.setVisibility(View.INVISIBLE);
        viewBinding.videoLoadingBar.setVisibility(View.INVISIBLE);
        startVideoRemotely(videoItem);
    }

    /**
     * toggleFavouriteStatus runs when this method is called, not on subscription, because
     * Observable.just only wraps a value that is already computed; its Boolean goes to
     * checkIfAddedToFavourite as the status to show.
     */
    public Observable<Boolean> toggleFavourite(final FavouriteEntry item) {
        return Observable.just(favouriteService.toggleFavouriteStatus(item));
    }

    public Observable<Boolean> isAddedToFavourite(final FavouriteEntry item) {
        // Like toggleFavourite, this calls the service eagerly; the lookup key is
        // getReferencedEntryId.
        return Observable.just(favouriteService.isAdded(item.getReferencedEntryId()));
    }

    /**
     * true draws the full heart, false the empty one.
     */
    private void checkIfAddedToFavourite(final boolean result) {
        if (result) {
            viewBinding.favorite.setImageResource(R.drawable.ic_heart_full);
        } else {
            viewBinding.favorite.setImageResource(R.drawable.ic_heart_empty);
        }
    }

    /**
     * Compares the button text with two string resources, and any other text does nothing. Opening
     * the program guide also finishes this activity, so it does not stay on the back stack below
     * the guide.
     */
    private void onButtonClick(String action, ProgramDetailPageItem detailPageItem) {
        if (action.equals(getString(R.string.forward_to_program))) {
            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.VISITED_PAGE, "Guide des Programmes");
            Navigator.programList(this);
            finish();
        } else if (action.equals(getString(R.string.back_to_program))) {
            finish();
        }
    }

    /**
     * Keeps link taps out of the description WebView. Each URL opens in whichever app handles
     * ACTION_VIEW, and the consent script runs after each page finishes loading.
     */
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URL; it is caught and logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "No activity to handle " + request.getUrl(), e);
            }
            // Returning true tells the WebView not to load the URL itself, even when no app was
            // found for it.
            return true;
        }

        /**
         * String variant of the same override, used by WebView versions that do not call the
         * WebResourceRequest overload; the behaviour is identical.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "No activity to handle " + url, e);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page finish, including the first loadDataWithBaseURL; the script's
            // result is ignored.
            view.evaluateJavascript(ConsentHelper.INSTANCE.getWebViewJavascript(), value -> {});
        }
    }

}
