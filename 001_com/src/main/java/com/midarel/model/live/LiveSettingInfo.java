/*
 * Carries the settings of a live room: company fields, room and chat ids, pushUrl, pull addresses,
 * products, status, four start-up flags, quality level, topic and invite code. PersonalInfo holds
 * one as liveInfoView. All accessors store and return fields as they are, without checks or
 * copies. Unlike LiveRoomBean it is not Serializable, and it keeps netAccountId and status as
 * Strings.
 */
package com.midarel.model.live;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.im.NimProInfo;

import java.util.ArrayList;

public class LiveSettingInfo {

    private String compName;
    private String compMainProduct;
    private String liveImage;
    private String roomName;
    private String roomId;
    /**
     * Only this class carries pushUrl; LiveRoomBean has pull addresses but no push address.
     */
    private String pushUrl;
    /**
     * Spelled cid, with getCid, against cId with getcId in LiveRoomBean.
     */
    private String cid;
    private String compId;//公司ID
    private ArrayList<NimProInfo> products;
    private String productIds;
    private String hlsPullUrl;//直播间回放地址ios
    private String rtmpPullUrl;
    private String compLogo;//公司logo
    /**
     * A String here, while LiveRoomBean stores netAccountId as an int.
     */
    private String netAccountId;//直播间详情里面看
    /**
     * A String, so the not-started value is the text "2"; the int 2 from LiveRoomBean.getStatus
     * must be turned into text before comparing with it.
     */
    private String status;//等于2的时候就是没有开始直播(从未直播过)

    /**
     * The four flags use the strings "1" and "0"; an unset flag is null, which is neither.
     */
    private String liveRecordFlag;//后台是否录制  1：是 0：否
    private String roomInOutNoticeFlag;//成员进退场是否需要通知 1：是 0：否
    private String horizontalScreenFlag;//是否横屏 1：是 0：否
    private String liveDebugModeFlag;//Debug 模式 1：是 0：否
    /**
     * ImageInfo held beside the liveImage string; setting one does not update the other.
     */
    private ImageInfo imageView;
    /**
     * An int, so before it is set it reads 0, below the documented range of 1 to 5; nothing here
     * clamps or checks the value.
     */
    private int liveQualityLevel;//直播视频质量 1：最低 ~默认 5：原始值（未压缩）
    private String liveTopic;//直播主题 不含 ID
    /**
     * Stored and returned as given, with no check of length or format.
     */
    private String liveInviteCode;//观众观看密码
//    开播设置	liveRecordFlag / roomInOutNoticeFlag / horizontalScreenFlag / liveDebugModeFlag

    public String getLiveInviteCode() {
        return liveInviteCode;
    }

    public void setLiveInviteCode(String liveInviteCode) {
        this.liveInviteCode = liveInviteCode;
    }

    public int getLiveQualityLevel() {
        return liveQualityLevel;
    }

    public void setLiveQualityLevel(int liveQualityLevel) {
        this.liveQualityLevel = liveQualityLevel;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public String getHlsPullUrl() {
        return hlsPullUrl;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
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

    public String getNetAccountId() {
        return netAccountId;
    }

    public void setNetAccountId(String netAccountId) {
        this.netAccountId = netAccountId;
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

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    /**
     * Returns the stored list itself rather than a copy; the setter likewise keeps the caller's
     * list.
     */
    public ArrayList<NimProInfo> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<NimProInfo> products) {
        this.products = products;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public ImageInfo getImageView() {
        return imageView;
    }

    public void setImageView(ImageInfo imageView) {
        this.imageView = imageView;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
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
}
