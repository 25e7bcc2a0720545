/*
 * Describes a quote as the buyer sees it: the supplier's contact data, the quote content, images,
 * a chat entry object and the buyer's own judgement, if there is one. The nested judgement type
 * turns its status code into a pass/fail boolean. MyQuoteDetailInfo extends that type, so any
 * change to it also reaches the supplier-side detail.
 */
package com.midarel.model.quote;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.im.IMInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 采购方看到的报价详情
 */
public class PurchaseQuoteDetailInfo implements Serializable {

    private String id;
    private String quoteCompany;
    private String quoteContact;
    private String quoteContactAddress;
    /**
     * A plain string with no format check, stored exactly as received.
     */
    private String callNum;
    private String info;
    private String price;
    /**
     * Compare as a string: "1".equals(supplyStatus) means made to order.
     */
    private String supplyStatus;// 0 现货 1 订货
    /**
     * The getter hands back this same list, so edits to it change this object.
     */
    private ArrayList<ImageInfo> images;
    private IMInfo imView;
    /**
     * Check this for null before calling isPass, or an unjudged quote throws a
     * NullPointerException.
     */
    private QuoteJudgeView quoteJudgeView;// 采购方的评价，未评价时为空

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuoteCompany() {
        return quoteCompany;
    }

    public void setQuoteCompany(String quoteCompany) {
        this.quoteCompany = quoteCompany;
    }

    public String getQuoteContact() {
        return quoteContact;
    }

    public void setQuoteContact(String quoteContact) {
        this.quoteContact = quoteContact;
    }

    public String getQuoteContactAddress() {
        return quoteContactAddress;
    }

    public void setQuoteContactAddress(String quoteContactAddress) {
        this.quoteContactAddress = quoteContactAddress;
    }

    public String getCallNum() {
        return callNum;
    }

    public void setCallNum(String callNum) {
        this.callNum = callNum;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSupplyStatus() {
        return supplyStatus;
    }

    public void setSupplyStatus(String supplyStatus) {
        this.supplyStatus = supplyStatus;
    }

    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public IMInfo getImView() {
        return imView;
    }

    public void setImView(IMInfo imView) {
        this.imView = imView;
    }

    public QuoteJudgeView getQuoteJudgeView() {
        return quoteJudgeView;
    }

    public void setQuoteJudgeView(QuoteJudgeView quoteJudgeView) {
        this.quoteJudgeView = quoteJudgeView;
    }


    /**
     * 采购方对报价的评价。checkStatus 为 "1" 符合，"2" 不符合
     */
    public static class QuoteJudgeView implements Serializable {
        /**
         * Kept as a raw string code; isPass is the only place here that reads it.
         */
        private String checkStatus;
        private String checkTime;
        private String content;

        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * isPass returns false both for "2" and for any other or missing code. To tell "not
         * matching" apart from an unknown value, read getCheckStatus directly.
         */
        public boolean isPass() {
            // For example, "1" gives true, while "2", null and "" all give false.
            return "1".equals(checkStatus);
        }
    }
}
