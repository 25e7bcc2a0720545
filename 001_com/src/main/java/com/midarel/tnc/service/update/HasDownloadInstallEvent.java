package com.midarel.tnc.service.update;

/**
 * Posted when the user chose to install the update package already downloaded at apkPath.
 */
public class HasDownloadInstallEvent {
    private final String apkPath;

    public HasDownloadInstallEvent(String apkPath) {
        this.apkPath = apkPath;
    }

    public String getApkPath() {
        return apkPath;
    }
}
