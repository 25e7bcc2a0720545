/*
 * Carries one topic category and can travel between Android components as a Parcelable as well as
 * through Java serialization. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them, and CREATOR is the entry point the platform uses to rebuild instances
 * and arrays.
 */
package com.midarel.model.month;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 新品专题的分类。choose 只在本地记录是否选中
 */
public class TopicCateInfo implements Serializable, Parcelable {

    private String code;
    private String name;
    private String img;
    private boolean choose;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public TopicCateInfo() {
    }

    protected TopicCateInfo(Parcel in) {
        code = in.readString();
        name = in.readString();
        img = in.readString();
        // Reads back the single byte written for choose, and any non-zero byte counts as chosen: 1
        // maps to true and 0 to false.
        choose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. Swapping two writes would silently
        // load name into code and so on.
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeByte((byte) (choose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TopicCateInfo> CREATOR = new Creator<TopicCateInfo>() {
        @Override
        public TopicCateInfo createFromParcel(Parcel in) {
            return new TopicCateInfo(in);
        }

        @Override
        public TopicCateInfo[] newArray(int size) {
            return new TopicCateInfo[size];
        }
    };
}
