/*
 * Holds the details of one fabric-sourcing purchase order as a mutable bean, with two nested beans
 * for the delivery address and for each supplier entry. Most fields are strings or boxed numbers
 * read and written through plain getters and setters. Some getters replace a null with the empty
 * string, so callers can concatenate or compare without a null check. Boolean helpers turn string
 * flags into decisions by exact comparison with "1", "3" or "true", and label helpers map code
 * strings to fixed Chinese display text. Every derived value is recomputed from the current field
 * on each call, so no call order is needed.
 */
package com.midarel.model.findcloth;

import android.text.TextUtils;

import com.midarel.lib.model.base.VideoInfo;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.im.IMInfo;
import com.midarel.model.img.ImageInfo;

import java.util.List;

/**
 * 描 述：找布订单详情返回信息
 */
public class PurchaseOrderDetail {
    private List<AdvertiseInfo> advList;
    //是否报过价 报过价为1
    private String hasQuoteFlag;
    // 是否是自己的单  是自己的单为1
    private String ownerFlag;
    //报价数量 3-报价已满
    private String quoteNum;
    //供应商指定，1：是
    private String starBuyerFlag;
    //来源，"1"或"true"为纺友订单
    private String textileFlag;
    //是否是物流,1是物流
    private String expressFlag;
    private String nickName;
    private String buyerMobile;
    private IMInfo im;
    //工作范围
    private String findWorkArea;
    //是否结单
    private String finishFlag;
    //织造方式
    private String weavingMethod;
    //重量单位
    private String weightUnit;
    private String wantAddress;
    //期望价格  期贷价格
    private String targetPrice;

    private String color;//颜色
    private String composition;//成分
    private String weight;//重量
    private String width;//门幅
    private VideoInfo videoView;

    //竞价数据
    //竞价消息
    private String competeMessage;
    //竞价结果 true 为赢
    private boolean competeResult;
    // 竞价有效期
    private long effectTime;
    //竞价截至
    private long invalidTime;


    /**
     * The bro-prefixed fields are stored and returned as given. Only getBroMobile substitutes ""
     * for null.
     */
    private String broAccid;
    private String broAddress;
    private String broMobile;
    /**
     * Boxed Integer, so it stays null when no value was set, and unboxing it into an int would
     * throw NullPointerException.
     */
    private Integer broWantSample;
    /**
     * The button codes are kept as a list of strings with no interpretation in this class.
     */
    private List<String> buttons;
    private String buyAmount;
    private String buyUnit;
    /**
     * The times from here down are boxed Long, so a missing value stays null and unboxing it into
     * a long throws. The competition times declared above are primitives and read 0 when absent.
     */
    private Long cancelTime;
    private Long countTime;
    private Long createTime;
    private Integer days;
    /**
     * Holds the nested delivery address bean defined below; it may be null when no address was
     * set.
     */
    private DeliveryDetailsViewDTO deliveryDetailsView;
    private String findOrderId;
    private String goodPrice;
    private String goodRequire;
    private List<ImageInfo> images;
    private String newFlag;
    private String orderNo;
    private Long payTime;
    private Long receiveTime;
    /**
     * Each element is a SupplierView, the nested bean defined at the end of this class.
     */
    private List<SupplierView> supplierViewList;
    private String tradeContent;
    private String tradeImageNum;
    private String tradeInfoStatus;
    private String tradeOrderId;
    private String tradeOrderNo;
    private String validDate;
    private Long wantTime;

    //确单信息
    private String showContactor;//是否展示联系人信息

    /**
     * List getters and setters here store and return the caller's list reference itself, so
     * changing a returned list changes this object's state.
     */
    public List<AdvertiseInfo> getAdvList() {
        return advList;
    }

    public void setAdvList(List<AdvertiseInfo> advList) {
        this.advList = advList;
    }

    /**
     * Reads through getHasQuoteFlag, so a missing flag gives false instead of an exception. Only
     * the exact string "1" gives true; "0" or " 1" give false.
     */
    public boolean hasQuote(){
        return"1".equals(getHasQuoteFlag());
    }

    /**
     * Null-safe: a missing flag reads as the empty string.
     */
    public String getHasQuoteFlag() {
        return hasQuoteFlag == null ? "" : hasQuoteFlag;
    }

    public void setHasQuoteFlag(String hasQuoteFlag) {
        this.hasQuoteFlag = hasQuoteFlag;
    }

    /**
     * Same rule as hasQuote: only the exact string "1" marks the order as the current user's own.
     */
    public boolean isOwner() {
        return "1".equals(getOwnerFlag());
    }

    public String getOwnerFlag() {
        return ownerFlag == null ? "" : ownerFlag;
    }

    public void setOwnerFlag(String ownerFlag) {
        this.ownerFlag = ownerFlag;
    }

    /**
     * Returns "" for a missing count, so isQuoteFull never sees null.
     */
    public String getQuoteNum() {
        return quoteNum == null ? "" : quoteNum;
    }

    public void setQuoteNum(String quoteNum) {
        this.quoteNum = quoteNum;
    }

    /**
     * True only for the exact string "3". A count such as "4" or "03" returns false, so this
     * matches one value and is not a threshold.
     */
    public boolean isQuoteFull(){
        return "3".equals(getQuoteNum());
    }

    /**
     * A null flag returns false at the guard; otherwise only the exact string "1" counts.
     */
    public boolean isStarBuyer() {
        if (starBuyerFlag == null) {
            return false;
        }
        return "1".equals(starBuyerFlag);
    }

    /**
     * Unlike the other flag getters, this returns the raw value, which may be null.
     */
    public String getStarBuyerFlag() {
        return starBuyerFlag;
    }

    public void setStarBuyerFlag(String starBuyerFlag) {
        this.starBuyerFlag = starBuyerFlag;
    }

    public String getTextileFlag() {
        return textileFlag;
    }

    public void setTextileFlag(String textileFlag) {
        this.textileFlag = textileFlag;
    }

    /**
     * Accepts two spellings, "1" or "true". The comparison is case-sensitive, so "TRUE" returns
     * false, and null is stopped by the guard.
     */
    public boolean isTextile(){
        if (textileFlag == null) {
            return false;
        }
        return "1".equals(textileFlag) || "true".equals(textileFlag);
    }


    /**
     * getExpressFlag returns the raw field. TextUtils.isEmpty is true for null or "", so both give
     * false before the equality test, and only the exact string "1" gives true.
     */
    public boolean isExpress(){
        return !TextUtils.isEmpty(getExpressFlag()) && "1".equals(getExpressFlag());
    }



    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    /**
     * Returns "" for a missing mobile number, so display code can use it directly.
     */
    public String getBuyerMobile() {
        return buyerMobile == null ? "" :  buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    /**
     * Null-safe: a missing work area reads as "".
     */
    public String getFindWorkArea() {
        return findWorkArea == null ? "" :findWorkArea ;
    }

    public void setFindWorkArea(String findWorkArea) {
        this.findWorkArea = findWorkArea;
    }

    /**
     * The raw flag may be null; isOrderDone reads it as the text "true".
     */
    public String getFinishFlag() { return finishFlag; }

    public void setFinishFlag(String finishFlag) { this.finishFlag = finishFlag;  }

    public String getWeavingMethod() {
        return weavingMethod;
    }

    /**
     * Maps the code to a display label: "0" woven, "1" knitted, "2" nonwoven. The isEmpty guard
     * matters because a switch on a null String throws NullPointerException. Null, empty or
     * unknown codes such as "3" return "". Example: "1" gives "针织".
     */
    public String getWeavingMethodType() {
        if (TextUtils.isEmpty(weavingMethod)) {
            return "";
        }
        switch (weavingMethod) {
            case "0":
                return "梭织";
            case "1":
                return "针织";
            case "2":
                return "无纺布";
            default:
                return "";
        }
    }

    /**
     * Null-safe: a missing unit reads as "".
     */
    public String getWeightUnit() {
        return weightUnit == null ? "" : weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public void setWeavingMethod(String weavingMethod) {
        this.weavingMethod = weavingMethod;
    }

    /**
     * Address, target price and composition default to "" when missing.
     */
    public String getWantAddress() {
        return wantAddress == null ? "" : wantAddress;
    }

    public void setWantAddress(String wantAddress) {
        this.wantAddress = wantAddress;
    }

    public String getTargetPrice() {
        return targetPrice == null ? "" : targetPrice;
    }

    public void setTargetPrice(String targetPrice) {
        this.targetPrice = targetPrice;
    }

    /**
     * Color, weight and width return the raw value, which may be null, unlike getComposition.
     */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getComposition() {
        return composition == null ? "" : composition;
    }

    public void setComposition(String composition) {
        this.composition = composition;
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




    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }

    public String getCompeteMessage() {
        return competeMessage;
    }

    public void setCompeteMessage(String competeMessage) {
        this.competeMessage = competeMessage;
    }

    /**
     * Primitive, so it reads false when no result was ever set.
     */
    public boolean isCompeteResult() {
        return competeResult;
    }

    public void setCompeteResult(boolean competeResult) {
        this.competeResult = competeResult;
    }

    /**
     * Primitive long: it reads 0 when never set, which callers cannot tell apart from a real zero.
     */
    public long getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getBroAccid() {
        return broAccid;
    }

    public void setBroAccid(String broAccid) {
        this.broAccid = broAccid;
    }

    public String getBroAddress() {
        return broAddress;
    }

    public void setBroAddress(String broAddress) {
        this.broAddress = broAddress;
    }

    /**
     * Null-safe: a missing mobile number reads as "".
     */
    public String getBroMobile() {
        return broMobile == null ?"":broMobile;
    }

    public void setBroMobile(String broMobile) {
        this.broMobile = broMobile;
    }

    public Integer getBroWantSample() {
        return broWantSample;
    }

    public void setBroWantSample(Integer broWantSample) {
        this.broWantSample = broWantSample;
    }

    public List<String> getButtons() {
        return buttons;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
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

    /**
     * May return null; auto-unboxing it into a long throws.
     */
    public Long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public Long getCountTime() {
        return countTime;
    }

    public void setCountTime(Long countTime) {
        this.countTime = countTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public DeliveryDetailsViewDTO getDeliveryDetailsView() {
        return deliveryDetailsView;
    }

    public void setDeliveryDetailsView(DeliveryDetailsViewDTO deliveryDetailsView) {
        this.deliveryDetailsView = deliveryDetailsView;
    }

    public String getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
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

    /**
     * Only the exact string "1" gives "现货" (in stock). Null, "0" or any other value falls through
     * to "期货" (futures), so a missing value displays as futures.
     */
    public String getGoodRequireString() {
        if (goodRequire != null && "1".equals(goodRequire)) {
            return "现货";
        }
        return "期货";
    }

    public String getGoodRequire() {
        return goodRequire;
    }

    public void setGoodRequire(String goodRequire) {
        this.goodRequire = goodRequire;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public String getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(String newFlag) {
        this.newFlag = newFlag;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public Long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public List<SupplierView> getSupplierViewList() {
        return supplierViewList;
    }

    public void setSupplierViewList(List<SupplierView> supplierViewList) {
        this.supplierViewList = supplierViewList;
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

    public String getTradeInfoStatus() {
        return tradeInfoStatus;
    }

    public void setTradeInfoStatus(String tradeInfoStatus) {
        this.tradeInfoStatus = tradeInfoStatus;
    }

    public String getTradeOrderId() {
        return tradeOrderId;
    }

    public void setTradeOrderId(String tradeOrderId) {
        this.tradeOrderId = tradeOrderId;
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

    public Long getWantTime() {
        return wantTime;
    }

    public void setWantTime(Long wantTime) {
        this.wantTime = wantTime;
    }

    /**
     * The null guard is needed because a switch on a null String throws. Codes map as follows: "0"
     * cancelled, "1" submitted and awaiting payment, "2" paid, "3" searching for fabric, "4"
     * completed, "-1" deleted. An unknown code such as "5" returns "". Example: "3" gives "找布中".
     */
    public String getTradeInfoStatusStr() {
        if (tradeInfoStatus == null) {
            return "";
        }
        switch (tradeInfoStatus) {
            case "0":
                return "订单已取消";
            case "1":
                return "订单已提交，待付款";
            case "2":
                return "支付成功";
            case "3":
                return "找布中";
            case "4":
                return "订单已完成";
            case "-1":
                return "订单已删除";
            default:
                return "";
        }
    }

    /**
     * Only the exact text "true" counts; "1", which the other flags use, returns false here.
     */
    public boolean isOrderDone(){//是不是订单已完成
        return "true".equals(finishFlag);
    }

    public String getShowContactor() {
        return showContactor;
    }

    public void setShowContactor(String showContactor) {
        this.showContactor = showContactor;
    }


    /**
     * Null returns false; otherwise only the exact, case-sensitive text "true" shows the contact.
     */
    public boolean isShowContactor() {
        if (showContactor == null) {
            return false;
        }
        return "true".equals(showContactor);
    }

    /**
     * Delivery address attached to the order. Every getter returns the raw value, and the boxed
     * fields (province, city, county, default flag, ids) stay null when absent.
     */
    public static class DeliveryDetailsViewDTO {
        private Integer accountId;
        private String address;
        private Integer city;
        private Integer county;
        private Long createTime;
        /**
         * Boxed Integer; no code here interprets its values.
         */
        private Integer deleteStatus;
        private Integer deliveryId;
        private String email;
        private Integer isDefault;
        private String mobile;
        private Integer province;
        private String realName;
        private String telephone;
        private String zipCode;

        public Integer getAccountId() {
            return accountId;
        }

        public void setAccountId(Integer accountId) {
            this.accountId = accountId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Integer getCity() {
            return city;
        }

        public void setCity(Integer city) {
            this.city = city;
        }

        public Integer getCounty() {
            return county;
        }

        public void setCounty(Integer county) {
            this.county = county;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Integer getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(Integer deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public Integer getDeliveryId() {
            return deliveryId;
        }

        public void setDeliveryId(Integer deliveryId) {
            this.deliveryId = deliveryId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(Integer isDefault) {
            this.isDefault = isDefault;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Integer getProvince() {
            return province;
        }

        public void setProvince(Integer province) {
            this.province = province;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }

    /**
     * One entry of supplierViewList, holding a supplier's contact details, remark, images and a
     * boxed update time that may be null.
     */
    public static class SupplierView {
        private String compAddress;
        private Integer orderSupplierId;
        private String remark;
        /**
         * The getter and setter pass the list reference through unchanged, so edits to it are
         * shared with the caller.
         */
        private List<ImageInfo> supplierImageList;
        private String supplierMobile;
        private String supplierName;
        private Long updateTime;

        public String getCompAddress() {
            return compAddress;
        }

        public void setCompAddress(String compAddress) {
            this.compAddress = compAddress;
        }

        public Integer getOrderSupplierId() {
            return orderSupplierId;
        }

        public void setOrderSupplierId(Integer orderSupplierId) {
            this.orderSupplierId = orderSupplierId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ImageInfo> getSupplierImageList() {
            return supplierImageList;
        }

        public void setSupplierImageList(List<ImageInfo> supplierImageList) {
            this.supplierImageList = supplierImageList;
        }

        public String getSupplierMobile() {
            return supplierMobile;
        }

        public void setSupplierMobile(String supplierMobile) {
            this.supplierMobile = supplierMobile;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
