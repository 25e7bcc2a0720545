/*
 * Event carrying a WeChat pay outcome and an optional url, which stays null with the one-argument
 * constructor.
 */
package com.cn.elvilix.module.base.uppay.event;

public class WxMiniProgramPayEvent {

    public boolean isSuccess;
    public String url;

    public WxMiniProgramPayEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public WxMiniProgramPayEvent(boolean isSuccess, String url) {
        this.isSuccess = isSuccess;
        this.url = url;
    }
}
