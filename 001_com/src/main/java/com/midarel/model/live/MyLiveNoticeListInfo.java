/*
 * Holds one entry of a live-notice list: an image, a topic, a notice id and an estimated start
 * time, each read and written without checks.
 */
package com.midarel.model.live;

import com.midarel.lib.model.base.ImageInfo;

public class MyLiveNoticeListInfo {
    private ImageInfo liveImageView;
    private String liveTopic;
    private String noticeId;
    /**
     * Kept as text; nothing here parses it, so its format is whatever the setter was given.
     */
    private String estimatedStartTime;

    public ImageInfo getLiveImageView() {
        return liveImageView;
    }

    public void setLiveImageView(ImageInfo liveImageView) {
        this.liveImageView = liveImageView;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getEstimatedStartTime() {
        return estimatedStartTime;
    }

    public void setEstimatedStartTime(String estimatedStartTime) {
        this.estimatedStartTime = estimatedStartTime;
    }
}
