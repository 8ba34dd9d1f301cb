// Stand-in for ExoPlayer 2's TrackSelectionArray (2.9 API, not served): the stand-in selects no tracks.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
