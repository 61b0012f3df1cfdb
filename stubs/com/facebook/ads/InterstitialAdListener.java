package com.facebook.ads;

/** Plain stand-in for Facebook Audience Network's interstitial listener (an ad service, not rebuilt). */
public interface InterstitialAdListener {

    void onAdLoaded();

    void onInterstitialDismissed();
}
