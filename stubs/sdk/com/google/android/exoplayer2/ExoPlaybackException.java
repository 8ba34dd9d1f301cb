// Stand-in for ExoPlayer 2's ExoPlaybackException (2.9 API, not served): a playback failure.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
