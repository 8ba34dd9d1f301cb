// Stand-in for ExoPlayer 2's MediaSource (2.9 API, not served).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    /** Opens the media once, as a player's loader would; fails as the loader would. */
    void load() throws IOException;
}
