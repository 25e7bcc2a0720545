/*
 * Bundles an order id, an int flag, one nested buyer object and a list of banner entries so they
 * can pass between Android components through a Parcel. writeToParcel flattens the four fields,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order. The
 * setters fill the object before it is sent, and the getters read it after it arrives.
 */
package com.midarel.model.findcloth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SaveOrderInfo implements Parcelable {

    private int expressFlag;
    private String findOrderId;
    private FindOrderBuyerBroView findOrderBuyerBroView;
    private ArrayList<FlOrderThreeBanner> carouselBanners;

    public SaveOrderInfo() {

    }

    /**
     * Reads must follow writeToParcel exactly: int, string, nested parcelable, typed list.
     * Swapping any two would shift every later read onto the wrong bytes.
     */
    protected SaveOrderInfo(Parcel in) {
        expressFlag = in.readInt();
        findOrderId = in.readString();
        findOrderBuyerBroView = in.readParcelable(FindOrderBuyerBroView.class.getClassLoader());
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        carouselBanners = in.createTypedArrayList(FlOrderThreeBanner.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(expressFlag);
        dest.writeString(findOrderId);
        dest.writeParcelable(findOrderBuyerBroView, flags);
        dest.writeTypedList(carouselBanners);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SaveOrderInfo> CREATOR = new Creator<SaveOrderInfo>() {
        @Override
        public SaveOrderInfo createFromParcel(Parcel in) {
            return new SaveOrderInfo(in);
        }

        @Override
        public SaveOrderInfo[] newArray(int size) {
            return new SaveOrderInfo[size];
        }
    };

    public String getFindOrderId() {
        return findOrderId;
    }

    public void setFindOrderId(String findOrderId) {
        this.findOrderId = findOrderId;
    }

    public FindOrderBuyerBroView getFindOrderBuyerBroView() {
        return findOrderBuyerBroView;
    }

    public void setFindOrderBuyerBroView(FindOrderBuyerBroView findOrderBuyerBroView) {
        this.findOrderBuyerBroView = findOrderBuyerBroView;
    }

    public ArrayList<FlOrderThreeBanner> getCarouselBanners() {
        return carouselBanners;
    }

    public void setCarouselBanners(ArrayList<FlOrderThreeBanner> carouselBanners) {
        this.carouselBanners = carouselBanners;
    }

    public int getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(int expressFlag) {
        this.expressFlag = expressFlag;
    }

}
