/*
 * Holds one block of a product's rich description. It can move between components as a Parcelable,
 * be serialized, and be copied with clone. The Parcel constructor reads type, value and select in
 * the same order that writeToParcel writes them.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 商品图文详情的一段：type 为 "1" 是文字，其余为图片，value 是文字或图片地址。select 只在本地记录是否选中
 */
public class ProDescInfo implements Serializable, Parcelable, Cloneable {

    private String type;
    private String value;
    private boolean select;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ProDescInfo() {
    }

    protected ProDescInfo(Parcel in) {
        type = in.readString();
        value = in.readString();
        // Any non-zero byte reads as selected; writeToParcel only ever writes 1 or 0.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProDescInfo> CREATOR = new Creator<ProDescInfo>() {
        @Override
        public ProDescInfo createFromParcel(Parcel in) {
            return new ProDescInfo(in);
        }

        @Override
        public ProDescInfo[] newArray(int size) {
            return new ProDescInfo[size];
        }
    };


    @Override
    public ProDescInfo clone() {
        try {
            return (ProDescInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable; the AssertionError marks
            // that.
            throw new AssertionError(e);
        }
    }
}
