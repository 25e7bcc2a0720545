/*
 * Holds one count-and-price pair as text, as used in the tiered price lists, and carries it across
 * Android parcels.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

public class ProCountPriceInfo implements Parcelable {

    private String price;

    private String count;

    public ProCountPriceInfo() {
    }

    /**
     * Takes count first and price second, the reverse of the field declaration order.
     */
    public ProCountPriceInfo(String count, String price) {
        this.count = count;
        this.price = price;
    }
    /**
     * Reads count then price, the same order writeToParcel writes them; swapping one side alone
     * would exchange the two values.
     */
    protected ProCountPriceInfo(Parcel in) {
        count = in.readString();
        price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(count);
        dest.writeString(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProCountPriceInfo> CREATOR = new Creator<ProCountPriceInfo>() {
        @Override
        public ProCountPriceInfo createFromParcel(Parcel in) {
            return new ProCountPriceInfo(in);
        }

        @Override
        public ProCountPriceInfo[] newArray(int size) {
            return new ProCountPriceInfo[size];
        }
    };

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
