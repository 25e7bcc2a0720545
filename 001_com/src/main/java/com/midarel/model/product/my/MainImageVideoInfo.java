/*
 * Describes the video attached to a product's main images: a video id, a screenshot and a length,
 * all kept as strings. timeLength is not parsed here, so its unit and format are whatever the data
 * provides.
 */
package com.midarel.model.product.my;

import java.io.Serializable;

/**
 * 商品主图视频
 */
public class MainImageVideoInfo implements Serializable {

    private String videoId;
    private String videoScreenshot;
    private String timeLength;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoScreenshot() {
        return videoScreenshot;
    }

    public void setVideoScreenshot(String videoScreenshot) {
        this.videoScreenshot = videoScreenshot;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }
}
