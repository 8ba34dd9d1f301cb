// Stand-in for ExoPlayer 2's SimpleExoPlayer (2.9 API, not served): keeps play state and position on a clock, decodes nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    /** Nothing is decoded, so every media plays as a clip of this length. */
    static final long MEDIA_DURATION_MS = 60_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private final Runnable end = this::end;
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long position;
    private long positionSince;

    SimpleExoPlayer() { }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /** Buffering at once; the media is opened off the main thread, then ready, or idle with an error. */
    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        position = 0;
        setState(STATE_BUFFERING);
        new Thread(() -> {
            IOException error = null;
            try {
                // The stub only opens the data source and buffers or decodes nothing, so, unlike
                // ExoPlayer, the player turns ready as soon as the URI answers.
                mediaSource.load();
            } catch (IOException e) {
                error = e;
            } catch (RuntimeException e) {
                error = new IOException(e);
            }
            IOException failure = error;
            handler.post(() -> {
                if (this.mediaSource != mediaSource || playbackState != STATE_BUFFERING) {
                    return;
                }
                if (failure != null) {
                    this.mediaSource = null;
                    setState(STATE_IDLE);
                    for (EventListener listener : new ArrayList<>(listeners)) {
                        listener.onPlayerError(ExoPlaybackException.createForSource(failure));
                    }
                    return;
                }
                positionSince = SystemClock.elapsedRealtime();
                setState(STATE_READY);
            });
        }).start();
    }

    /** Tells the listeners only when the flag changes. */
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        position = getCurrentPosition();
        positionSince = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        setState(playbackState);
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, Math.min(positionMs, MEDIA_DURATION_MS));
        positionSince = SystemClock.elapsedRealtime();
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            setState(position == MEDIA_DURATION_MS ? STATE_ENDED : STATE_READY);
        }
    }

    public long getCurrentPosition() {
        if (playbackState == STATE_READY && playWhenReady) {
            // Position follows the elapsed-realtime clock rather than rendered media as in
            // ExoPlayer: ready at 5 000 ms with play on, it reads 15 000 ten seconds later, and
            // never above 60 000.
            return Math.min(MEDIA_DURATION_MS, position + SystemClock.elapsedRealtime() - positionSince);
        }
        return position;
    }

    public void stop() {
        position = getCurrentPosition();
        mediaSource = null;
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
    }

    private void end() {
        position = MEDIA_DURATION_MS;
        setState(STATE_ENDED);
    }

    /** Tells the listeners and, while playing, plans the end of the media. */
    private void setState(int state) {
        playbackState = state;
        handler.removeCallbacks(end);
        if (state == STATE_READY && playWhenReady) {
            handler.postDelayed(end, MEDIA_DURATION_MS - position);
        }
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
