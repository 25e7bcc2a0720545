/*
 * One item of a two-image block on the home page: a title, an image address and a link, all
 * nullable strings with plain accessors and no checks.
 */
package com.midarel.model.main;

import java.io.Serializable;

/**
 * 首页双图模块的一项
 */
public class MainTwoImgInfo implements Serializable {

    private String title;
    private String imgUrl;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
