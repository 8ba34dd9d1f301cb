/*
 * Builds the ExoPlayer instance and its media sources for VideoActivity. One bandwidth meter is
 * created in the constructor and shared by the adaptive track selection factory and by every data
 * source factory, so throughput measured while downloading feeds the choice of video track.
 * preparePlayer is called first to create and bind a player. prepareMediaSource then picks
 * progressive or HLS loading for each stream, fetched through the app's OkHttp client.
 */
package com.sollevia.tv5monde.ui.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;
import com.sollevia.tv5monde.api.utils.OkHttpProvider;

class ExoplayerHelper {

    private static final String TAG = "ExoplayerHelper";

    private final AdaptiveTrackSelection.Factory videoTrackSelectionFactory;
    private final DefaultBandwidthMeter bandwidthMeter;
    private Context context;

    ExoplayerHelper(final Context context) {
        this.context = context;

        bandwidthMeter = new DefaultBandwidthMeter();
        videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
    }

    SimpleExoPlayer preparePlayer(final SimpleExoPlayerView exoPlayerView, final TextView debug) {
        // A new track selector is built on each call, but each one draws on the same shared
        // selection factory and meter.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        final SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, new DefaultLoadControl());

        exoPlayerView.setPlayer(player);
        // The controller overlay hides 3000 ms after the last interaction.
        exoPlayerView.setControllerShowTimeoutMs(3000);
        return player;
    }

    private Handler getHandler() {
        // new Handler() binds to the calling thread's looper, so prepareMediaSource must run on a
        // thread that has one, such as the main thread.
        return new Handler();
    }

    private DataSource.Factory getDataSourceFactory() {
        // The app's visible label goes into Util.getUserAgent, which builds the User-Agent sent
        // with every request.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();

        return new OkHttpDataSourceFactory(OkHttpProvider.provideOkHttp(), Util.getUserAgent(context, appName), bandwidthMeter);
    }

    MediaSource prepareMediaSource(final String streamUrl, final String url) {
        // The format is chosen from url, while streamUrl is what gets loaded; VideoActivity passes
        // the untokenised address as url because the tokenised one ends in its query string. For
        // example, ".../clip.mp4" gives a progressive extractor source, and anything else, such as
        // ".../master.m3u8", is treated as HLS.
        if (url.endsWith("mp4")){

            // Load errors from the extractor source are only logged here.
            return new ExtractorMediaSource(Uri.parse(streamUrl), getDataSourceFactory(), new DefaultExtractorsFactory(), getHandler(), e -> Log.d(TAG, "prepare media source ", e));

        }else{
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(getDataSourceFactory());
            return factory.createMediaSource(Uri.parse(streamUrl));
        }
    }
}
