package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Plain stand-in for Facebook Audience Network's interstitial (an ad service, not rebuilt): loads
 * at once and shows a dialog that says "Ad", reported dismissed when closed.
 */
public class InterstitialAd {

    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded();
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("Ad").setOnDismissListener(dialog -> listener.onInterstitialDismissed()).show();
    }
}
