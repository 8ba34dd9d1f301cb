// Stand-in for ExoPlayer 2's DataSource (2.9 API, not served).
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface DataSource {
    long open(DataSpec dataSpec) throws IOException;

    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
