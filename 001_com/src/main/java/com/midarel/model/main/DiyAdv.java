/*
 * One home-page ad slide. Implementing BaseBannerModule through getImgUrl lets it be passed where
 * that type is expected, and link sits outside that interface.
 */
package com.midarel.model.main;

import com.midarel.lib.ui.widget.banner.BaseBannerModule;

import java.io.Serializable;

/**
 * 首页自定义广告：图片和跳转链接
 */
public class DiyAdv implements Serializable, BaseBannerModule {

    private String imgUrl;
    private String link;

    @Override
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
