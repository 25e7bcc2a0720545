/*
 * Carries the on/off state of several official-account push settings as string flags, and adds one
 * boolean helper for the follow flag. Every flag is stored exactly as received, and only the
 * follow flag gets a boolean accessor. Callers read the other flags through their getters and
 * compare them themselves.
 */
package com.midarel.model.push;

import java.io.Serializable;

/**
 * 微信服务号推送状态，各项为 "1" 表示开启（mpQfcFollowedFlag 为是否已关注服务号）
 */
public class WxPushFlagInfo implements Serializable {

    /**
     * Read through isQfcFollow rather than comparing by hand, so that a null value counts as not
     * followed.
     */
    private String mpQfcFollowedFlag;
    /**
     * These four flags have no helper, so callers compare each one to "1" themselves; writing
     * "1".equals(flag) keeps a null flag from throwing.
     */
    private String buyofferPushFlag;
    private String quotePushFlag;
    private String broFindPushFlag;
    private String sysInquiryPushFlag;

    public String getMpQfcFollowedFlag() {
        return mpQfcFollowedFlag;
    }

    public void setMpQfcFollowedFlag(String mpQfcFollowedFlag) {
        this.mpQfcFollowedFlag = mpQfcFollowedFlag;
    }

    public String getBuyofferPushFlag() {
        return buyofferPushFlag;
    }

    public void setBuyofferPushFlag(String buyofferPushFlag) {
        this.buyofferPushFlag = buyofferPushFlag;
    }

    public String getQuotePushFlag() {
        return quotePushFlag;
    }

    public void setQuotePushFlag(String quotePushFlag) {
        this.quotePushFlag = quotePushFlag;
    }

    public String getBroFindPushFlag() {
        return broFindPushFlag;
    }

    public void setBroFindPushFlag(String broFindPushFlag) {
        this.broFindPushFlag = broFindPushFlag;
    }

    public String getSysInquiryPushFlag() {
        return sysInquiryPushFlag;
    }

    public void setSysInquiryPushFlag(String sysInquiryPushFlag) {
        this.sysInquiryPushFlag = sysInquiryPushFlag;
    }


    /**
     * 是否已关注服务号
     */
    public boolean isQfcFollow() {
        // The literal is on the left, so a null flag returns false instead of throwing. The match
        // is exact: "1" gives true, while " 1", "01" and "true" all give false.
        return "1".equals(mpQfcFollowedFlag);
    }
}
