/*
 * One exhibition news item for a list: title, main image, category name, publish time and a url
 * for the full article, all strings stored as given.
 */
package com.midarel.model.exhibition;

import java.io.Serializable;

/**
 * 展会资讯
 */
public class ExhibitionListInfo implements Serializable {

    private String title;
    private String mainImage;
    private String cateName;
    /**
     * Milliseconds as text, so "60000" is one minute after the epoch; parse it to a long before
     * formatting.
     */
    private String publishTime;// 毫秒时间戳
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
