// Stand-in for ExoPlayer 2's DataSource (2.9 API, not served).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
