/*
 * Links each supported third-party login channel to a short code string that is set once per
 * constant.
 */
package com.midarel.model.thrid;

/**
 * 第三方登录渠道。code 随注册、绑定请求发给服务端，登录页按其中是否含 wx、wb、douyin 区分渠道。
 */
public enum ThirdChannelType {
    wechat("wx"),
    weibo("wb"),
    douyin("douyin");

    /**
     * Final and assigned only in the constructor, so each constant keeps its code for its whole
     * life.
     */
    private final String code;

    ThirdChannelType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
