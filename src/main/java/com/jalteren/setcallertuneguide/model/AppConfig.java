package com.jalteren.setcallertuneguide.model;

import android.util.Log;

import com.google.a.a.c;
import com.google.a.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the remote configuration. Every field starts null, so each getter returns null for any
 * value the input never set.
 */
public class AppConfig {

    @com.google.a.a.a_2
    @c(a = "app_data")
    private List<AppInfo> apps = null;

    @com.google.a.a.a_2
    @c(a = "status_code")
    private String statusCode = null;

    @com.google.a.a.a_2
    @c(a = "google_banner")
    private String googleBanner = null;

    @com.google.a.a.a_2
    @c(a = "google_inter")
    private String googleInter = null;

    @com.google.a.a.a_2
    @c(a = "fb_rec")
    private String fbRec = null;

    @com.google.a.a.a_2
    @c(a = "fb_banner")
    private String fbBanner = null;

    @com.google.a.a.a_2
    @c(a = "fb_inter")
    private String fbInter = null;

    @com.google.a.a.a_2
    @c(a = "fb_inter2")
    private String fbInter2 = null;

    @com.google.a.a.a_2
    @c(a = "shremove")
    private String shRemove = null;

    @com.google.a.a.a_2
    @c(a = "actchng")
    private String actChange = null;

    /**
     * Boxed, so a caller that unboxes a null value gets a NullPointerException.
     */
    @com.google.a.a.a_2
    @c(a = "appversion")
    private Integer appVersion = null;

    @com.google.a.a.a_2
    @c(a = "ad_banner_off")
    private String adBannerOff = null;

    @com.google.a.a.a_2
    @c(a = "web_off")
    private String webOff = null;

    @com.google.a.a.a_2
    @c(a = "logo")
    private String logo = null;

    @com.google.a.a.a_2
    @c(a = "pkgname")
    private String pkgName = null;

    @com.google.a.a.a_2
    @c(a = "apptext")
    private String appText = null;

    @com.google.a.a.a_2
    @c(a = "res10url")
    private String res10Url = null;

    @com.google.a.a.a_2
    @c(a = "res12url")
    private String res12Url = null;

    @com.google.a.a.a_2
    @c(a = "cbseres10url")
    private String cbseRes10Url = null;

    @com.google.a.a.a_2
    @c(a = "cbseres12url")
    private String cbseRes12Url = null;

    @com.google.a.a.a_2
    @c(a = "otherapp")
    private String otherApp = null;

    /**
     * Returns a new instance and leaves this one's fields untouched, so it can be called on any
     * throwaway AppConfig.
     */
    public AppConfig fromJson(String jsonString) {
        AppConfig appConfig = new e().a(jsonString, AppConfig.class);

        // There is no toString override, so this logs the class name and hash code, not the field
        // values.
        Log.e("jsonParser", String.valueOf(appConfig));

        return appConfig;
    }


    public String getActChange() {
        return actChange;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public String getShRemove() {
        return shRemove;
    }

    public String getOtherApp() {
        return otherApp;
    }

    public ArrayList<AppInfo> getApps() {
        return (ArrayList<AppInfo>) apps;
    }


    public String getStatusCode() {
        return statusCode;
    }

    public String getFbInter() {
        return fbInter;
    }

    public String getFbInter2() {
        return fbInter2;
    }

    public String getGoogleBanner() {
        return googleBanner;
    }

    public String getGoogleInter() {
        return googleInter;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getFbRec() {
        return fbRec;
    }

    public String getAdBannerOff() {
        return adBannerOff;
    }

    public String getLogo() {
        return logo;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getAppText() {
        return appText;
    }


}
