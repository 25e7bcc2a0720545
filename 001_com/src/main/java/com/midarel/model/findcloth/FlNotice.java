package com.midarel.model.findcloth;

import java.io.Serializable;

/**
 * 找布首页公告
 */
public class FlNotice implements Serializable {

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
}
