package com.midarel.model.main;

import java.io.Serializable;

/**
 * 首页自定义广告：图片和跳转链接
 */
public class DiyAdv implements Serializable {

    private String imgUrl;
    private String link;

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
