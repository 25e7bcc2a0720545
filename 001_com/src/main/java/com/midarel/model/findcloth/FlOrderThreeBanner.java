/*
 * Describes one banner or advertisement entry, with type, code, reference id, image, title and
 * link addresses, and lets it travel between Android components as a Parcelable. All nine fields
 * are Strings. writeToParcel and the Parcel constructor handle them in one fixed order, and the
 * Parcel relies on that order because it stores no field names. Because writeString and readString
 * carry null themselves, no presence bytes are needed here.
 */
package com.midarel.model.findcloth;

import android.os.Parcel;
import android.os.Parcelable;

public class FlOrderThreeBanner implements Parcelable {


    /**
     * advType : 4
     * code : findOrderList
     * refId : 7
     * id : 6
     * title : null
     * url : null
     */

    private String advType;
    private String code;
    private String refId;

    private String id;
    private String img;
    private String title;
    private String url;
    private String advertiseLinkAddress;
    private String advertiseAppLinkAddress;//app 跳转地址

    /**
     * Leaves every field null for filling through the setters.
     */
    public FlOrderThreeBanner(){}

    /**
     * Reads the nine strings in the same order writeToParcel writes them. To add a field, put it
     * at the same position in both methods, or later fields will shift.
     */
    protected FlOrderThreeBanner(Parcel in) {
        advType = in.readString();
        code = in.readString();
        refId = in.readString();
        id = in.readString();
        img = in.readString();
        title = in.readString();
        url = in.readString();
        advertiseLinkAddress = in.readString();
        advertiseAppLinkAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: advType, code, refId, id, img, title, url, then the two link addresses. The
        // constructor above reads them back in this sequence.
        dest.writeString(advType);
        dest.writeString(code);
        dest.writeString(refId);
        dest.writeString(id);
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(advertiseLinkAddress);
        dest.writeString(advertiseAppLinkAddress);
    }

    @Override
    public int describeContents() {
        // 0 declares that there are no file descriptors or other special objects in the content.
        return 0;
    }

    /**
     * Android requires this public static field named CREATOR to unparcel instances. It forwards
     * to the protected constructor and builds typed arrays for newArray.
     */
    public static final Creator<FlOrderThreeBanner> CREATOR = new Creator<FlOrderThreeBanner>() {
        @Override
        public FlOrderThreeBanner createFromParcel(Parcel in) {
            return new FlOrderThreeBanner(in);
        }

        @Override
        public FlOrderThreeBanner[] newArray(int size) {
            return new FlOrderThreeBanner[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdvertiseLinkAddress() {
        return advertiseLinkAddress;
    }

    public void setAdvertiseLinkAddress(String advertiseLinkAddress) {
        this.advertiseLinkAddress = advertiseLinkAddress;
    }

    public String getAdvertiseAppLinkAddress() {
        return advertiseAppLinkAddress;
    }

    public void setAdvertiseAppLinkAddress(String advertiseAppLinkAddress) {
        this.advertiseAppLinkAddress = advertiseAppLinkAddress;
    }

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}
