// Stand-in for ExoPlayer 2's MediaSource (2.9 API, not served).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
