/*
 * Carries the details needed to open a live or replay room between Android components: room id and
 * name, icon, company id, pull address, title, summary, orientation and status flags, and a
 * view-count base. It can travel either as a Parcel or through Java serialization. writeToParcel,
 * readFromParcel and the Parcel constructor all walk the same fixed sequence of fourteen strings
 * followed by one int, so the three must be changed together. Status, orientation and follow flags
 * are kept as strings, and nothing here checks their values.
 */
package com.midarel.exhibition.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing fields makes earlier serialized forms unreadable.
 */
public class ExhibitionLiveInfoParam implements Serializable,Parcelable {
    /**
     * room_id	聊天室ID
     */
    private String roomId;

    /**
     * room_name	聊天室名称
     */

    private String roomName;

    /**
     * icon_url	聊天室头像
     */
    private String iconUrl;
    /**
     * comp_id	企业ID
     */
    private String compId;
    /**
     * pull_url	直播拉流地址
     */
    private String pullUrl;

    /**
     * id	回看和直播ID
     */
    private String id;

    /**
     *is_fav	是否关注  0取消关注 1关注
     */
    private String isFav;

    /**
     *live_topic	直播标题
     */
    private String liveTitle;

    /**
     * 云信accid
     */

    private String accid;
    /**
     * live_summary	直播简介
     */
    private String liveInfo;

    private String liveId;
    private String liveImg;

    /**
     * yx_zb_is_land	是否横屏  0竖屏  1是横屏
     */
    private String isLand;



    /**
     * islive	判断直播状态  0未开始直播 1直播中 2已结束
     */
    private String isRecordLiving;

    /**
     * The only primitive field: it defaults to 0 when never set, and it is written last with
     * writeInt and read last with readInt.
     */
    private int	 view_num_base;


    /**
     * view_num_base	直播浏览数基数
     */
    public int getView_num_base() {
        return view_num_base;
    }

    public void setView_num_base(int view_num_base) {
        this.view_num_base = view_num_base;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }



    public String getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(String liveInfo) {
        this.liveInfo = liveInfo;
    }



    public String getIsRecordLiving() {
        return isRecordLiving;
    }

    public void setIsRecordLiving(String isRecordLiving) {
        this.isRecordLiving = isRecordLiving;
    }

    public String getIsLand() {
        return isLand;
    }

    public void setIsLand(String isLand) {
        this.isLand = isLand;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }



    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    /**
     * Needed alongside the protected Parcel constructor so callers can build an empty instance and
     * fill it through the setters.
     */
    public ExhibitionLiveInfoParam() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; every value written is a string or an
        // int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Parcel values are positional, not keyed: reading depends entirely on this order, and
        // inserting a field anywhere but the end without matching both readers shifts every later
        // value into the wrong field. Null strings are written as null and read back as null.
        dest.writeString(this.roomId);
        dest.writeString(this.roomName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.compId);
        dest.writeString(this.pullUrl);
        dest.writeString(this.id);
        dest.writeString(this.isFav);
        dest.writeString(this.liveTitle);
        dest.writeString(this.accid);
        dest.writeString(this.liveInfo);
        dest.writeString(this.liveId);
        dest.writeString(this.liveImg);
        dest.writeString(this.isLand);
        dest.writeString(this.isRecordLiving);
        dest.writeInt(this.view_num_base);
    }

    public void readFromParcel(Parcel source) {
        // Refills an existing instance from a parcel in the same order as writeToParcel; CREATOR
        // does not call it and uses the constructor below instead.
        this.roomId = source.readString();
        this.roomName = source.readString();
        this.iconUrl = source.readString();
        this.compId = source.readString();
        this.pullUrl = source.readString();
        this.id = source.readString();
        this.isFav = source.readString();
        this.liveTitle = source.readString();
        this.accid = source.readString();
        this.liveInfo = source.readString();
        this.liveId = source.readString();
        this.liveImg = source.readString();
        this.isLand = source.readString();
        this.isRecordLiving = source.readString();
        this.view_num_base = source.readInt();
    }

    protected ExhibitionLiveInfoParam(Parcel in) {
        // Same read sequence as readFromParcel; for example a parcel written with roomId "r1" and
        // view_num_base 50 yields roomId "r1" from the first readString and 50 from the final
        // readInt.
        this.roomId = in.readString();
        this.roomName = in.readString();
        this.iconUrl = in.readString();
        this.compId = in.readString();
        this.pullUrl = in.readString();
        this.id = in.readString();
        this.isFav = in.readString();
        this.liveTitle = in.readString();
        this.accid = in.readString();
        this.liveInfo = in.readString();
        this.liveId = in.readString();
        this.liveImg = in.readString();
        this.isLand = in.readString();
        this.isRecordLiving = in.readString();
        this.view_num_base = in.readInt();
    }

    public static final Parcelable.Creator<ExhibitionLiveInfoParam> CREATOR = new Parcelable.Creator<ExhibitionLiveInfoParam>() {
        @Override
        public ExhibitionLiveInfoParam createFromParcel(Parcel source) {
            // Android calls this when unparcelling; it delegates to the protected constructor,
            // which holds the read order.
            return new ExhibitionLiveInfoParam(source);
        }

        @Override
        public ExhibitionLiveInfoParam[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ExhibitionLiveInfoParam[size];
        }
    };
}
