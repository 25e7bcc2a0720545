/*
 * Holds one purchase order's ID, name, unit, quantity and image as strings and makes the order
 * Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.midarel.model.im;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * des:采购单 model
 */

public class NimPurInfo implements Parcelable {

    private String purId;

    private String purName;

    private String purUnit;

    private String purNum;

    public String getPurId() {
        return purId;
    }

    public void setPurId(String purId) {
        this.purId = purId;
    }

    public String getPurName() {
        return purName;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public String getPurUnit() {
        return purUnit;
    }

    public void setPurUnit(String purUnit) {
        this.purUnit = purUnit;
    }

    public String getPurNum() {
        return purNum;
    }

    public void setPurNum(String purNum) {
        this.purNum = purNum;
    }

    public String getPurImg() {
        return purImg;
    }

    public void setPurImg(String purImg) {
        this.purImg = purImg;
    }

    /**
     * Declared after its accessors, but written and read last in the Parcel sequence, after the
     * quantity.
     */
    private String purImg;

    public NimPurInfo(){}
    /**
     * Reads the five strings in the order writeToParcel writes them. Reordering either side alone
     * would put, for example, the name into the ID field.
     */
    protected NimPurInfo(Parcel in) {
        purId = in.readString();
        purName = in.readString();
        purUnit = in.readString();
        purNum = in.readString();
        purImg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(purId);
        dest.writeString(purName);
        dest.writeString(purUnit);
        dest.writeString(purNum);
        dest.writeString(purImg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<NimPurInfo> CREATOR = new Creator<NimPurInfo>() {
        @Override
        public NimPurInfo createFromParcel(Parcel in) {
            return new NimPurInfo(in);
        }

        @Override
        public NimPurInfo[] newArray(int size) {
            return new NimPurInfo[size];
        }
    };
}
