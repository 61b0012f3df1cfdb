package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Plain stand-in for Google Mobile Ads' interstitial (an ad service, not rebuilt): loads at once
 * and shows a dialog that says "Ad", reported closed when dismissed.
 */
public class InterstitialAd {

    private final Context context;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("Ad").setOnDismissListener(dialog -> listener.onAdClosed()).show();
    }
}
