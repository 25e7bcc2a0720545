/*
 * Holds four size variants of one image plus its code, and moves them between Android components
 * through a Parcel or Java serialization. The fields are plain strings with no checks, so any of
 * them can be null.
 */
package com.midarel.model.img;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 图片信息：原图、大图、中图、小图地址和图片编码（服务端字段 origin/big/middle/small/imageCode）
 */
public class ImageInfo implements Serializable, Parcelable {

    private String origin;// 原图
    private String big;// 大图
    private String middle;// 中图
    private String small;// 小图
    private String imageCode;// 图片编码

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

    public ImageInfo() {
    }

    /**
     * Reads the five strings in the same order that writeToParcel writes them. Adding or
     * reordering a field means changing both methods together, or every later field lands in the
     * wrong slot.
     */
    protected ImageInfo(Parcel in) {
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

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel builds a plain ImageInfo every time, so a subclass needs its own creator to
     * come back as itself.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
