// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served): initialises at once, keeps the cued video, play state and time; draws nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Succeeds on the main thread; the view must sit in a YouTubeBaseActivity. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (!(getContext() instanceof YouTubeBaseActivity)) {
            throw new IllegalStateException("A YouTubePlayerView can only be created with an Activity which extends YouTubeBaseActivity");
        }
        // The developer key is ignored and success is always posted; the library binds to the
        // YouTube app's service and can report failure.
        post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private class Player implements YouTubePlayer {
        private PlayerStateChangeListener listener;
        private String videoId;
        private boolean playing;
        private long time;
        private long timeSince;

        @Override
        public void cueVideo(String videoId, int timeMillis) {
            this.videoId = videoId;
            playing = false;
            time = timeMillis;
            post(() -> {
                if (listener != null) {
                    listener.onLoading();
                    listener.onLoaded(videoId);
                }
            });
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void play() {
            if (videoId != null && !playing) {
                time = getCurrentTimeMillis();
                timeSince = SystemClock.elapsedRealtime();
                playing = true;
                post(() -> {
                    if (listener != null) {
                        listener.onVideoStarted();
                    }
                });
            }
        }

        @Override
        public int getCurrentTimeMillis() {
            // The clock runs with no video length or pause, so onVideoEnded and onError are never
            // called here.
            return (int) (playing ? time + SystemClock.elapsedRealtime() - timeSince : time);
        }
    }
}
