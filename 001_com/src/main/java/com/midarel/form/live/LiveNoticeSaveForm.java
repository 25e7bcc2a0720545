/*
 * Carries what the client sends to save a live-stream notice: the video id, planned start time,
 * screen orientation, cover image, invite-code, quality, replay and room in/out notice flags, the
 * topic, the product ids and the poster image code. It is a plain holder with paired getters and
 * setters and no checks, so each value and its range is whatever the caller puts in. Flags and
 * levels are strings such as '0' or '1', not booleans or ints, so any parsing happens wherever
 * they are read.
 */
package com.midarel.form.live;

import java.util.ArrayList;

/**
 * 直播通知保存表单
 *
 */

public class LiveNoticeSaveForm {
    private String aliyunVideoId;// 视频id(阿里云返回)
    /**
     * Held as a string; this class does not parse it or check its format.
     */
    private String estimatedStartTime;//直播通知时间
    private String horizontalScreenFlag;//横竖屏开关(0=竖屏,1=横屏)
    private String liveImage;//直播封面
    private String liveInviteCode;//邀请码(需要邀请码是1<br>不需要邀请码是0)
    private String liveQualityLevel;//质量等级(1=标清,2=超清)
    private String liveRecordFlag;//是否回看(需要回看是1<br>不需要回看是0)
    private String liveTopic;//直播主题
    private String roomInOutNoticeFlag;//直播进入离开通知
    private ArrayList<String> productIds;//商品id
    private String noticeImageCode;//直播通知用海报图图片code

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public void setAliyunVideoId(String aliyunVideoId) {
        this.aliyunVideoId = aliyunVideoId;
    }

    public String getEstimatedStartTime() {
        return estimatedStartTime;
    }

    public void setEstimatedStartTime(String estimatedStartTime) {
        this.estimatedStartTime = estimatedStartTime;
    }

    public String getHorizontalScreenFlag() {
        return horizontalScreenFlag;
    }

    public void setHorizontalScreenFlag(String horizontalScreenFlag) {
        this.horizontalScreenFlag = horizontalScreenFlag;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getLiveInviteCode() {
        return liveInviteCode;
    }

    public void setLiveInviteCode(String liveInviteCode) {
        this.liveInviteCode = liveInviteCode;
    }

    public String getLiveQualityLevel() {
        return liveQualityLevel;
    }

    public void setLiveQualityLevel(String liveQualityLevel) {
        this.liveQualityLevel = liveQualityLevel;
    }

    public String getLiveRecordFlag() {
        return liveRecordFlag;
    }

    public void setLiveRecordFlag(String liveRecordFlag) {
        this.liveRecordFlag = liveRecordFlag;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public String getRoomInOutNoticeFlag() {
        return roomInOutNoticeFlag;
    }

    public void setRoomInOutNoticeFlag(String roomInOutNoticeFlag) {
        this.roomInOutNoticeFlag = roomInOutNoticeFlag;
    }

    public ArrayList<String> getProductIds() {
        return productIds;
    }

    /**
     * Stores the given list reference, so later changes to that list show up in this form.
     */
    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public String getNoticeImageCode() {
        return noticeImageCode;
    }

    public void setNoticeImageCode(String noticeImageCode) {
        this.noticeImageCode = noticeImageCode;
    }
}
