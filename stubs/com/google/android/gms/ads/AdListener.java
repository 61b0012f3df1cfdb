package com.google.android.gms.ads;

/** Plain stand-in for Google Mobile Ads' ad listener (an ad service, not rebuilt). */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
