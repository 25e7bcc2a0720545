/*
 * Groups generic names under one pinyin initial so a list can show A–Z sections, and carries the
 * letter with its names across Android parcels.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 通用名按拼音首字母分组
 */
public class PbPNameLetterInfo implements Parcelable {

    private String pnamePinyin;//拼音A~Z

    /**
     * Each entry is parceled with PbPNameInfo.CREATOR, so that class's own field order applies
     * inside this list.
     */
    private ArrayList<PbPNameInfo> data;

    public PbPNameLetterInfo() {
    }

    /**
     * Reads the letter and then the list, in the same order writeToParcel writes them.
     */
    protected PbPNameLetterInfo(Parcel in) {
        pnamePinyin = in.readString();
        data = in.createTypedArrayList(PbPNameInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pnamePinyin);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PbPNameLetterInfo> CREATOR = new Creator<PbPNameLetterInfo>() {
        @Override
        public PbPNameLetterInfo createFromParcel(Parcel in) {
            return new PbPNameLetterInfo(in);
        }

        @Override
        public PbPNameLetterInfo[] newArray(int size) {
            return new PbPNameLetterInfo[size];
        }
    };

    public String getPnamePinyin() {
        return pnamePinyin;
    }

    public void setPnamePinyin(String pnamePinyin) {
        this.pnamePinyin = pnamePinyin;
    }

    public ArrayList<PbPNameInfo> getData() {
        return data;
    }

    public void setData(ArrayList<PbPNameInfo> data) {
        this.data = data;
    }
}
