// Stand-in for ExoPlayer 2's TrackSelector (2.9 API, not served).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
