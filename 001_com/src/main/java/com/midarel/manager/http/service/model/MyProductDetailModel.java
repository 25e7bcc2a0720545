/*
 * Pairs product detail data with a video view record in one bean. Both are stored and returned as
 * given, and either may be null when unset.
 */
package com.midarel.manager.http.service.model;

import com.midarel.lib.model.base.VideoInfo;
import com.midarel.model.product.my.MyProDetailInfo;

public class MyProductDetailModel {
    private MyProDetailInfo product;
    private VideoInfo videoView;

    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }

    public MyProDetailInfo getProduct() {
        return product;
    }

    public void setProduct(MyProDetailInfo product) {
        this.product = product;
    }
}
