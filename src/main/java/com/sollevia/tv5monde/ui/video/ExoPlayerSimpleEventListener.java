/*
 * Implements four player event callbacks with empty bodies, so a caller can subclass it and
 * override only the events it needs; VideoActivity's anonymous listeners override just state
 * changes and errors.
 */
package com.sollevia.tv5monde.ui.video;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class ExoPlayerSimpleEventListener implements Player.EventListener {

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }

    @Override
    public void onLoadingChanged(boolean isLoading) { }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady,
                                     int playbackState) { }

    @Override
    public void onPlayerError(ExoPlaybackException error) { }
}
