/*
 * Ties one uploaded video to one product by their two ids. Both are plain strings, unchecked, and
 * null until set.
 */
package com.midarel.form.pro;

import java.io.Serializable;

/**
 * 把上传好的视频关联到商品
 */
public class ProVideoLinkForm implements Serializable {

    private String productId;
    private String videoId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
