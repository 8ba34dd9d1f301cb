// Stand-in for Google Mobile Ads' PublisherAdRequest (not served by the plan): an ad request.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private PublisherAdRequest() { }

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
