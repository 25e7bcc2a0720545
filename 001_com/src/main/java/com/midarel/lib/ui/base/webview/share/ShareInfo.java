/*
 * Carries the data for one share action: title, description, image as URL or resource id, link,
 * type and a counting flag. It is Parcelable so it can travel in Intents and Bundles. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and that order must be
 * kept when adding a field. Objects built with the no-arg or two-arg constructor keep the other
 * fields null, 0 or false until they are set.
 */
package com.midarel.lib.ui.base.webview.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {

    //分享标题
    private String shareTitle;
    //分享描述
    private String shareDesc;
    //分享图标地址
    private String shareImgUrl;
    //分享图标资源
    private int shareImgSrc;
    //分享链接
    private String shareUrl;
    //分享类型
    private String shareType;
    //是否需要计数
    private boolean isNeedCount;

    /**
     * Required by Parcelable. The platform calls createFromParcel when unmarshalling and newArray
     * when it needs a typed array.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    public ShareInfo() {

    }

    public ShareInfo(String title,String desc){
        this.shareTitle = title;
        this.shareDesc = desc;
    }

    /**
     * Must mirror writeToParcel: the strings and the int come in a fixed interleaved order, then
     * one byte. Reading out of order shifts every later field.
     */
    protected ShareInfo(Parcel in) {
        shareTitle = in.readString();
        shareDesc = in.readString();
        shareImgUrl = in.readString();
        shareImgSrc = in.readInt();
        shareUrl = in.readString();
        shareType = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        isNeedCount = in.readByte()!=0;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareTitle);
        dest.writeString(shareDesc);
        dest.writeString(shareImgUrl);
        dest.writeInt(shareImgSrc);
        dest.writeString(shareUrl);
        dest.writeString(shareType);
        dest.writeByte((byte) (isNeedCount?1:0));
    }

    public int getShareImgSrc() {
        return shareImgSrc;
    }

    public void setShareImgSrc(int shareImgSrc) {
        this.shareImgSrc = shareImgSrc;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public boolean isNeedCount() {
        return isNeedCount;
    }

    public void setNeedCount(boolean needCount) {
        isNeedCount = needCount;
    }
}
