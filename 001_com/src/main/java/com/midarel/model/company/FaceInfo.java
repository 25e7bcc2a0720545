/*
 * Holds the addresses for face verification, authUrl and originalUrl, with an accompanying msg.
 * All three are plain strings stored unchanged and null until set, and no URL checks happen here.
 */
package com.midarel.model.company;

import java.io.Serializable;

/**
 * 人脸认证的跳转地址
 */
public class FaceInfo implements Serializable {

    private String authUrl;
    private String originalUrl;
    private String msg;

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
