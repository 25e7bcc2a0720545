/*
 * Carries an order's details (name, image, price, unit, number, buy amount and unit, type and
 * several IDs) so they can be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, and CREATOR uses that
 * constructor to rebuild instances. The order type starts as the find type, and
 * isFlOrderTypePurchase checks it against the purchase constant.
 */
package com.midarel.model.im;

import android.os.Parcel;
import android.os.Parcelable;

public class NimFlOrderInfo implements Parcelable {



    private String flOrderName;
    private String flOrderImg;
    private String flOrderPrice;
    private String flOrderUnit;
    private String flOrderNo;

    private String flBuyAmount;
    private String flBuyUnit;

    /**
     * An object made with the no-arg constructor starts as "find". An object rebuilt from a Parcel
     * takes whatever string was written, which is null if the setter was given null.
     */
    private String flOrderType = FL_ORDER_TYPE_FIND;
    public static final String FL_ORDER_TYPE_FIND = "find";
    public static final String FL_ORDER_TYPE_FIND_QUOTE = "findQuote";
    public static final String FL_ORDER_TYPE_PURCHASE = "purchase";

    private boolean isFormBro;

    private String flOrderId;

    private String flIsBroMessage;
    private String orderReceiveId;

    private String intentSupplierId;

    public String getIntentSupplierId() {
        return intentSupplierId;
    }

    public void setIntentSupplierId(String intentSupplierId) {
        this.intentSupplierId = intentSupplierId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flOrderName);
        dest.writeString(flOrderImg);
        dest.writeString(flOrderPrice);
        dest.writeString(flOrderUnit);
        dest.writeString(flOrderNo);
        dest.writeByte((byte) (isFormBro ? 1 : 0));
        dest.writeString(flOrderId);
        dest.writeString(orderReceiveId);
        dest.writeString(flIsBroMessage);
        dest.writeString(flBuyAmount);
        dest.writeString(flBuyUnit);
        dest.writeString(flOrderType);
        dest.writeString(intentSupplierId);


    }

    public NimFlOrderInfo(){}
    /**
     * Reads values in exactly the order writeToParcel wrote them. The byte for isFormBro becomes
     * true for any nonzero value.
     */
    protected NimFlOrderInfo(Parcel in) {
        flOrderName = in.readString();
        flOrderImg = in.readString();
        flOrderPrice = in.readString();
        flOrderUnit = in.readString();
        flOrderNo = in.readString();
        isFormBro = in.readByte() != 0;
        flOrderId = in.readString();
        orderReceiveId = in.readString();
        flIsBroMessage = in.readString();
        flBuyAmount=in.readString();
        flBuyUnit=in.readString();
        flOrderType = in.readString();
        intentSupplierId = in.readString();

    }


    /**
     * Lets the Android framework rebuild instances and arrays of this class from a Parcel.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<NimFlOrderInfo> CREATOR = new Creator<NimFlOrderInfo>() {
        @Override
        public NimFlOrderInfo createFromParcel(Parcel in) {
            return new NimFlOrderInfo(in);
        }

        @Override
        public NimFlOrderInfo[] newArray(int size) {
            return new NimFlOrderInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }



    public String getFlOrderNo() {
        return flOrderNo;
    }

    public void setFlOrderNo(String flOrderNo) {
        this.flOrderNo = flOrderNo;
    }

    public String getFlIsBroMessage() {
        return flIsBroMessage;
    }

    public void setFlIsBroMessage(String flIsBroMessage) {
        this.flIsBroMessage = flIsBroMessage;
    }

    public boolean isFormBro() {
        return isFormBro;
    }

    public void setFormBro(boolean formBro) {
        isFormBro = formBro;
    }

    public String getFlOrderName() {
        return flOrderName;
    }

    public void setFlOrderName(String flOrderName) {
        this.flOrderName = flOrderName;
    }

    public String getFlOrderImg() {
        return flOrderImg;
    }

    public void setFlOrderImg(String flOrderImg) {
        this.flOrderImg = flOrderImg;
    }

    public String getFlOrderPrice() {
        return flOrderPrice;
    }

    public void setFlOrderPrice(String flOrderPrice) {
        this.flOrderPrice = flOrderPrice;
    }

    public String getFlOrderUnit() {
        return flOrderUnit;
    }

    public void setFlOrderUnit(String flOrderUnit) {
        this.flOrderUnit = flOrderUnit;
    }

    public String getFlOrderId() {
        return flOrderId;
    }

    public void setFlOrderId(String flOrderId) {
        this.flOrderId = flOrderId;
    }

    public String getOrderReceiveId() {
        return orderReceiveId;
    }

    public void setOrderReceiveId(String orderReceiveId) {
        this.orderReceiveId = orderReceiveId;
    }

    public String getFlBuyAmount() {
        return flBuyAmount;
    }

    public void setFlBuyAmount(String flBuyAmount) {
        this.flBuyAmount = flBuyAmount;
    }

    public String getFlBuyUnit() {
        return flBuyUnit;
    }

    public void setFlBuyUnit(String flBuyUnit) {
        this.flBuyUnit = flBuyUnit;
    }

    public String getFlOrderType() {
        return flOrderType;
    }

    public void setFlOrderType(String flOrderType) {
        this.flOrderType = flOrderType;
    }

    /**
     * Returns true only when the type equals "purchase" exactly, case included. Null, "find" or
     * "findQuote" all give false.
     */
    public boolean isFlOrderTypePurchase() {

        if(flOrderType==null){
            return false;
        }

        return FL_ORDER_TYPE_PURCHASE.equals(flOrderType);
    }


}
