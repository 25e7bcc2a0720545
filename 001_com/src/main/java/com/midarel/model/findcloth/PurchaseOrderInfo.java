/*
 * Carries the fields of a fabric-sourcing order as strings, with one getter and setter pair per
 * field and no conversion, defaults or validation. Every value is kept as a String, including
 * amounts, prices and the invalid time, so parsing and formatting must happen outside this class.
 * Nothing here enforces the fields marked required in the field list, so a required field that is
 * never set stays null.
 */
package com.midarel.model.findcloth;

/**
 * 找布订单信息
 */

public class PurchaseOrderInfo {
    /**
     * buyAmount string
     * 采购数量
     * aliyunVideoId string
     * 阿里云视频id
     * buyUnit string
     * 采购单位
     * broId string
     * BRO商户id（必填）
     * broMemberId string
     * BRO商会员编号（必填）
     * buyerIdentity string
     * 采购身份id（必填）
     * buyerIdentityText string
     * 采购商身份（必填）,需要查询buyerIdentity
     * composition string
     * 成分（必填）
     * receiveModel string
     * 收货方式，0自提，1物流到B仓（必填）
     * color string
     * 颜色（必填）
     * couponCode string
     * 优惠券编码
     * expressFlag string
     * 物流，0否，1是
     * findOrderId string
     * 找布订单id
     * findWorkArea string
     * 工作范围
     * findWorkCode string
     * 工作范围code（必填）
     * goodPrice string
     * 面料单价
     * goodRequire string
     * 面料要求，0期货，1现货
     * id string
     * invalidTime string
     * 找布单失效时间
     * limitAmount string
     * 面料限制量
     * memberId string
     * 会员编号
     * orderId string
     * 纺号
     * orderNo string
     * 纺号
     * rewardPrice string
     * 佣金
     * targetPrice string
     * 期望价格
     * tradeContent string
     * 补充信息
     * tradeImageNum string
     * 图片编号
     * tradeOrderNo string
     * 纺号
     * validDate string
     * 采购有效期
     * videoCode string
     * 阿里云视频编码
     * videoId string
     * 视频id
     * wantAddress string
     * 期望布料到货地址（必填）
     * weavingMethod string
     * 织造方式，0梭织，1针织，2不织布（必填）
     * weight string
     * 重量
     * weightUnit string
     * 重量单位，0：G
     * width string
     * 门幅（必填）
     */
    private String buyAmount;
    /**
     * aliyunVideoId, videoCode and videoId are three separate video identifiers. Each is stored on
     * its own, and setting one does not fill the others.
     */
    private String aliyunVideoId;
    private String buyUnit;
    /**
     * broId and broMemberId are both marked required, but they are plain fields with no check.
     */
    private String broId;
    private String broMemberId;
    /**
     * buyerIdentity and buyerIdentityText are set separately. Per the field list, the text must be
     * looked up from the identity, and nothing here derives one from the other.
     */
    private String buyerIdentity;
    private String buyerIdentityText;
    private String composition;
    /**
     * Per the field list, "0" means self pickup and "1" means logistics to the warehouse. The
     * value is stored as given, with no check against these codes.
     */
    private String receiveModel;
    private String color;
    private String couponCode;

    /**
     * A "0"/"1" code. PurchaseOrderDetail.isExpress treats only the exact string "1" in its own
     * field as true, so any other spelling reads as no logistics there.
     */
    private String expressFlag;
    private String findOrderId;
    private String findWorkArea;
    private String findWorkCode;
    private String goodPrice;
    /**
     * "0" means futures and "1" means in stock. PurchaseOrderDetail.getGoodRequireString shows
     * every value except "1", including null, as futures.
     */
    private String goodRequire;
    private String id;
    /**
     * Kept as a String here, while PurchaseOrderDetail keeps invalidTime as a primitive long.
     * Copying between them needs parsing such as Long.parseLong, which throws
     * NumberFormatException on null or non-digit text.
     */
    private String invalidTime;

    /**
     * Stored as text, so numeric limits or comparisons must be parsed by the caller.
     */
    private String limitAmount;
    private String memberId;
    /**
     * orderId, orderNo and tradeOrderNo share the same label in the field list but are independent
     * fields; each must be set separately.
     */
    private String orderId;
    private String orderNo;
    /**
     * The reward amount stays a String; arithmetic on it needs parsing first.
     */
    private String rewardPrice;
    private String tradeContent;
    private String tradeImageNum;
    private String tradeOrderNo;
    private String validDate;
    private String videoCode;
    private String videoId;
    /**
     * Per the field list, "0" stands for grams. The code is passed through untouched.
     */
    private String weightUnit;
    /**
     * Codes "0", "1" and "2" per the field list. PurchaseOrderDetail.getWeavingMethodType turns
     * them into labels and shows "" for any other code.
     */
    private String weavingMethod;
    private String weight;
    private String width;
    private String wantAddress;
    private String targetPrice;

    /**
     * Every accessor in this class returns exactly what its setter stored, so a field never set
     * returns null rather than "".
     */
    public String getFindWorkCode() {
        return findWorkCode;
    }

    public void setFindWorkCode(String findWorkCode) {
        this.findWorkCode = findWorkCode;
    }

    public String getFindWorkArea() {
        return findWorkArea;
    }

    public void setFindWorkArea(String findWorkArea) {
        this.findWorkArea = findWorkArea;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getRewardPrice() {
        return rewardPrice;
    }

    public void setRewardPrice(String rewardPrice) {
        this.rewardPrice = rewardPrice;
    }

    public String getBroMemberId() {
        return broMemberId;
    }

    public void setBroMemberId(String broMemberId) {
        this.broMemberId = broMemberId;
    }

    public String getBroId() {
        return broId;
    }

    public void setBroId(String broId) {
        this.broId = broId;
    }

    public String getBuyerIdentity() {
        return buyerIdentity;
    }

    public void setBuyerIdentity(String buyerIdentity) {
        this.buyerIdentity = buyerIdentity;
    }

    public String getBuyerIdentityText() {
        return buyerIdentityText;
    }

    public void setBuyerIdentityText(String buyerIdentityText) {
        this.buyerIdentityText = buyerIdentityText;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getComposition() {
        return composition;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public String getReceiveModel() {
        return receiveModel;
    }

    public void setReceiveModel(String receiveModel) {
        this.receiveModel = receiveModel;
    }

    public String getWeavingMethod() {
        return weavingMethod;
    }

    public void setWeavingMethod(String weavingMethod) {
        this.weavingMethod = weavingMethod;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWantAddress() {
        return wantAddress;
    }

    public void setWantAddress(String wantAddress) {
        this.wantAddress = wantAddress;
    }

    public String getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(String targetPrice) {
        this.targetPrice = targetPrice;
    }

    public String getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
    }

    public String getAliyunVideoId() {
        return aliyunVideoId;
    }

    public void setAliyunVideoId(String aliyunVideoId) {
        this.aliyunVideoId = aliyunVideoId;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getBuyUnit() {
        return buyUnit;
    }

    public void setBuyUnit(String buyUnit) {
        this.buyUnit = buyUnit;
    }

    public String getFindOrderId() {
        return findOrderId;
    }

    public void setFindOrderId(String findOrderId) {
        this.findOrderId = findOrderId;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getGoodRequire() {
        return goodRequire;
    }

    public void setGoodRequire(String goodRequire) {
        this.goodRequire = goodRequire;
    }


    /**
     * Separate from findOrderId and orderId; no accessor links these identifiers.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }


    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public String getTradeImageNum() {
        return tradeImageNum;
    }

    public void setTradeImageNum(String tradeImageNum) {
        this.tradeImageNum = tradeImageNum;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }


    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }


    public String getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }


}
