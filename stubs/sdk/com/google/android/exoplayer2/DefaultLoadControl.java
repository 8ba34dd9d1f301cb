// Stand-in for ExoPlayer 2's DefaultLoadControl (2.9 API, not served): the stand-in buffers nothing.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
