/*
 * Carries the delivery address of a fabric-finding order, with its area code and name, receiver
 * and phone. It supports both Java serialization and Android Parcelable, so it can travel in an
 * Intent either way. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.midarel.model.findcloth;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 找布单的收货地址及所在区域
 */
public class FlAddressView implements Serializable, Parcelable {

    private String workCode;
    private String workArea;
    private String realName;
    private String mobile;
    private String address;

    public String getWorkCode() {
        return workCode;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public String getWorkArea() {
        return workArea;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public FlAddressView() {
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them. A new field must go into both
     * methods at the same position, or values shift into the wrong fields.
     */
    protected FlAddressView(Parcel in) {
        workCode = in.readString();
        workArea = in.readString();
        realName = in.readString();
        mobile = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workCode);
        dest.writeString(workArea);
        dest.writeString(realName);
        dest.writeString(mobile);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Creator<FlAddressView> CREATOR = new Creator<FlAddressView>() {
        @Override
        public FlAddressView createFromParcel(Parcel in) {
            return new FlAddressView(in);
        }

        @Override
        public FlAddressView[] newArray(int size) {
            return new FlAddressView[size];
        }
    };
}
