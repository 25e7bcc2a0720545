package com.midarel.tnc.service.update;

/**
 * Posted by DownloadApkService: the share of the update package read so far (0 to 100), -1
 * with the file's path and version once it is all read, or -2 with the version when it failed.
 */
public class DownloadProcessEvent {
    private final int progress;
    private String path;
    private String version;
    private boolean isForce;
    private boolean showProcess;

    public DownloadProcessEvent(int progress) {
        this.progress = progress;
    }

    public DownloadProcessEvent(int progress, String path, String version, boolean isForce, boolean showProcess) {
        this.progress = progress;
        this.path = path;
        this.version = version;
        this.isForce = isForce;
        this.showProcess = showProcess;
    }

    public int getProgress() {
        return progress;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The update is forced: it is installed as soon as it is downloaded.
     */
    public boolean isForce() {
        return isForce;
    }

    /**
     * The user started the download and watches its progress.
     */
    public boolean isShowProcess() {
        return showProcess;
    }
}
