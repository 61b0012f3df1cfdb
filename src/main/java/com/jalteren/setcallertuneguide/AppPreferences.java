package com.jalteren.setcallertuneguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings. Keys shared with AppConfig take its JSON names. With nothing stored
 * the ad network is empty, so no ad is shown.
 */
public class AppPreferences {

    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getAdNetwork() {
        return preferences.getString("ad_network", "");
    }

    public int getGoogleInterFlag() {
        return preferences.getInt("google_inter_flag", 0);
    }

    public int getGoogleBannerFlag() {
        return preferences.getInt("google_banner_flag", 0);
    }

    public String getFbInterFlag() {
        return preferences.getString("fb_inter_flag", "");
    }

    public String getAdBannerOff() {
        return preferences.getString("ad_banner_off", "");
    }

    public String getAdLogo() {
        return preferences.getString("logo", "");
    }

    public String getAdText() {
        return preferences.getString("apptext", "");
    }

    public String getAdPackage() {
        return preferences.getString("pkgname", "");
    }
}
