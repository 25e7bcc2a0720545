/*
 * Holds a topic entry: its id, title, cover image and page link.
 */
package com.midarel.model.topic;

import com.midarel.model.img.ImageInfo;

import java.io.Serializable;

/**
 * 专题
 */
public class TopicInfo implements Serializable {

    private String topicId;
    private String topicTitle;
    /**
     * Uses com.midarel.model.img.ImageInfo, not the com.midarel.lib.model.base.ImageInfo used by
     * the quote models; the two are different classes and cannot be assigned to each other.
     */
    private ImageInfo topicCover;
    private String topicUrl;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public ImageInfo getTopicCover() {
        return topicCover;
    }

    public void setTopicCover(ImageInfo topicCover) {
        this.topicCover = topicCover;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }
}
