// Stand-in for ExoPlayer 2's ExtractorsFactory (2.9 API, not served).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
