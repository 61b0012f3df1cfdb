package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/** Plain stand-in for Google Mobile Ads' banner (an ad service, not rebuilt): a view that says "Ad". */
public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
