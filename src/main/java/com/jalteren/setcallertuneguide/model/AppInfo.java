package com.jalteren.setcallertuneguide.model;

import com.google.a.a.c;

import java.util.List;

/**
 * One entry of AppConfig's app_data list. Each getter returns null for a field that was never set.
 */
public class AppInfo {

    @com.google.a.a.a_2
    @c(a = "app_data")
    private List<AppInfo> appList = null;

    @com.google.a.a.a_2
    @c(a = "app_name")
    private String name;

    @com.google.a.a.a_2
    @c(a = "pkg_name")
    private String pkgName;

    @com.google.a.a.a_2
    @c(a = "logo")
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
