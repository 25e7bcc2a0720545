/*
 * Describes one live broadcast or replay entry: the company behind it, its room and member
 * identifiers, playback address, cover, title, summary, start and end times, view-count text,
 * follow flag and live status. Every field is a String with a get/set pair and no logic, so times,
 * counts and status codes are kept exactly as received and are never parsed or compared here.
 * Fields are declared next to their own accessors rather than grouped, which has no effect on
 * behaviour.
 */
package com.midarel.exhibition.model;

public class LiveRecordInfo {
    /**
     * 直播简介
     */
    private String live_summary;

    public String getLive_summary() {
        return live_summary;
    }

    public void setLive_summary(String live_summary) {
        this.live_summary = live_summary;
    }
    /**
     * Stored and returned unchanged; nothing in this class reads it.
     */
    private String hz_flag;

    public String getHz_flag() {
        return hz_flag;
    }

    public void setHz_flag(String hz_flag) {
        this.hz_flag = hz_flag;
    }

    /**
     * 是否已关注直播间 0未关注 1已关注
     */

    private String is_fav;

    /**
     * Returned as the raw string; no boolean is derived from it here, so a null or any value other
     * than "0" or "1" passes through unchanged.
     */
    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    /**
     * 云信accid
     */
    private String member_accid;

    public String getMember_accid() {
        return member_accid;
    }

    public void setMember_accid(String member_accid) {
        this.member_accid = member_accid;
    }

    /**
     * 聊天室id
     */
    private String yx_zb_room_id;

    public String getYx_zb_room_id() {
        return yx_zb_room_id;
    }

    public void setYx_zb_room_id(String yx_zb_room_id) {
        this.yx_zb_room_id = yx_zb_room_id;
    }

    /**
     * 聊天室名称
     */
    private String yx_zb_room_name;

    public String getYx_zb_room_name() {
        return yx_zb_room_name;
    }

    public void setYx_zb_room_name(String yx_zb_room_name) {
        this.yx_zb_room_name = yx_zb_room_name;
    }

    /**
     * 企业名称
     */

    private String comp_name;

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    /**
     * 企业logo
     */

    private String comp_logo;

    public String getComp_logo() {
        return comp_logo;
    }

    public void setComp_logo(String comp_logo) {
        this.comp_logo = comp_logo;
    }

    /**
     * member_extension_id	参展商ID
     */
    private String member_extension_id;

    public String getMember_extension_id() {
        return member_extension_id;
    }

    public void setMember_extension_id(String member_extension_id) {
        this.member_extension_id = member_extension_id;
    }

    /**
     * orig_url	播放地址
     */
    private String orig_url;

    public String getOrig_url() {
        return orig_url;
    }

    public void setOrig_url(String orig_url) {
        this.orig_url = orig_url;
    }

    /**
     * islive	判断直播状态  0未开始直播 1直播中 2已结束
     */

    private String islive;

    /**
     * Status codes stay strings: "1" and the integer 1 are different things to any equals check,
     * and an unknown code such as "3" is accepted by the setter without complaint.
     */
    public String getIslive() {
        return islive;
    }

    public void setIslive(String islive) {
        this.islive = islive;
    }

    /**
     * Liveid	回看直播间ID
     */
    private String liveid;
    /**
     * liveid and id are separate fields with separate accessors; setting one never changes the
     * other.
     */
    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }
    /**
     * id	回看ID（直播ID）
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /**
     * live_image	回看和直播封面
     */
    private String live_image;

    public String getLive_image() {
        return live_image;
    }

    public void setLive_image(String live_image) {
        this.live_image = live_image;
    }

    /**
     * live_topic	回看和直播标题
     */
    private String live_topic;

    public String getLive_topic() {
        return live_topic;
    }

    public void setLive_topic(String live_topic) {
        this.live_topic = live_topic;
    }


    /**
     * start_time	回看和直播开始时间
     */
    private String start_time;

    /**
     * Start and end times are opaque strings; this class neither formats them nor checks that
     * end_time follows start_time.
     */
    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * end_time	回看和直播结束时间
     */
    private String end_time;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }


    /**
     * bf_times_text	回看和直播浏览数
     */
    private String bf_times_text;

    /**
     * A text form of the view count, not a number, so it cannot be summed or compared numerically
     * without parsing.
     */
    public String getBf_times_text() {
        return bf_times_text;
    }

    public void setBf_times_text(String bf_times_text) {
        this.bf_times_text = bf_times_text;
    }


}
