/*
 * Adds Google Cast support to an activity. The shared session manager is obtained only when Google
 * Play services report success, and the subclass's media route button is either wired or hidden to
 * match. Between onResume and onPause, the activity tracks the current cast session through a
 * private listener, which keeps castSession in step with session start, resume and end and
 * forwards each of these to the abstract connect and disconnect hooks. Subclasses call castVideo
 * to load an MP4 stream on the receiver. It does nothing unless a session manager, a session and a
 * remote media client are all present.
 */
package com.sollevia.tv5monde.ui.cast;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;
import com.sollevia.tv5monde.ui.BaseActivity;

public abstract class BaseCastActivity extends BaseActivity {

    private static final String TAG = BaseCastActivity.class.getSimpleName();

    private SessionManager sessionManager;
    /**
     * Set in onResume from the session manager and by the listener. It is cleared in onPause and
     * when the tracked session ends, so it is null whenever the activity is paused.
     */
    private CastSession castSession;

    private MediaRouteButton mediaRouteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When Play services are unavailable, sessionManager stays null, and every later use of it
        // checks for null first.
        if (isPlayAvailable()) {
            sessionManager = CastContext.getSharedInstance(this).getSessionManager();
        }
    }

    protected boolean isPlayAvailable() {
        return checkPlayVersionStatus() == ConnectionResult.SUCCESS;
    }

    protected int checkPlayVersionStatus() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
    }

    /**
     * SERVICE_INVALID is skipped without any output. Any other code is logged and handed to the
     * Play services error dialog with request code 0 and no cancel listener.
     */
    protected void displayPlayErrorDialog(int errcode) {
        if (errcode != ConnectionResult.SERVICE_INVALID) {
            Log.d("CHROMECASTERROR", "CHROMECASTERROR: " + errcode);
            GoogleApiAvailability.getInstance().getErrorDialog(this, errcode, 0, null).show();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The button is hidden whenever Cast cannot be used: either Play services are missing, or
        // they are available but no session manager was obtained.
        if (isPlayAvailable()) {
            mediaRouteButton = getMediaRouteButton();
            if (mediaRouteButton != null) {
                if (sessionManager != null) {
                    // Binds the button to the Cast route selector so that it shows device
                    // availability and opens device selection.
                    CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton);
                } else {
                    mediaRouteButton.setVisibility(View.GONE);
                }
            }
        } else {
            if (getMediaRouteButton() != null) {
                getMediaRouteButton().setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        // The current session is read before the listener is added. A session already connected
        // while the activity was away is therefore picked up, even though no start event will
        // arrive for it.
        if (isPlayAvailable()) {
            if (sessionManager != null) {
                castSession = sessionManager.getCurrentCastSession();
                sessionManager.addSessionManagerListener(sessionManagerListener);
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the listener pairs with the add in onResume, so it is registered once per
        // resumed period. Clearing castSession makes isConnected false and castVideo a no-op while
        // paused.
        if (sessionManager != null) {
            sessionManager.removeSessionManagerListener(sessionManagerListener);
            castSession = null;
        }
    }

    /**
     * A single instance is kept so that the same object can be added in onResume and removed in
     * onPause.
     */
    private final SessionManagerListener<CastSession> sessionManagerListener = new MySessionManagerListener();

    private class MySessionManagerListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // The field is cleared only when the ended session is the one being tracked, but the
            // disconnect hook runs for every ended session.
            if (session == castSession) {
                castSession = null;
            }
            onDisconnectedFromChromecast();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            onConnectedToChromecast();
        }
        @Override
        public void onSessionStarted(CastSession session, String s) {
            castSession = session;
            onConnectedToChromecast();
        }

        /**
         * Transitional and failure callbacks are ignored; castSession changes only on started,
         * resumed and ended.
         */
        @Override
        public void onSessionStarting(CastSession session) {}

        @Override
        public void onSessionStartFailed(CastSession session, int i) {}

        @Override
        public void onSessionEnding(CastSession session) {}

        @Override
        public void onSessionResuming(CastSession session, String s) {}

        @Override
        public void onSessionResumeFailed(CastSession session, int i) {}

        @Override
        public void onSessionSuspended(CastSession session, int i) {}
    }

    /**
     * startingTime is passed as the load position and playOnLoad as autoplay. The three early
     * returns make the call a silent no-op when Cast is unavailable, not connected, or has no
     * media client.
     */
    protected void castVideo(String title, String description, String image, String videoUrl, long startingTime, boolean playOnLoad) {
        if (sessionManager == null) {
            return;
        }
        if (castSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        // One-shot status listener: it removes itself on the first status update after being
        // added, and its other callbacks are empty.
        remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                remoteMediaClient.removeListener(this);
            }

            //BELOW ARE DUMMY FUNCTIONS
            @Override
            public void onMetadataUpdated() {}
            @Override
            public void onQueueStatusUpdated() {}
            @Override
            public void onPreloadStatusUpdated() {}
            @Override
            public void onSendingRemoteMediaRequest() {}
            @Override
            public void onAdBreakStatusUpdated() {}
        });

        // Metadata is always typed as a movie. The title goes under the title key, the description
        // under the subtitle key, and a single artwork image is parsed from the image string.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, description);
        metadata.addImage(new WebImage(Uri.parse(image)));

        // The buffered stream type and video/mp4 content type are fixed, so every URL is sent to
        // the receiver as a buffered MP4.
        MediaInfo mediaInfo = new MediaInfo.Builder(videoUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metadata)
                .build();

        // When the load result carries custom data, it is shown as a short toast and logged.
        // Results without custom data produce no feedback.
        remoteMediaClient.load(mediaInfo, playOnLoad, startingTime).setResultCallback(
                mediaChannelResult -> {
                    if (mediaChannelResult.getCustomData() != null) {
                        Toast.makeText(this, mediaChannelResult.getCustomData().toString(), Toast.LENGTH_SHORT).show();
                        Log.d(TAG, mediaChannelResult.getCustomData().toString());
                    }
                });

    }

    /**
     * True only when a session is tracked and that session reports itself connected, so it is
     * false after onPause.
     */
    public boolean isConnected() {
        return castSession != null && castSession.isConnected();
    }



    /**
     * May return null, in which case onPostCreate leaves the button untouched.
     */
    protected abstract MediaRouteButton getMediaRouteButton();

    /**
     * Called from the session listener after castSession has been updated, so isConnected already
     * reflects the new state inside these hooks.
     */
    protected abstract void onConnectedToChromecast();
    protected abstract void onDisconnectedFromChromecast();

}
