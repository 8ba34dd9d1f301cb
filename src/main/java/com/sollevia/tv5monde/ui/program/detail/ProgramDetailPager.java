/*
 * Builds each page of a swipeable program-detail screen from a ProgramDetailPageItem and wires its
 * play, share, favourite and blue buttons to the hosting ProgramDetailActivity and to analytics.
 * For every page, instantiateItem binds the item and copies its fields into a FavouriteEntry that
 * serves both the initial heart state and later toggles. When the item has an HTML description,
 * the page renders it in a WebView instead of the plain text view. Subclasses decide whether a
 * remote playback connection exists, how remote playback starts and what the blue button does;
 * local playback goes through Navigator.
 */
package com.sollevia.tv5monde.ui.program.detail;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.analytics.AnalyticsHelper;
import com.sollevia.tv5monde.analytics.airship.AirshipHelper;
import com.sollevia.tv5monde.businesslogic.program.detail.ProgramDetailPageItem;
import com.sollevia.tv5monde.databinding.ProgramDetailViewBinding;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.pager.SimplePagerAdapter;
import com.sollevia.tv5monde.ui.utils.share.ShareHelper;
import com.sollevia.tv5monde.utils.ConsentHelper;

abstract class ProgramDetailPager extends SimplePagerAdapter<ProgramDetailPageItem> {

    /**
     * Hosting activity, kept with its concrete type for favourite lookups, subscriptions,
     * configuration checks and starting intents.
     */
    ProgramDetailActivity activity;

    private String shareType;

    private AnalyticsHelper analyticsHelper;

    /**
     * Mode code from the creator; it is used only to decide whether the favourite button is shown.
     */
    private int selectedMode;

    public ProgramDetailPager(ProgramDetailActivity context, String shareType, AnalyticsHelper analyticsHelper, int selectedMode) {
        super(context);
        // Sets the inherited context field as well as the typed activity reference.
        this.context = context;
        this.activity = context;
        this.shareType = shareType;
        this.analyticsHelper = analyticsHelper;
        this.selectedMode = selectedMode;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.program_detail_view, container, false);
        ProgramDetailViewBinding binding = ProgramDetailViewBinding.bind(view);
        view.setTag(position);

        ProgramDetailPageItem pageItem = getItem(position);

        binding.setDetailItem(pageItem);

        // The page item in favourites form; the same instance is used for the lookup below and for
        // every toggle on this page.
        final FavouriteEntry favouriteEntry = new FavouriteEntry();
        // The referenced id joins "video" with id, title, description and video URL, so id 12
        // titled "A" starts "video12A" and continues with the description and URL; a change to any
        // of these fields gives a different id.
        favouriteEntry.setReferencedEntryId("video" + pageItem.getId() + pageItem.getTitle() + pageItem.getDescription() + pageItem.getVideo());
        favouriteEntry.setItemId(pageItem.getId());
        favouriteEntry.setTitle(pageItem.getTitle());
        favouriteEntry.setDescription(pageItem.getDescription());
        favouriteEntry.setImageUrl(pageItem.getImage());
        favouriteEntry.setDuration(pageItem.getDuration());
        favouriteEntry.setContentUrl(pageItem.getVideo());
        favouriteEntry.setVideo(true);
        favouriteEntry.setPart(pageItem.getPart());
        favouriteEntry.setHeader(pageItem.getHeader());
        favouriteEntry.setDescriptionHtml(pageItem.getDescriptionHtml());
        favouriteEntry.setUnpackedLanguages(pageItem.getLanguages());
        favouriteEntry.setCreator(pageItem.getCreator());
        favouriteEntry.setBottomBar(pageItem.isBottomBar());
        favouriteEntry.setDate(pageItem.getDate());
        favouriteEntry.setTypeId(pageItem.getTypeId());
        favouriteEntry.setType(pageItem.getType());
        favouriteEntry.setEpisodeNum(pageItem.getEpisodeNum());
        favouriteEntry.setFullScreen(pageItem.fullScreen());
        favouriteEntry.setBottomBarText(pageItem.getBottomBarText());
        favouriteEntry.setUnpackedCalendarData(pageItem.getCalendarData());
        favouriteEntry.setEpisodeCount(pageItem.getEpisodeCount());
        favouriteEntry.setSerieTitle(pageItem.getSerieTitle());
        favouriteEntry.setRating(pageItem.getRating());
        favouriteEntry.setTimeStart(pageItem.getTimeStart());
        favouriteEntry.setTimeEnd(pageItem.getTimeEnd());
        favouriteEntry.setCategoryVisible(pageItem.isCategoryVisible());
        favouriteEntry.setMoreButtonOnBottomBar(pageItem.hasMoreButtonOnBottomBar());

        // Asks the activity whether this entry is already a favourite and paints the heart to
        // match; on failure the icon stays as inflated and a short toast appears.
        activity.subscribe(activity.isAddedToFavourite(favouriteEntry),
                added -> checkIfAddedToFavourite(binding, added),
                error -> {
                    Toast.makeText(activity, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                });

        // With a remote connection the tap goes to the subclass's remote playback, otherwise the
        // video opens locally through Navigator. The item is looked up by position when the button
        // is tapped.
        binding.playButton.setOnClickListener(view12 -> {
            if (isConnected()) {
                analyticsHelper.sendEvent("Video_item", "tap_to_chromecast");
                startVideoRemote(binding, getItem(position));
            } else {
                analyticsHelper.sendEvent("Video_item", "tap_to_watch", getItem(position).getTitle());
                startVideoLocally(getItem(position));
            }
        });
        binding.share.setOnClickListener(view1 -> {
            analyticsHelper.sendEvent("Video_item", "tap_to_share", pageItem.getTitle());
            analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.SHARED_VIDEO, pageItem.getSerieTitle());
            // Sharing first downloads the page image, then hands its Uri to the share flow with
            // title, description, video URL and shareType; if the download fails the error is only
            // logged and nothing is shared.
            activity.subscribe(ShareHelper.downloadImage(ProgramDetailPager.this.activity, pageItem.getImage()),
                    uri -> ShareHelper.shareVideo(ProgramDetailPager.this.activity, pageItem.getTitle(), pageItem.getDescription(), pageItem.getVideo(), shareType, uri),
                    throwable -> Log.d(ShareHelper.TAG, ProgramDetailPager.this.activity.getResources().getString(R.string.share_failure), throwable));
        });
        // The favourite control appears only for selectedMode 2, 10 or 7; in other modes it is
        // INVISIBLE, which keeps its layout space. Taps toggle the stored entry and repaint the
        // heart from the returned state.
        if (selectedMode == 2 || selectedMode == 10 || selectedMode == 7) {
            binding.favorite.setVisibility(View.VISIBLE);
            binding.favorite.setOnClickListener(view1 -> activity.subscribe(activity.toggleFavourite(favouriteEntry),
                    added -> checkIfAddedToFavourite(binding, added),
                    error -> {
                        Toast.makeText(activity, R.string.favorites_error, Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }));
        } else {
            binding.favorite.setVisibility(View.INVISIBLE);
        }
        // Attaches the page to the pager's container; the same view is returned below as the
        // page's key.
        container.addView(view);
        // The abstract handler receives the button's label as displayed at tap time, along with
        // the item for this position.
        binding.blueButton.setOnClickListener(view13 -> onButtonClick(binding.blueButton.getText().toString(), getItem(position)));

        // The HTML description replaces the plain description view; when the HTML is null or empty
        // none of this runs and the text view keeps its inflated visibility.
        if (!TextUtils.isEmpty(getItem(position).getDescriptionHtml())) {
            StringBuilder data = new StringBuilder();

            if (activity.getActivityConfig().isHorizontal()) {
                data.append("<HTML>"
                        + "<HEAD>"
                        + "<LINK href=\"css/webView_tab.css\" type=\"text/css\" rel=\"stylesheet\"/>"
                        + "</HEAD>"
                        + "<body>");
            } else {
                data.append("<HTML>"
                        + "<HEAD>"
                        + "<LINK href=\"css/webView.css\" type=\"text/css\" rel=\"stylesheet\"/>"
                        + "</HEAD>"
                        + "<body>");
            }
            data.append(getItem(position).getDescriptionHtml());
            data.append("</body>" + "</HEAD>" + "</HTML>");
            binding.description.setVisibility(View.GONE);
            binding.programDetailPageDescription.setWebChromeClient(new WebChromeClient());
            // File access is switched off; the stylesheet still loads because asset URLs under
            // android_asset are not affected by these settings.
            binding.programDetailPageDescription.getSettings().setAllowFileAccess(false);
            binding.programDetailPageDescription.getSettings().setAllowFileAccessFromFileURLs(false);
            binding.programDetailPageDescription.getSettings().setAllowUniversalAccessFromFileURLs(false);
            binding.programDetailPageDescription.getSettings().setPluginState(WebSettings.PluginState.ON);
            binding.programDetailPageDescription.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
            binding.programDetailPageDescription.setWebViewClient(new CustomWebViewClient());
            // JavaScript must be on for the consent script that CustomWebViewClient runs when the
            // page finishes loading.
            binding.programDetailPageDescription.getSettings().setJavaScriptEnabled(true);
            // Overview mode with a wide viewport zooms the content out so its full width fits the
            // view.
            binding.programDetailPageDescription.getSettings().setLoadWithOverviewMode(true);
            binding.programDetailPageDescription.getSettings().setUseWideViewPort(true);
            binding.programDetailPageDescription.setVisibility(View.VISIBLE);
            binding.programDetailPageDescription.loadDataWithBaseURL("file:///android_asset/", data.toString(), "text/html", "iso-8859-2", null);
        }
        // Sent every time this page is built, not when it is shown.
        analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.CHECKED_VIDEO, getItem(position).getSerieTitle());
        return view;
    }

    /**
     * Shared by the initial lookup and the toggle: true shows the filled heart, false the empty
     * one.
     */
    private void checkIfAddedToFavourite(ProgramDetailViewBinding binding, boolean added) {
        if (added) {
            binding.favorite.setImageResource(R.drawable.ic_heart_full);
        } else {
            binding.favorite.setImageResource(R.drawable.ic_heart_empty);
        }
    }

    /**
     * Hides the play button and loading bar before delegating, so remote playback starts with both
     * already hidden.
     */
    private void startVideoRemote(ProgramDetailViewBinding binding, ProgramDetailPageItem item) {
        binding.playButton.setVisibility(View.INVISIBLE);
        binding.videoLoadingBar.setVisibility(View.INVISIBLE);
        startVideoRemotely(binding, item);

    }
    private void startVideoLocally(ProgramDetailPageItem programDetailPageItem) {
        analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.WATCHED_VIDEO, programDetailPageItem.getSerieTitle());
        analyticsHelper.sendBatchEvent(AirshipHelper.BatchEventsNames.WATCHED_VIDEO_CATEGORY, programDetailPageItem.getType());
        // Fixed start position passed to Navigator.video together with the item's URL, title,
        // description, image and duration.
        final int defaultStartPosition = 2;
        Navigator.video(
                activity,
                programDetailPageItem.getVideo(),
                programDetailPageItem.getTitle(),
                programDetailPageItem.getDescription(),
                programDetailPageItem.getImage(),
                programDetailPageItem.getDuration(),
                programDetailPageItem,
                defaultStartPosition);
    }
    /**
     * Runs the consent JavaScript after each page load and sends every link tap to an external app
     * instead of navigating inside the WebView.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The script's result is ignored.
            view.evaluateJavascript(ConsentHelper.INSTANCE.getWebViewJavascript(),
                    word -> { }
            );
        }

        /**
         * Called from Android N onward, where the WebView passes a WebResourceRequest; returning
         * true stops the WebView from loading the URL itself.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            activity.startActivity(browserIntent);
            return true;
        }

        /**
         * Older Android versions call this String overload instead; it opens the link in the same
         * way.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(browserIntent);
            return true;
        }
    }

    /**
     * Called with the blue button's text as shown when tapped.
     */
    public abstract void onButtonClick(String buttonText, ProgramDetailPageItem programDetailPageItem);

    /**
     * Consulted on every play tap to choose between remote and local playback.
     */
    public abstract boolean isConnected();

    /**
     * Called after the play button and loading bar have been hidden.
     */
    protected abstract void startVideoRemotely(ProgramDetailViewBinding binding, ProgramDetailPageItem item);
}
