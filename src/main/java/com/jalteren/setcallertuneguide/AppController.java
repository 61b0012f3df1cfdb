/*
 * Adds a banner from either ad network to a given layout, or loads an interstitial from either
 * network that shows itself as soon as it loads. Both interstitial paths end in one private helper
 * when the ad is closed. That helper starts the next activity only if the caller passed true, so a
 * caller can show an ad and stay on the current screen.
 */
package com.jalteren.setcallertuneguide;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Puts the ad networks' banners into a screen and shows their interstitials. Once an interstitial
 * closes, the next activity is opened only when asked for.
 */
public class AppController {

    /**
     * The banner view is attached to the container before the request is sent, so whatever loads
     * appears in place.
     */
    public static void showGoogleBanner(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showFbBanner(Activity activity, LinearLayout container) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity);
        container.addView(adView);
        adView.loadAd();
    }

    public static void showGoogleInterstitial(final Activity activity, final Class<?> next, final boolean openNext) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        // The listener is set before loadAd so that both the load callback, which calls show, and
        // the close callback reach it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                openNext(activity, next, openNext);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showFbInterstitial(final Activity activity, final Class<?> next, final boolean openNext) {
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed() {
                openNext(activity, next, openNext);
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * With openNext false nothing starts and the current activity is left as it is; next is only
     * read when openNext is true.
     */
    private static void openNext(Activity activity, Class<?> next, boolean openNext) {
        if (openNext) {
            activity.startActivity(new Intent(activity, next));
        }
    }
}
