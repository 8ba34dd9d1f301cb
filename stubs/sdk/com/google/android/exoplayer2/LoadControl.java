// Stand-in for ExoPlayer 2's LoadControl (2.9 API, not served).
package com.google.android.exoplayer2;

public interface LoadControl {
}
