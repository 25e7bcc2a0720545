/*
 * Holds one supplier quote: the supplier's company and contact fields, the quote time and remark,
 * the quote's images, and a nested FindDetailViewBean for the order being quoted on. Values go in
 * through setters and come out through getters, and no logic links one field to another. Six
 * getters turn a null field into "": remark, compAddress, compName, quoteTime, supplierMobile and
 * supplierName. The rest return null unchanged, so callers must still check the ids,
 * supplierAccid, supplierImageNum, findDetailView and images. Every id, count and time is kept as
 * an unparsed String.
 */
package com.midarel.model.findcloth;

import com.midarel.model.img.ImageInfo;

import java.util.List;

public class FlQuoteDetail {

    private String compAddress;
    private String compId;
    private String compName;
    /**
     * The nested order view may be null, and getFindDetailView returns it as it is, so code that
     * reads its fields must check it first.
     */
    private FindDetailViewBean findDetailView;
    /**
     * This findOrderId and the findOrderId inside findDetailView are separate fields, and nothing
     * in this class keeps them equal.
     */
    private String findOrderId;
    private String intentSupplierId;
    /**
     * The value is kept exactly as given to the setter, with no parsing or format check.
     * FlQuoteItem holds a field of the same name as a long, so moving a value between the two
     * needs a conversion.
     */
    private String quoteTime;
    private String remark;
    private String supplierAccid;
    private String supplierAccountId;
    /**
     * A count carried as text, which nothing here turns into a number.
     */
    private String supplierImageNum;
    private String supplierMobile;
    private String supplierName;

    /**
     * These images belong to the quote itself and are separate from the images list inside
     * findDetailView. The field is null until setImages is called.
     */
    private List<ImageInfo> images;


    /**
     * A null remark reads as "", so callers can show or join it without a null check. A remark
     * explicitly set to "" reads the same way, so the two cases cannot be told apart here.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompAddress() {
        return compAddress == null ? "" : compAddress;
    }

    public void setCompAddress(String compAddress) {
        this.compAddress = compAddress;
    }

    /**
     * Unlike getCompName, this getter has no "" fallback, so an unset id comes back as null.
     */
    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCompName() {
        return compName == null ? "" : compName;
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

    public String getFindOrderId() {
        return findOrderId;
    }

    public void setFindOrderId(String findOrderId) {
        this.findOrderId = findOrderId;
    }

    public String getIntentSupplierId() {
        return intentSupplierId;
    }

    public void setIntentSupplierId(String intentSupplierId) {
        this.intentSupplierId = intentSupplierId;
    }

    public String getQuoteTime() {
        return quoteTime == null ? "" : quoteTime;
    }

    public void setQuoteTime(String quoteTime) {
        this.quoteTime = quoteTime;
    }

    public String getSupplierAccid() {
        return supplierAccid;
    }

    public void setSupplierAccid(String supplierAccid) {
        this.supplierAccid = supplierAccid;
    }

    public String getSupplierAccountId() {
        return supplierAccountId;
    }

    public void setSupplierAccountId(String supplierAccountId) {
        this.supplierAccountId = supplierAccountId;
    }

    public String getSupplierImageNum() {
        return supplierImageNum;
    }

    public void setSupplierImageNum(String supplierImageNum) {
        this.supplierImageNum = supplierImageNum;
    }

    public String getSupplierMobile() {
        return supplierMobile == null ? "" : supplierMobile;
    }

    public void setSupplierMobile(String supplierMobile) {
        this.supplierMobile = supplierMobile;
    }

    public String getSupplierName() {
        return supplierName == null ? "" : supplierName;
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
     * Order details as carried inside a quote detail. Every field is a string except finishFlag,
     * so amounts, times and flags stay unparsed. Only findStatus, buyAmount, buyUnit and
     * tradeContent read null as "".
     */
    public static class FindDetailViewBean {
        private String buyAmount;
        private String buyUnit;
        private String effectTime;
        private String expressFlag;
        private String findOrderId;
        private String findStatus;
        private String findWorkArea;
        /**
         * The field is a primitive, so it reads false when never set and cannot express an absent
         * value.
         */
        private boolean finishFlag;
        private String goodRequire;
        private String invalidTime;
        private ImageInfo img;
        private String starBuyerFlag;
        private String textileFlag;
        private String tradeContent;
        private String validDate;

        /**
         * These order-level images are independent of the outer quote's images list.
         */
        private List<ImageInfo> images;


        public String getFindStatus() {
            return findStatus == null ? "" : findStatus;
        }

        public void setFindStatus(String findStatus) {
            this.findStatus = findStatus;
        }

        public String getBuyAmount() {
            return buyAmount == null ? "" : buyAmount;
        }

        public void setBuyAmount(String buyAmount) {
            this.buyAmount = buyAmount;
        }

        public String getBuyUnit() {
            return buyUnit == null ? "" : buyUnit;
        }

        public void setBuyUnit(String buyUnit) {
            this.buyUnit = buyUnit;
        }

        public String getEffectTime() {
            return effectTime;
        }

        public void setEffectTime(String effectTime) {
            this.effectTime = effectTime;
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

        public ImageInfo getImg() {
            // A null img yields a new ImageInfo on every call, so changes made to that fallback
            // object are not kept. Call setImg to store an image.
            return img == null ? new ImageInfo() : img;
        }

        public void setImg(ImageInfo img) {
            this.img = img;
        }

        public String getInvalidTime() {
            return invalidTime;
        }

        public void setInvalidTime(String invalidTime) {
            this.invalidTime = invalidTime;
        }

        /**
         * Returns true only for the exact string "1". A null flag returns false early, and any
         * other text such as "0", "01" or " 1" also gives false.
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

        public String getTextileFlag() {
            return textileFlag;
        }

        public void setTextileFlag(String textileFlag) {
            this.textileFlag = textileFlag;
        }

        public String getTradeContent() {
            return tradeContent == null ? "" : tradeContent;
        }

        public void setTradeContent(String tradeContent) {
            this.tradeContent = tradeContent;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public void setImages(List<ImageInfo> images) {
            this.images = images;
        }
    }
}
