/*
 * Holds one row of a quote list, mixing order fields with supplier quote fields and a nested
 * FindDetailViewBean. The order fields are amount, unit, status, image and update time; the
 * supplier fields are company, contact, quote time, remark and images. Three getters derive a
 * value: isChecked tests auditStatus against "2", isStarBuyer tests starBuyerFlag against "1", and
 * getImg substitutes a new ImageInfo for null. Unlike FlQuoteDetail, compId and supplierAccountId
 * are int and quoteTime is long, so these read 0 when unset. The order-side getters mostly default
 * null to "", while the supplier-side getters return null as stored.
 */
package com.midarel.model.findcloth;

import com.midarel.model.img.ImageInfo;

import java.util.List;

/**
 * 找布的报价列表
 */
public class FlQuoteItem {

    private String address;
    private String amount;
    private String amountUnit;
    private String findOrderId;
    private String findStatus;
    private ImageInfo img;
    private String expressFlag;
    private String info;
    private String intentSupplierId;
    private String updateTime;
    /**
     * isChecked compares this value with "2", reading a null field as "".
     */
    private String auditStatus;


    private String compAddress;
    /**
     * This is a primitive int, so a missing value reads 0, and the getter cannot tell it apart
     * from a real 0.
     */
    private int compId;
    private String compName;
    private FindDetailViewBean findDetailView;
    /**
     * This field is a long here but a String in FlQuoteDetail, so any code copying a value between
     * the two classes must convert it.
     */
    private long quoteTime;
    private String remark;
    private String supplierAccid;
    private int supplierAccountId;
    private String starBuyerFlag;
    private String supplierImageNum;
    private String supplierMobile;
    private List<ImageInfo> images;
    private String supplierName;
    private String tradeInfoType;


    /**
     * Returns true only when auditStatus is exactly "2". For example, "1", "" or an unset field
     * all give false.
     */
    public boolean isChecked() {
        return "2".equals(getAuditStatus());
    }

    public String getAuditStatus() {
        return auditStatus == null ? "" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns true only for "1". A null flag returns false before the comparison, and other text
     * such as "01" also gives false.
     */
    public boolean isStarBuyer() {
        if (starBuyerFlag == null) {
            return false;
        }
        return "1".equals(starBuyerFlag);
    }

    public String getStarBuyerFlag() {
        return starBuyerFlag;
    }

    public void setStarBuyerFlag(String starBuyerFlag) {
        this.starBuyerFlag = starBuyerFlag;
    }

    public String getTradeInfoType() {
        return tradeInfoType == null ? "" : tradeInfoType;
    }

    public void setTradeInfoType(String tradeInfoType) {
        this.tradeInfoType = tradeInfoType;
    }

    public String getExpressFlag() {
        return expressFlag == null ? "" : expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountUnit() {
        return amountUnit == null ? "" : amountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    /**
     * Unlike most order-side getters here, this one has no "" fallback, so it returns null when
     * unset.
     */
    public String getFindOrderId() {
        return findOrderId;
    }

    public void setFindOrderId(String findOrderId) {
        this.findOrderId = findOrderId;
    }

    public String getFindStatus() {
        return findStatus == null ? "" : findStatus;
    }

    public void setFindStatus(String findStatus) {
        this.findStatus = findStatus;
    }

    /**
     * A null img yields a fresh ImageInfo on each call, so changes made to that fallback are lost.
     * Only setImg stores an image.
     */
    public ImageInfo getImg() {
        return img == null ? new ImageInfo() : img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * This getter defaults to "", while FlQuoteDetail returns null for its field of the same name.
     */
    public String getIntentSupplierId() {
        return intentSupplierId == null ? "" : intentSupplierId;
    }

    public void setIntentSupplierId(String intentSupplierId) {
        this.intentSupplierId = intentSupplierId;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * From here on, the supplier-side getters return fields as stored, null included, with no ""
     * default.
     */
    public String getCompAddress() {
        return compAddress;
    }

    public void setCompAddress(String compAddress) {
        this.compAddress = compAddress;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public FindDetailViewBean getFindDetailView() {
        return findDetailView;
    }

    public void setFindDetailView(FindDetailViewBean findDetailView) {
        this.findDetailView = findDetailView;
    }

    public long getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(long quoteTime) {
        this.quoteTime = quoteTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSupplierAccid() {
        return supplierAccid;
    }

    public void setSupplierAccid(String supplierAccid) {
        this.supplierAccid = supplierAccid;
    }

    public int getSupplierAccountId() {
        return supplierAccountId;
    }

    public void setSupplierAccountId(int supplierAccountId) {
        this.supplierAccountId = supplierAccountId;
    }

    public String getSupplierImageNum() {
        return supplierImageNum;
    }

    public void setSupplierImageNum(String supplierImageNum) {
        this.supplierImageNum = supplierImageNum;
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

    public List<ImageInfo> getImages() {
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    /**
     * This is a different class from FlQuoteDetail.FindDetailViewBean despite the shared name. Its
     * numeric fields are primitives, so unset values read 0 or false rather than null. It has no
     * findOrderId, findStatus, expressFlag, starBuyerFlag or img fields.
     */
    public static class FindDetailViewBean {

        private int buyAmount;
        private String buyUnit;
        /**
         * effectTime and invalidTime are longs that read 0 when never set.
         */
        private long effectTime;
        private String findWorkArea;
        private boolean finishFlag;
        private String goodRequire;
        private long invalidTime;
        /**
         * textileFlag is an int here but a String in FlQuoteDetail's bean, and neither class
         * converts between the two.
         */
        private int textileFlag;
        private String tradeContent;
        private int validDate;
        private VideoViewBean videoView;
        private List<ImageInfo> images;



        public int getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(int buyAmount) {
            this.buyAmount = buyAmount;
        }

        public String getBuyUnit() {
            return buyUnit;
        }

        public void setBuyUnit(String buyUnit) {
            this.buyUnit = buyUnit;
        }

        public long getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(long effectTime) {
            this.effectTime = effectTime;
        }

        public String getFindWorkArea() {
            return findWorkArea;
        }

        public void setFindWorkArea(String findWorkArea) {
            this.findWorkArea = findWorkArea;
        }

        public boolean isFinishFlag() {
            return finishFlag;
        }

        public void setFinishFlag(boolean finishFlag) {
            this.finishFlag = finishFlag;
        }

        public String getGoodRequire() {
            return goodRequire;
        }

        public void setGoodRequire(String goodRequire) {
            this.goodRequire = goodRequire;
        }

        public long getInvalidTime() {
            return invalidTime;
        }

        public void setInvalidTime(long invalidTime) {
            this.invalidTime = invalidTime;
        }

        public int getTextileFlag() {
            return textileFlag;
        }

        public void setTextileFlag(int textileFlag) {
            this.textileFlag = textileFlag;
        }

        public String getTradeContent() {
            return tradeContent;
        }

        public void setTradeContent(String tradeContent) {
            this.tradeContent = tradeContent;
        }

        public int getValidDate() {
            return validDate;
        }

        public void setValidDate(int validDate) {
            this.validDate = validDate;
        }

        public VideoViewBean getVideoView() {
            return videoView;
        }

        public void setVideoView(VideoViewBean videoView) {
            this.videoView = videoView;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public void setImages(List<ImageInfo> images) {
            this.images = images;
        }

        public static class VideoViewBean {
        }
    }
}
