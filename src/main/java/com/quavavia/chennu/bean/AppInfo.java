/*
 * Holds what one app row needs: the icon, the app and install names, a path, the package name and
 * a selection flag. These are set through the setters and read by AppListAdapter when it binds a
 * row.
 */
package com.quavavia.chennu.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

//实体类
public class AppInfo implements Serializable {
    Drawable icon;//图标
    CharSequence installName;
    CharSequence appName;
    String path;
    /**
     * Placed as the tag on the row's open and uninstall views, and handed to FileUtils when either
     * one is tapped.
     */
    String packageName;
    boolean selected;

    public CharSequence getAppName() { return appName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public Drawable getIcon() { return icon; }
    public CharSequence getInstallName() { return installName; }
    public String getPath() { return path; }
    public String getPackageName() { return packageName; }
    public boolean isSelected() { return selected; }
    public void setAppName(CharSequence appName) { this.appName = appName; }
    public void setInstallName(CharSequence installName) { this.installName = installName; }
    public void setPath(String path) { this.path = path; }
    public void setIcon(Drawable icon) { this.icon = icon; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public void setVersionName(String versionName) {}
    public void setSize(long size) {}
}
