/*
 * A home-page notice: a title shown in the notice bar and a url that it links to.
 */
package com.midarel.model.main;

import java.io.Serializable;

/**
 * 首页公告
 */
public class AnnounceInfo implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 公告栏显示的标题，没有标题时显示空
     */
    public String showTitle() {
        // Turns null into "" so the view never receives null. An empty or whitespace-only title
        // comes back unchanged.
        return title == null ? "" : title;
    }
}
