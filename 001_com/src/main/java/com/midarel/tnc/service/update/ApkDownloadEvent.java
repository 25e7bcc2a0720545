package com.midarel.tnc.service.update;

/**
 * Posted when the update package at apkPath is already downloaded and is to be installed
 * (isForce: a forced update).
 */
public class ApkDownloadEvent {
    private final String apkPath;
    private final boolean isForce;

    public ApkDownloadEvent(String apkPath, boolean isForce) {
        this.apkPath = apkPath;
        this.isForce = isForce;
    }

    public String getApkPath() {
        return apkPath;
    }

    public boolean isForce() {
        return isForce;
    }
}
