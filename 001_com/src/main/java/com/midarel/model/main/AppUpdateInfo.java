/*
 * Describes an available app version: its version string, download url, size, change notes and
 * whether the update is forced. Only isForce is numeric. The version is a string, so comparing
 * versions needs parsing, because "1.10" sorts before "1.9" as text.
 */
package com.midarel.model.main;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class AppUpdateInfo implements Serializable {

    private String packageVersion;
    private String appUrl;
    private String appSize;
    private String updateContent;
    /**
     * Defaults to 0 when never set, which is not the forcing value.
     */
    private int isForce;// 1 强制更新

    public String getPackageVersion() {
        return packageVersion;
    }

    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }
}
