/*
 * Carries the data for a live-stream main page: the poster image, topic, time, the live and
 * recording status codes, booking details and a list of course ads. Every field starts null and
 * only changes through its setter. Getters hand back the stored references, so the object and its
 * caller share them.
 */
package com.midarel.subject.live;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.ArrayList;

public class LiveMainPageSubject {
	private ImageInfo liveImageView;//直播海报
    private String liveTopic;//直播话题
    private String liveTime;//直播时间
    /**
     * Held as a String, so status checks must compare against "1", "2" or "3" as text, and a null
     * value matches none of the states.
     */
    private String liveFlag;//直播状态（1 直播中，2远程预约了且未开始，3远程没有预约）
    private String liveRecordFlag;//录播状态（1 正常播放）
    private String noticeId;//预约信息唯一标识信息  已预约时不为空
    /**
     * The count is kept as text, so parse it before doing arithmetic, and expect null when it is
     * unset.
     */
    private String noticeNumber;//当前直播预约人数
    private String recordId;//直播记录唯一标识（有直播或者录播）
    private ArrayList<AdvertiseInfo> courseAdList;//精品课程列表
	public String getLiveRecordFlag() {
		return liveRecordFlag;
	}
	public void setLiveRecordFlag(String liveRecordFlag) {
		this.liveRecordFlag = liveRecordFlag;
	}
	public String getRecordId() {
		return recordId;
	}
	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}
	public String getNoticeNumber() {
		return noticeNumber;
	}
	public void setNoticeNumber(String noticeNumber) {
		this.noticeNumber = noticeNumber;
	}
	public String getLiveFlag() {
		return liveFlag;
	}
	public void setLiveFlag(String liveFlag) {
		this.liveFlag = liveFlag;
	}
	public ImageInfo getLiveImageView() {
		return liveImageView;
	}
	public void setLiveImageView(ImageInfo liveImageView) {
		this.liveImageView = liveImageView;
	}
	public String getLiveTime() {
		return liveTime;
	}
	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}
	public String getLiveTopic() {
		return liveTopic;
	}
	public void setLiveTopic(String liveTopic) {
		this.liveTopic = liveTopic;
	}
	public String getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}
	/**
	 * Returns the list itself, so changes the caller makes show up in this object.
	 */
	public ArrayList<AdvertiseInfo> getCourseAdList() {
		return courseAdList;
	}
	public void setCourseAdList(ArrayList<AdvertiseInfo> courseAdList) {
		this.courseAdList = courseAdList;
	}
}
