package com.midarel.lib.model.base;

import java.io.Serializable;

/**
 * A video as the server describes it: its id, the id at the video hosting service, the address
 * to play it from and the address of its cover picture.
 */
public class VideoInfo implements Serializable {

    private String videoId;
    private String aliyunVideoId;
    private String playUrl;
    private String videoScreenshotWithHttp;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public void setAliyunVideoId(String aliyunVideoId) {
        this.aliyunVideoId = aliyunVideoId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getVideoScreenshotWithHttp() {
        return videoScreenshotWithHttp;
    }

    public void setVideoScreenshotWithHttp(String videoScreenshotWithHttp) {
        this.videoScreenshotWithHttp = videoScreenshotWithHttp;
    }
}
