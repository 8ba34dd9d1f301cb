// Stand-in for Google Mobile Ads' AdListener (ads come from an ad server, and none is reached here): the ad's lifecycle callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }

    public void onAdFailedToLoad(int errorCode) { }

    public void onAdLeftApplication() { }

    public void onAdOpened() { }

    public void onAdLoaded() { }
}
