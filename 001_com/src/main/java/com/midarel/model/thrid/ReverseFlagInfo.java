/*
 * Holds two flags as plain Strings with getters and setters; nothing here parses or checks their
 * values.
 */
package com.midarel.model.thrid;

public class ReverseFlagInfo {
    private String mpQfcFollowedFlag;// 公众号关注标识
    private String pushFlag;// 是否推送标识

    public String getMpQfcFollowedFlag() {
        return mpQfcFollowedFlag;
    }

    public void setMpQfcFollowedFlag(String mpQfcFollowedFlag) {
        this.mpQfcFollowedFlag = mpQfcFollowedFlag;
    }

    public String getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(String pushFlag) {
        this.pushFlag = pushFlag;
    }
}
