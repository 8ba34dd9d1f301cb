// Stand-in for ExoPlayer 2's SimpleExoPlayerView (2.9 API, not served): holds the player, draws nothing; a touch shows the controller for a while.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {
    private final Runnable hideController = () -> setControllerVisibility(View.GONE);
    private SimpleExoPlayer player;
    private int controllerShowTimeoutMs = 5000;
    private VisibilityListener visibilityListener;

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setControllerVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            setControllerVisibility(View.VISIBLE);
            removeCallbacks(hideController);
            // A timeout of zero or less hides the controller at once here, while ExoPlayer then
            // keeps it shown.
            postDelayed(hideController, controllerShowTimeoutMs);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only tells the listener, since no controls view exists here; ExoPlayer shows or hides its
     * controller.
     */
    private void setControllerVisibility(int visibility) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(visibility);
        }
    }
}
