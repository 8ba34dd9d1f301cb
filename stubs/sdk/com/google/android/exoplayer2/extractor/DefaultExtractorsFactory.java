// Stand-in for ExoPlayer 2's DefaultExtractorsFactory (2.9 API, not served): the stand-in extracts nothing.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
