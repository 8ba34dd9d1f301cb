// Stand-in for ExoPlayer 2's TrackGroupArray (2.9 API, not served): the stand-in exposes no tracks.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
