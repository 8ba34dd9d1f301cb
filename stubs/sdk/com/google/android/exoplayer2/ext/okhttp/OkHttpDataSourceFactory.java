// Stand-in for ExoPlayer 2's OkHttp extension (2.9 API, not served): data sources over an OkHttp client.
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class OkHttpDataSourceFactory implements DataSource.Factory {
    private final Call.Factory callFactory;
    private final String userAgent;
    private final TransferListener listener;

    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent, TransferListener listener) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        // The listener is kept but never told of any transfer, unlike ExoPlayer, which reports
        // transfers to it.
        this.listener = listener;
    }

    /** Opens the URI with a GET; an unreachable URI or an answer other than 2xx fails. */
    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private Response response;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                HttpUrl url = HttpUrl.parse(dataSpec.uri.toString());
                if (url == null) {
                    throw new IOException("Unsupported URI: " + dataSpec.uri);
                }
                response = callFactory.newCall(new Request.Builder().url(url).header("User-Agent", userAgent).build()).execute();
                if (!response.isSuccessful()) {
                    // ExoPlayer throws an InvalidResponseCodeException here, while this stub
                    // throws a plain IOException.
                    throw new IOException("Response code: " + response.code());
                }
                return response.body().contentLength();
            }

            @Override
            public void close() {
                if (response != null) {
                    response.close();
                }
            }
        };
    }
}
