/*
 * Holds the image string that comes with a notice push message.
 */
package com.midarel.model.push.data;

import java.io.Serializable;

/**
 * 通知消息的附加内容
 */
public class NoticePushDataInfo implements Serializable {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
