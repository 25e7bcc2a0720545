/*
 * Holds one entry of the partner list returned by ScoreService.getPartnerList: the invited user's
 * name and head image address, plus when they were invited and when they published products and
 * purchases.
 */
package com.midarel.score.model;

/**
 * 可被邀请人列表
 */
public class ScoreFriendInfo {

    /**
     * publishPurchaseTime : 发布的采购时间
     * invitationTime : 被邀请时间
     * userName : 被邀请人名称
     * publishProductTime : 发布的产品时间
     * headImgUrl : 被邀请人图像
     */

    private String publishPurchaseTime;
    /**
     * All three times are kept as raw strings, and nothing here parses or checks them, so any
     * formatting or ordering is left to the caller.
     */
    private String invitationTime;
    private String userName;
    private String publishProductTime;
    private String headImgUrl;

    public String getPublishPurchaseTime() {
        return publishPurchaseTime;
    }

    public void setPublishPurchaseTime(String publishPurchaseTime) {
        this.publishPurchaseTime = publishPurchaseTime;
    }

    public String getInvitationTime() {
        return invitationTime;
    }

    public void setInvitationTime(String invitationTime) {
        this.invitationTime = invitationTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPublishProductTime() {
        return publishProductTime;
    }

    public void setPublishProductTime(String publishProductTime) {
        this.publishProductTime = publishProductTime;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
