/*
 * Requests FreeWheel preroll ads and turns the ad events into play calls on a single listener; it
 * also parses durations and YouTube links. requestAds builds one configuration per call, opens a
 * fresh ad context and submits it. On request completion the preroll slots go into a shared list,
 * and each ended slot pops and plays the next one until the list is empty, when the main video is
 * played. setAdActionListener must be called before requestAds, since without a listener no
 * request is submitted.
 */
package com.sollevia.tv5monde.businesslogic.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.ISlot;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.ConsentConfiguratons.GDPRConsentConfiguration;
import tv.freewheel.ad.request.config.SiteSectionConfiguration;
import tv.freewheel.ad.request.config.TemporalSlotConfiguration;
import tv.freewheel.ad.request.config.VideoAssetConfiguration;

public class VideoModel implements VideoContract.Model {

    public interface AdActionListener {
        void playAd(ISlot slot);

        void playVideo();

        void registerActivity(IAdContext context);
    }

    public static final String TAG = "VideoModel";
    /**
     * Request timeout in seconds, passed to submitRequestWithConfiguration.
     */
    public static final double TIMEOUT = 3.0;

    /**
     * Created on the first request and reused by every later one.
     */
    private IAdManager adm;
    /**
     * Preroll slots still to play, consumed from the front by playAdIfAvailable.
     */
    private List<ISlot> slots;

    private AdActionListener adActionListener;
    private IConstants fwConstants;
    /**
     * Replaced on every request, so the event handlers use the context and constants of the latest
     * request.
     */
    private IAdContext fwContext;

    private final Context context;
    private final SharedPreferencesHelper sharedPreferencesHelper;

    @Inject
    public VideoModel(Context context, SharedPreferencesHelper sharedPreferencesHelper) {
        this.context = context;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    @Override
    public void requestAds(double durationInSeconds) {
        if (adm == null) {
            createAdManager();
        }

        AdRequestConfiguration configuration = new AdRequestConfiguration(context.getString(R.string.freeWheelServerUrl), context.getString(R.string.freeWheelPlayerProfile));
        // Consent flag set to true, with the consent string kept in shared preferences.
        GDPRConsentConfiguration gdprConfiguration = new GDPRConsentConfiguration(true, sharedPreferencesHelper.getFreewheelConsentString());
        configuration.getConsentConfiguration().setGDPRConsentConfiguration(gdprConfiguration);

        fwContext = adm.newContext();
        fwConstants = fwContext.getConstants();
        configuration.setSiteSectionConfiguration(new SiteSectionConfiguration(context.getString(R.string.freeWheelSiteSectionCustomId), IConstants.IdType.CUSTOM));
        configuration.setVideoAssetConfiguration(new VideoAssetConfiguration(context.getString(R.string.freeWheelSiteVideoAssetCustomId), IConstants.IdType.CUSTOM, durationInSeconds, IConstants.VideoAssetDurationType.EXACT, IConstants.VideoAssetAutoPlayType.ATTENDED));
        // The request asks for one preroll slot at time position 0.
        configuration.addSlotConfiguration(new TemporalSlotConfiguration("pre_slot", fwConstants.ADUNIT_PREROLL(), 0.0));

        // Returning here skips listener registration and submission, so no request is sent and no
        // playback callback follows.
        if (adActionListener == null) {
            return;
        }

        // The listener receives the context before the request is submitted.
        adActionListener.registerActivity(fwContext);

        fwContext.addEventListener(fwConstants.EVENT_REQUEST_COMPLETE(), this::handleRequestCompleted);
        fwContext.addEventListener(fwConstants.EVENT_SLOT_ENDED(), this::handleSlotEnded);
        fwContext.submitRequestWithConfiguration(configuration, TIMEOUT);
    }

    private void createAdManager() {
        adm = AdManager.getInstance(context.getApplicationContext());
        adm.setNetwork(context.getResources().getInteger(R.integer.freeWheelNetworkId));
    }

    private void handleRequestCompleted(IEvent event) {
        String eventType = event.getType();
        // The success value is compared as text: Boolean.valueOf gives true only for "true" in any
        // case, so any other value takes the failure branch.
        String success = event.getData().get(fwConstants.INFO_KEY_SUCCESS()).toString();

        if (fwConstants != null) {
            if (fwConstants.EVENT_REQUEST_COMPLETE().equals(eventType) && Boolean.valueOf(success)) {
                Log.d(TAG, "Request completed successfully");
                handleSlots();
            } else {
                Log.d(TAG, "Request failed. Playing main content.");
                playMainVideo();
            }
        }
    }

    private void handleSlots() {
        slots = fwContext.getSlotsByTimePositionClass(IConstants.TimePositionClass.PREROLL);
        playAdIfAvailable();
    }

    private void handleSlotEnded(IEvent event) {
        playAdIfAvailable();
    }

    private void playAdIfAvailable() {
        if (adActionListener == null) {
            return;
        }

        // Example: with two preroll slots, request completion plays the first, its end plays the
        // second, and the second's end finds the list empty and plays the main video.
        if (slots == null || slots.isEmpty()) {
            adActionListener.playVideo();
        } else {
            // Removing from the front plays each slot once and in order.
            ISlot slot = slots.remove(0);
            adActionListener.playAd(slot);
        }
    }

    private void playMainVideo() {
        if (adActionListener != null) {
            adActionListener.playVideo();
        }
    }

    @Override
    public int parseDuration(String duration) {
        // Null or empty input defaults to one hour, 3600 seconds.
        if (TextUtils.isEmpty(duration)) {
            return 60 * 60;
        }

        // Parses hours:minutes:seconds text; for example "01:02:03" gives 3600 + 120 + 3 = 3723
        // seconds.
        PeriodFormatter periodFormatter = new PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendHours()
                .appendSuffix(":")
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendMinutes()
                .appendSuffix(":")
                .minimumPrintedDigits(2)
                .appendSeconds()
                .toFormatter();

        Period period = periodFormatter.parsePeriod(duration);
        return period.toStandardSeconds().getSeconds();
    }

    @Override
    public boolean isYoutubeVideo(String videoId) {
        // Only the "youtube" test ignores case; the short-domain tests are case-sensitive, so
        // "YouTube.com/x" matches but "YT.BE/x" does not.
        return videoId.toLowerCase().contains("youtube") || videoId.contains("yt.be") || videoId.contains("youtu.be");
    }

    @Override
    public String getYoutubeVideoId(String videoId) {
        // The lookbehind takes the text after "watch?v=", "/videos/" or "embed/" up to the first
        // '#', '&' or '?'; for example "x/watch?v=abc123&t=10" gives "abc123".
        Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
        Matcher matcher = pattern.matcher(videoId);
        if (matcher.find()) {
            return matcher.group();
        } else {
            // Otherwise the last path segment is used, so "a/b/abc123" gives "abc123"; split drops
            // trailing empty segments, so a trailing slash is ignored.
            String[] videoIdParts = videoId.split("/");
            int length = videoIdParts.length;

            if (length > 0) {
                return videoIdParts[length - 1];
            }
        }

        // Reached when split yields no segments, for instance on a string made only of slashes.
        return "error";
    }

    @Override
    public void setAdActionListener(AdActionListener adActionListener) {
        this.adActionListener = adActionListener;
    }
}
