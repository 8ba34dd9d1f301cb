/*
 * Plays a single YouTube video whose id arrives as an intent extra. onCreate binds the layout and
 * starts the player view with the API key from resources. Once the player is ready, it cues the
 * video at any saved position and starts playback. The ready player is kept in a field so
 * onSaveInstanceState can store its position for the next onCreate.
 */
package com.sollevia.tv5monde.ui.video;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.databinding.YoutubeActivityBinding;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

public class YoutubeActivity extends YouTubeBaseActivity {

    public static final String YOUTUBE_VIDEO_ID_PARAM = "youtube_video_id";
    /**
     * Bundle key for the playback position in milliseconds, written in onSaveInstanceState and
     * read back on recreation.
     */
    private static final String VIDEO_PROGRESS = "video_progress";
    private static final String TAG = "YoutubeActivity";

    private YouTubePlayer youTubePlayer;
    private YoutubeActivityBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches in-app automation only once Airship has taken off.
        if (UAirship.isFlying()) InAppAutomation.shared().setPaused(false);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.youtube_activity);

        final String youtubeVideoId = getIntent().getStringExtra(YOUTUBE_VIDEO_ID_PARAM);

        dataBinding.youtubePlayerView.initialize(
                getString(R.string.youtube_api_key),
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

                        // On a first launch there is no saved bundle, so playback starts at 0 ms;
                        // after a recreation saved at 42000 ms, the cue starts at 42000.
                        int progress = savedInstanceState != null ? savedInstanceState.getInt(VIDEO_PROGRESS) : 0;

                        youTubePlayer.cueVideo(youtubeVideoId, progress);
                        youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {

                            @Override
                            public void onLoading() {

                            }

                            @Override
                            public void onLoaded(String s) {

                            }

                            @Override
                            public void onAdStarted() {

                            }

                            @Override
                            public void onVideoStarted() {

                            }

                            @Override
                            public void onVideoEnded() {

                            }
                            @Override
                            public void onError(YouTubePlayer.ErrorReason errorReason) {
                                // Player errors are only logged, and the activity stays open.
                                Log.d(TAG, "youtube error" + errorReason);
                            }
                        });

                        youTubePlayer.play();
                        // Stored after play so that from now on onSaveInstanceState can read the
                        // position.
                        YoutubeActivity.this.youTubePlayer = youTubePlayer;
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                        Log.d(TAG, "failed to initialize youtube");
                        // Closes the screen because there is no player to show the video.
                        finish();
                    }
                });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field stays null until initialization succeeds, so nothing is saved before then and
        // a recreation starts from 0.
        if (youTubePlayer != null) {
            outState.putInt(VIDEO_PROGRESS, youTubePlayer.getCurrentTimeMillis());
        }
    }
}
