/*
 * Holds one trade order for data binding: identifiers, seller and buyer company details, price,
 * discount and refund amounts, status texts, button data, product lines, delivery address and chat
 * info. Amounts and most flags are kept as Strings exactly as set, so no parsing or arithmetic
 * happens in this class. Besides plain getters and setters, four boolean helpers classify the
 * order by matching orderType or fromChannelSecond against fixed codes. It extends BaseObservable,
 * but none of the setters here raise change notifications; they only store the value.
 */
package com.midarel.model.trade;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.midarel.model.im.IMInfo;
import com.midarel.model.img.ImageInfo;

import java.util.ArrayList;

public class OrderInfo extends BaseObservable {
    private String orderId;
    private String currentRejected;
    private String compName;
    private String finalPrice;
    private String companyId;
    /**
     * Stores the list reference passed to setProductList, and getProductList returns that same
     * instance, so a caller that adds or removes items changes this order's list.
     */
    private ArrayList<ProductInfo> productList;
    private String shipping;
    private String orderStatus;
    /**
     * Chat details for the order, kept as an IMInfo object and set and read as a whole.
     */
    private IMInfo im;
    private String orderType;
    private String goodStatus;
    private String totalPrice;
    private String message;
    /**
     * Nested address object, null until setAddressData is called; callers reading its parts need
     * to handle that.
     */
    private AddressInfo addressData;

    private String payTimeString;
    /**
     * The raw interval and its display String below are set separately; nothing here converts one
     * into the other or keeps them in step.
     */
    private String tipInvalidTimeinterval;
    private String tipInvalidTimeintervalString;
    private String createTimeString;
    /**
     * Like productList, the button list is shared by reference rather than copied, so callers that
     * modify it change this order's list.
     */
    private ArrayList<String> orderButtons;
    private String tipOrderStatusString;
    private String buyerCompanyId;
    private String buyerCompanyName;
    private ImageInfo buyerCompanyLogo;
    /**
     * Yes/no style values such as isCompany and isTrade are Strings rather than booleans, so any
     * comparison against their values happens in callers.
     */
    private String isCompany;
    private String orderNo;
    /**
     * Unlike orderButtons, this is a single String, not a list.
     */
    private String middleButtons;
    private String orderDiscount;
    private String productDiscount;
    private String isTrade;
    private String mobile;
    private String couponAmount;
    private String payChannel;
    private String orderAmount;
    private String refundPrice;
    /**
     * A primitive long, so it reads as 0 until setShipTime is called; this class fixes no time
     * unit for it.
     */
    private long shipTime;
    private String fromChannelSecond;//qfc_curtain_miniprogram为帘子小程序

    @Bindable
    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getCurrentRejected() {
        return currentRejected;
    }

    public void setCurrentRejected(String currentRejected) {
        this.currentRejected = currentRejected;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodStatus() {
        return goodStatus;
    }

    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTipInvalidTimeinterval() {
        return tipInvalidTimeinterval;
    }

    public void setTipInvalidTimeinterval(String tipInvalidTimeinterval) {
        this.tipInvalidTimeinterval = tipInvalidTimeinterval;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }

    public AddressInfo getAddressData() {
        return addressData;
    }

    public void setAddressData(AddressInfo addressData) {
        this.addressData = addressData;
    }

    public String getPayTimeString() {
        return payTimeString;
    }

    public void setPayTimeString(String payTimeString) {
        this.payTimeString = payTimeString;
    }

    public String getTipInvalidTimeintervalString() {
        return tipInvalidTimeintervalString;
    }

    public void setTipInvalidTimeintervalString(String tipInvalidTimeintervalString) {
        this.tipInvalidTimeintervalString = tipInvalidTimeintervalString;
    }

    public ArrayList<String> getOrderButtons() {
        return orderButtons;
    }

    public void setOrderButtons(ArrayList<String> orderButtons) {
        this.orderButtons = orderButtons;
    }

    public String getTipOrderStatusString() {
        return tipOrderStatusString;
    }

    public void setTipOrderStatusString(String tipOrderStatusString) {
        this.tipOrderStatusString = tipOrderStatusString;
    }

    public String getBuyerCompanyId() {
        return buyerCompanyId;
    }

    public void setBuyerCompanyId(String buyerCompanyId) {
        this.buyerCompanyId = buyerCompanyId;
    }

    public String getBuyerCompanyName() {
        return buyerCompanyName;
    }

    public void setBuyerCompanyName(String buyerCompanyName) {
        this.buyerCompanyName = buyerCompanyName;
    }

    public String getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(String isCompany) {
        this.isCompany = isCompany;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMiddleButtons() {
        return middleButtons;
    }

    public void setMiddleButtons(String middleButtons) {
        this.middleButtons = middleButtons;
    }

    @Bindable
    public String getOrderDiscount() {
        return orderDiscount;
    }

    public void setOrderDiscount(String orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public String getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(String productDiscount) {
        this.productDiscount = productDiscount;
    }

    public String getIsTrade() {
        return isTrade;
    }

    public void setIsTrade(String isTrade) {
        this.isTrade = isTrade;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    /**
     * True only for orderType "dafangnet" or "walan". Calling equals on the literal makes a null
     * orderType give false instead of throwing. For example, "walan" gives true here and in
     * isWalan, while "fashion" gives false here and true in isFastFashionPro.
     */
    public boolean isVirtualPro() {
        if ("dafangnet".equals(orderType) || "walan".equals(orderType)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Exact, case-sensitive match on orderType, so "Fashion" or null gives false.
     */
    public boolean isFastFashionPro(){
        return "fashion".equals(orderType);
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }


    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    /**
     * Reads fromChannelSecond rather than orderType, so it is independent of the other three
     * classifiers. A null channel gives false.
     */
    public boolean isCurtain() {
        return "qfc_curtain_miniprogram".equals(fromChannelSecond);
    }
    /**
     * Any order for which this returns true also passes isVirtualPro, since "walan" is one of that
     * method's two codes.
     */
    public boolean isWalan() {
        return "walan".equals(orderType);
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getShipTime() {
        return shipTime;
    }

    public void setShipTime(long shipTime) {
        this.shipTime = shipTime;
    }
    /**
     * A primitive int, separate from the String currentRejected field. It reads 0 until set.
     */
    private int currentRejectType;

    public int getCurrentRejectType() {
        return currentRejectType;
    }

    public void setCurrentRejectType(int currentRejectType) {
        this.currentRejectType = currentRejectType;
    }

    public ImageInfo getBuyerCompanyLogo() {
        return buyerCompanyLogo;
    }

    public void setBuyerCompanyLogo(ImageInfo buyerCompanyLogo) {
        this.buyerCompanyLogo = buyerCompanyLogo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public ArrayList<ProductInfo> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductInfo> productList) {
        this.productList = productList;
    }

    public String getFromChannelSecond() {
        return fromChannelSecond;
    }

    public void setFromChannelSecond(String fromChannelSecond) {
        this.fromChannelSecond = fromChannelSecond;
    }
}
