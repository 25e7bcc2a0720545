/*
 * Adds a local selection flag to the product data inherited from NimProInfo, and carries that flag
 * through a Parcel after the parent's fields.
 */
package com.midarel.model.im;

import android.os.Parcel;

/**
 * 可勾选的商品：选中后作为 NimProInfo 发到聊天里。select 只在本地记录是否勾选。
 */
public class NimSelectProInfo extends NimProInfo {

    private boolean select;

    public NimSelectProInfo() {
    }

    protected NimSelectProInfo(Parcel in) {
        // The parent's fields are read first, and select comes after them because writeToParcel
        // writes it last.
        super(in);
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    /**
     * This creator makes unparceling return this subclass rather than the parent type.
     */
    public static final Creator<NimSelectProInfo> CREATOR = new Creator<NimSelectProInfo>() {
        @Override
        public NimSelectProInfo createFromParcel(Parcel in) {
            return new NimSelectProInfo(in);
        }

        @Override
        public NimSelectProInfo[] newArray(int size) {
            return new NimSelectProInfo[size];
        }
    };

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
