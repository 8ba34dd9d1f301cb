// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (2.9 API, not served): the stand-in transfers nothing to measure.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
