/*
 * Holds the details of one live room as a mutable bean: company fields, chat-room and room ids,
 * status, three pull addresses, product data, viewer count, a customer-service list and four
 * string flags. Every accessor reads or writes one field with no checks, conversion or copying, so
 * null stays null and lists are shared with the caller. RecordRoomInfo extends it and inherits all
 * of these fields. No serialVersionUID is declared, so Java derives one from the class shape, and
 * adding, removing or retyping a field changes it.
 */
package com.midarel.model.live;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.im.NimProInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @className LiveRoomBean
 * @description 直播间基本信息
 */
public class LiveRoomBean implements Serializable {
    //直播间详情
    private String liveImage;//直播间图片
    /**
     * Image data kept apart from the liveImage string; the two accessor pairs are independent, so
     * setting one leaves the other as it was.
     */
    private ImageInfo imageView;
    private String compName;//公司名称
    private String compId;//公司ID
    /**
     * Spelled cId, with the getter getcId and setter setcId, while LiveSettingInfo has a field cid
     * with getCid, so code copying between the two must map the names by hand.
     */
    private String cId;//聊天室ID
    private String roomId;//直播间ID
    private String name;
    /**
     * An int, so an unset room reads 0, which is none of the listed states 2, 3 or 4;
     * LiveSettingInfo keeps its status as a String.
     */
    private int status;//直播间状态，2未开始，3正在直播，4精彩回顾
    /**
     * The field name ends in lowercase url, while LiveSettingInfo uses rtmpPullUrl, so the two
     * classes do not share this property name.
     */
    private String rtmpPullurl;//直播间回放地址
    private String hlsPullUrl;//直播间回放地址ios
    private String httpPullUrl;//直播间回放地址安卓播放器
    /**
     * An int here but a String in LiveSettingInfo, so moving the value between them needs parsing
     * or formatting.
     */
    private int netAccountId;
    private int follow;//是否关注
    /**
     * Kept as one String next to the products list; nothing here keeps the two in step.
     */
    private String productIds;
    private ArrayList<NimProInfo> products;
    /**
     * A String, not a number, so arithmetic on it needs parsing first.
     */
    private String viewers;//观众数量
    private String compLogo;//公司logo
    private String compMainProduct;
    private String roomName;
    private ArrayList<ServiceInfo> customerServiceList;
    /**
     * These four flags are Strings with no default, so an unset flag is null rather than any off
     * value.
     */
    private String liveRecordFlag;//是否返回开播信息
    private String roomInOutNoticeFlag;//成员进退场是否需要通知
    private String horizontalScreenFlag;//是否横屏
    private String liveDebugModeFlag;//Debug 模式

    public ImageInfo getImageView() {
        return imageView;
    }

    public void setImageView(ImageInfo imageView) {
        this.imageView = imageView;
    }

    public String getLiveDebugModeFlag() {
        return liveDebugModeFlag;
    }

    public void setLiveDebugModeFlag(String liveDebugModeFlag) {
        this.liveDebugModeFlag = liveDebugModeFlag;
    }

    public String getHorizontalScreenFlag() {
        return horizontalScreenFlag;
    }

    public void setHorizontalScreenFlag(String horizontalScreenFlag) {
        this.horizontalScreenFlag = horizontalScreenFlag;
    }

    public String getRoomInOutNoticeFlag() {
        return roomInOutNoticeFlag;
    }

    public void setRoomInOutNoticeFlag(String roomInOutNoticeFlag) {
        this.roomInOutNoticeFlag = roomInOutNoticeFlag;
    }

    public String getLiveRecordFlag() {
        return liveRecordFlag;
    }

    public void setLiveRecordFlag(String liveRecordFlag) {
        this.liveRecordFlag = liveRecordFlag;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean.
     */
    public ArrayList<ServiceInfo> getCustomerServiceList() {
        return customerServiceList;
    }

    public void setCustomerServiceList(ArrayList<ServiceInfo> customerServiceList) {
        this.customerServiceList = customerServiceList;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompMainProduct() {
        return compMainProduct;
    }

    public void setCompMainProduct(String compMainProduct) {
        this.compMainProduct = compMainProduct;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getHlsPullUrl() {
        return hlsPullUrl;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl;
    }

    public String getHttpPullUrl() {
        return httpPullUrl;
    }

    public void setHttpPullUrl(String httpPullUrl) {
        this.httpPullUrl = httpPullUrl;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public int getNetAccountId() {
        return netAccountId;
    }

    public void setNetAccountId(int netAccountId) {
        this.netAccountId = netAccountId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRtmpPullurl() {
        return rtmpPullurl;
    }

    public void setRtmpPullurl(String rtmpPullurl) {
        this.rtmpPullurl = rtmpPullurl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getViewers() {
        return viewers;
    }

    public void setViewers(String viewers) {
        this.viewers = viewers;
    }

    public ArrayList<NimProInfo> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<NimProInfo> products) {
        this.products = products;
    }
}
