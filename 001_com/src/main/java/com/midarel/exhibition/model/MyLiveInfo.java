/*
 * Holds one broadcaster's own live session: topic, summary, cover, follow flag, live id, room id,
 * name and cid, company name and logo, member id, plus both a push address and an RTMP pull
 * address. All fields except view_num_base are Strings; every field has a get/set pair and no
 * logic. member_extension_id is declared after the accessors that use it, which Java permits.
 */
package com.midarel.exhibition.model;

public class MyLiveInfo {

    /**
     * view_num_base	直播浏览数基数
     */
    private int view_num_base;

    /**
     * The only int field, so an instance built without calling the setter reports a base of 0
     * rather than null.
     */
    public int getView_num_base() {
        return view_num_base;
    }

    public void setView_num_base(int view_num_base) {
        this.view_num_base = view_num_base;
    }

    /**
     * live_summary string	直播简介
     */
    private String live_summary;
    /**
     * live_image string	直播封面
     */
    private String live_image;
    /**
     * live_topic	直播标题
     */
    private String live_topic;
    /**
     * is_fav	是否关注直播间 0未关注 1已关注
     */
    private String is_fav;
    /**
     * zb_id	直播ID
     */
    private String zb_id;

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
     * Refers to member_extension_id declared further down; declaration order does not matter for
     * instance fields used inside methods.
     */
    public String getMember_extension_id() {
        return member_extension_id;
    }

    public void setMember_extension_id(String member_extension_id) {
        this.member_extension_id = member_extension_id;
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
     * 企业LOGO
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

    public String getLive_summary() {
        return live_summary;
    }

    public void setLive_summary(String live_summary) {
        this.live_summary = live_summary;
    }

    public String getLive_image() {
        return live_image;
    }

    public void setLive_image(String live_image) {
        this.live_image = live_image;
    }

    public String getLive_topic() {
        return live_topic;
    }

    public void setLive_topic(String live_topic) {
        this.live_topic = live_topic;
    }

    public String getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(String is_fav) {
        this.is_fav = is_fav;
    }

    public String getZb_id() {
        return zb_id;
    }

    public void setZb_id(String zb_id) {
        this.zb_id = zb_id;
    }


    /**
     *聊天室cid
     */
    private String yx_zb_cid;

    /**
     * The cid, room id, push URL and pull URL are independent strings; setting one never fills or
     * checks the others.
     */
    public String getYx_zb_cid() {
        return yx_zb_cid;
    }

    public void setYx_zb_cid(String yx_zb_cid) {
        this.yx_zb_cid = yx_zb_cid;
    }


    /**
     *聊天室ID
     */
    private String yx_zb_room_id;

    public String getYx_zb_room_id() {
        return yx_zb_room_id;
    }

    public void setYx_zb_room_id(String yx_zb_room_id) {
        this.yx_zb_room_id = yx_zb_room_id;
    }

    /**
     * 推流地址
     */
    private String yx_zb_push_url;

    /**
     * Stored separately from yx_zb_rtmp_pull_url; the two addresses are never checked against each
     * other.
     */
    public String getYx_zb_push_url() {
        return yx_zb_push_url;
    }

    public void setYx_zb_push_url(String yx_zb_push_url) {
        this.yx_zb_push_url = yx_zb_push_url;
    }

    /**
     *拉流地址
     */
    private String yx_zb_rtmp_pull_url;

    public String getYx_zb_rtmp_pull_url() {
        return yx_zb_rtmp_pull_url;
    }

    public void setYx_zb_rtmp_pull_url(String yx_zb_rtmp_pull_url) {
        this.yx_zb_rtmp_pull_url = yx_zb_rtmp_pull_url;
    }

    /**
     * 是否横屏
     */
    private String hz_flag;

    /**
     * Stored as given; no boolean is derived from it in this class, so any string, null included,
     * passes through.
     */
    public String getHz_flag() {
        return hz_flag;
    }

    public void setHz_flag(String hz_flag) {
        this.hz_flag = hz_flag;
    }
}
