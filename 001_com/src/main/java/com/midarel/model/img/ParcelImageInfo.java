package com.midarel.model.img;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 可随 Intent 传递的图片信息（认证资料中的证件照片）
 */
public class ParcelImageInfo implements Serializable, Parcelable {

    private String origin;
    private String big;
    private String middle;
    private String small;
    private String imageCode;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    public ParcelImageInfo() {
    }

    protected ParcelImageInfo(Parcel in) {
        origin = in.readString();
        big = in.readString();
        middle = in.readString();
        small = in.readString();
        imageCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(origin);
        dest.writeString(big);
        dest.writeString(middle);
        dest.writeString(small);
        dest.writeString(imageCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelImageInfo> CREATOR = new Creator<ParcelImageInfo>() {
        @Override
        public ParcelImageInfo createFromParcel(Parcel in) {
            return new ParcelImageInfo(in);
        }

        @Override
        public ParcelImageInfo[] newArray(int size) {
            return new ParcelImageInfo[size];
        }
    };
}
