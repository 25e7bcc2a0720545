package com.cn.elvilix.module.base.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copies objects through a Parcel.
 */
public class ParcelHelper {

    /**
     * A deep copy of the object, made by writing it to a Parcel and reading it back.
     */
    public static Parcelable copy(Parcelable input) {
        if (input == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(input, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(input.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
