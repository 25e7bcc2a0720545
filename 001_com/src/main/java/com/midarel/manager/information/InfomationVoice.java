/*
 * Serializable holder of a title and an audio URL; both are plain strings set through setters and
 * may be null.
 */
package com.midarel.manager.information;

import java.io.Serializable;

/**
 * 资讯的语音播报：标题和音频地址
 */
public class InfomationVoice implements Serializable {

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
