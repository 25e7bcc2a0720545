/*
 * Carries the settings sent to save a live stream: orientation, debug mode, invite code, quality
 * level, replay and room in/out notice flags, and the topic. Unlike LiveNoticeSaveForm it holds no
 * video id, images or product ids. Every field is a string with a plain getter and setter and no
 * checks, so values such as '0' and '1' pass through unparsed and any range rule is up to the code
 * that reads them.
 */
package com.midarel.form.live;

/**
 * 直播保存表单
 *
 */

public class LiveSaveForm {
    private String horizontalScreenFlag;//横竖屏开关(0=竖屏,1=横屏)
    private String liveDebugModeFlag;//调试模式开启状态 0：假 1：真
    private String liveInviteCode;//邀请码判断 1是0否
    private String liveQualityLevel;//质量等级(1=标清,2=超清)
    private String liveRecordFlag;//是否回看
    private String liveTopic;//直播主题
    private String roomInOutNoticeFlag;//直播进入离开通知判断 1是0否

    public String getHorizontalScreenFlag() {
        return horizontalScreenFlag;
    }

    public void setHorizontalScreenFlag(String horizontalScreenFlag) {
        this.horizontalScreenFlag = horizontalScreenFlag;
    }

    public String getLiveDebugModeFlag() {
        return liveDebugModeFlag;
    }

    public void setLiveDebugModeFlag(String liveDebugModeFlag) {
        this.liveDebugModeFlag = liveDebugModeFlag;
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
}
