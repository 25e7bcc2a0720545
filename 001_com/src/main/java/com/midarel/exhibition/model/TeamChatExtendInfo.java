/*
 * Carries the extra data for a team chat call: its kind code, meeting name, member accid list,
 * call count, subscriber id and app code, each with a plain get/set pair and no checks.
 */
package com.midarel.exhibition.model;

import java.util.ArrayList;

public class TeamChatExtendInfo {
    /**
     * 0为语音1视频2 视频会议 3互动直播
     */
    private String isVideo;
    /**
     * 会议名称
     */
    private String meetingName;

    /**
     * 存有云信accid参数组
     */
    private ArrayList<String> members;

    /**
     *呼叫人数
     */
    private String personNum;

    /**
     * 接收方订阅者的companyid
     */
    private String nim_sub_id;
    /**
     * 区分所属应用 0/1
     */
    private String nim_type;

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    /**
     * Returns the stored list itself; setMembers also keeps the caller's list rather than a copy,
     * so changes through either reference are shared.
     */
    public ArrayList<String> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<String> members) {
        this.members = members;
    }

    /**
     * A separate string, not derived from members.size(), so the two can disagree.
     */
    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getNim_sub_id() {
        return nim_sub_id;
    }

    public void setNim_sub_id(String nim_sub_id) {
        this.nim_sub_id = nim_sub_id;
    }

    public String getNim_type() {
        return nim_type;
    }

    public void setNim_type(String nim_type) {
        this.nim_type = nim_type;
    }
}
