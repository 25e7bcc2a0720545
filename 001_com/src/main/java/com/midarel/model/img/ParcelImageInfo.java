/*
 * Adds no fields to ImageInfo. It reuses the parent's parcel layout and supplies only its own
 * creator.
 */
package com.midarel.model.img;

import android.os.Parcel;

/**
 * 可随 Intent 传递的图片信息（认证资料中的证件照片）
 */
public class ParcelImageInfo extends ImageInfo {

    public ParcelImageInfo() {
    }

    protected ParcelImageInfo(Parcel in) {
        super(in);
    }

    /**
     * Without this creator, unparceling would go through ImageInfo's creator and return the parent
     * type.
     */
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
