package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** Plain stand-in for Facebook Audience Network's banner (an ad service, not rebuilt): a view that says "Ad". */
public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
    }

    public void loadAd() {
        setText("Ad");
    }
}
