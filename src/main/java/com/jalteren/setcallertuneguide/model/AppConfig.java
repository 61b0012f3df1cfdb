/*
 * Holds a remote configuration parsed from JSON by Gson, with each field bound to a JSON key
 * through @SerializedName. Keys absent from the JSON leave their fields null. fromJson parses a
 * string into a new AppConfig, logs it and returns it; it does not change the instance it is
 * called on. The getters return the parsed values as they are, including the nested app_data list
 * of AppInfo entries.
 */
package com.jalteren.setcallertuneguide.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {

    /**
     * Entries of the JSON app_data array; null when the key is absent.
     */
    @Expose
    @SerializedName("app_data")
    private List<AppInfo> apps = null;

    @Expose
    @SerializedName("status_code")
    private String statusCode = null;

    @Expose
    @SerializedName("google_banner")
    private String googleBanner = null;

    @Expose
    @SerializedName("google_inter")
    private String googleInter = null;

    @Expose
    @SerializedName("fb_rec")
    private String fbRec = null;

    @Expose
    @SerializedName("fb_banner")
    private String fbBanner = null;

    @Expose
    @SerializedName("fb_inter")
    private String fbInter = null;

    @Expose
    @SerializedName("fb_inter2")
    private String fbInter2 = null;

    @Expose
    @SerializedName("shremove")
    private String shRemove = null;

    @Expose
    @SerializedName("actchng")
    private String actChange = null;

    /**
     * Boxed Integer, so a missing appversion key stays null rather than 0, and a caller that
     * unboxes it gets a NullPointerException.
     */
    @Expose
    @SerializedName("appversion")
    private Integer appVersion = null;

    @Expose
    @SerializedName("ad_banner_off")
    private String adBannerOff = null;

    @Expose
    @SerializedName("web_off")
    private String webOff = null;

    @Expose
    @SerializedName("logo")
    private String logo = null;

    @Expose
    @SerializedName("pkgname")
    private String pkgName = null;

    @Expose
    @SerializedName("apptext")
    private String appText = null;

    @Expose
    @SerializedName("res10url")
    private String res10Url = null;

    @Expose
    @SerializedName("res12url")
    private String res12Url = null;

    @Expose
    @SerializedName("cbseres10url")
    private String cbseRes10Url = null;

    @Expose
    @SerializedName("cbseres12url")
    private String cbseRes12Url = null;

    @Expose
    @SerializedName("otherapp")
    private String otherApp = null;

    public AppConfig fromJson(String jsonString) {
        AppConfig appConfig = new Gson().fromJson(jsonString, AppConfig.class);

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

    /**
     * The cast holds for parsed data because Gson fills a List field with an ArrayList; a missing
     * app_data key returns null.
     */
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
