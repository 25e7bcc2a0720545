/*
 * Carries the coupon data for an order: an available count, a coupon list, a service price and a
 * use status. It can be passed through Android Parcels. The Parcel constructor reads the fields in
 * the exact order that writeToParcel writes them, so the two must change together. getCouponSum
 * turns the count into an int and isShowCouponView turns the status into a boolean.
 */
package com.midarel.model.findcloth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.midarel.model.coupon.CouponInfo;

import java.util.ArrayList;

public class OrderCouponInfo implements Parcelable {

    private String availableCount;
    private ArrayList<CouponInfo> availableCouponList;
    private String servicePrice;
    private String couponUseStatus;

    /**
     * The no-argument constructor leaves every field null.
     */
    public OrderCouponInfo() {
    }

    protected OrderCouponInfo(Parcel in) {
        availableCount = in.readString();
        // createTypedArrayList pairs with writeTypedList below and uses CouponInfo.CREATOR to
        // rebuild each element.
        availableCouponList = in.createTypedArrayList(CouponInfo.CREATOR);
        servicePrice = in.readString();
        couponUseStatus = in.readString();
    }

    public String getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(String availableCount) {
        this.availableCount = availableCount;
    }

    public ArrayList<CouponInfo> getAvailableCouponList() {
        return availableCouponList;
    }

    public void setAvailableCouponList(ArrayList<CouponInfo> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    /**
     * Null or "" gives 0. Any other value goes to Integer.parseInt, so "3" gives 3, while "3.0" or
     * " 3" throws NumberFormatException.
     */
    public int getCouponSum() {
        if (TextUtils.isEmpty(availableCount)) {
            return 0;
        }
        return Integer.parseInt(availableCount);
    }

    public String getCouponUseStatus() {
        return couponUseStatus;
    }

    public void setCouponUseStatus(String couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    /**
     * Returns true only when couponUseStatus is exactly "1". Null, "" or "0" give false.
     */
    public boolean isShowCouponView() {
        if (TextUtils.isEmpty(couponUseStatus)) {
            return false;
        }
        return "1".equals(couponUseStatus);
    }

    @Override
    public int describeContents() {
        // Returning 0 means no special contents, such as file descriptors, are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor. Swapping two
        // lines would put strings in the wrong fields or misread the list.
        dest.writeString(availableCount);
        dest.writeTypedList(availableCouponList);
        dest.writeString(servicePrice);
        dest.writeString(couponUseStatus);
    }

    public static final Creator<OrderCouponInfo> CREATOR = new Creator<OrderCouponInfo>() {
        @Override
        public OrderCouponInfo createFromParcel(Parcel in) {
            return new OrderCouponInfo(in);
        }

        @Override
        public OrderCouponInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            return new OrderCouponInfo[size];
        }
    };
}
