/*
 * Holds one app entry from the config's app_data array: a display name, a package name and a logo,
 * mapped from JSON by Gson and read through getters. The appList field maps a nested app_data key,
 * but this class offers no getter for it.
 */
package com.jalteren.setcallertuneguide.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppInfo {

    @Expose
    @SerializedName("app_data")
    private List<AppInfo> appList = null;

    @Expose
    @SerializedName("app_name")
    private String name;

    @Expose
    @SerializedName("pkg_name")
    private String pkgName;

    @Expose
    @SerializedName("logo")
    private String logo;


    public String getName() {
        return name;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getLogo() {
        return logo;
    }

}
