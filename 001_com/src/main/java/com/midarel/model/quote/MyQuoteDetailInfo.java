/*
 * Describes one of the user's own quotes in full. It holds the review outcome, the quoting
 * company's display data, the quote content, the buyer's judgement and the purchase order the
 * quote answers. The two nested types narrow the shared judgement and purchase models for this
 * screen: the judgement type adds nothing to its parent, and the order type adds only an id. All
 * values are stored as received, with no checks or conversions.
 */
package com.midarel.model.quote;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的一条报价的详情，含所报的采购单
 */
public class MyQuoteDetailInfo implements Serializable {

    /**
     * A String rather than a number, so compare with "1".equals(auditStatus); the reason text sits
     * in auditReason.
     */
    private String auditStatus;// 1 被驳回
    private String auditReason;
    private String shopTitle;
    private String logo;
    /**
     * Despite the name, this is a CompanyInfo.CompFlag object, not a java.util.Map.
     */
    private CompanyInfo.CompFlag flagMap;
    private String quoteCompany;
    private String quoteContact;
    private String quoteContactAddress;
    private String tel;
    private String info;
    /**
     * Price and time are kept as display strings; nothing here parses or formats them.
     */
    private String price;
    /**
     * Compare the status as a string, for example "0".equals(supplyStatus), because the field is
     * not a number.
     */
    private String supplyStatus;// 0 现货 1 订货
    private String time;
    /**
     * The getter returns this same list, not a copy, so changes a caller makes to it show up in
     * this object.
     */
    private ArrayList<ImageInfo> images;
    /**
     * Must be the nested subclass below; a plain PurchaseQuoteDetailInfo.QuoteJudgeView cannot be
     * passed to setQuoteJudgeView. The subclass adds no fields, so isPass and the check fields all
     * come from the parent.
     */
    private QuoteJudgeView quoteJudgeView;
    /**
     * Carries every field of NewPurchaseInfo plus the order id declared in the nested class.
     */
    private TradeDetailView tradeDetailView;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public CompanyInfo.CompFlag getFlagMap() {
        return flagMap;
    }

    public void setFlagMap(CompanyInfo.CompFlag flagMap) {
        this.flagMap = flagMap;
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public QuoteJudgeView getQuoteJudgeView() {
        return quoteJudgeView;
    }

    public void setQuoteJudgeView(QuoteJudgeView quoteJudgeView) {
        this.quoteJudgeView = quoteJudgeView;
    }

    public TradeDetailView getTradeDetailView() {
        return tradeDetailView;
    }

    public void setTradeDetailView(TradeDetailView tradeDetailView) {
        this.tradeDetailView = tradeDetailView;
    }


    /**
     * 采购方对报价的评价
     */
    public static class QuoteJudgeView extends PurchaseQuoteDetailInfo.QuoteJudgeView {
    }

    /**
     * 所报的采购单：在采购单信息之外带上采购单 id
     */
    public static class TradeDetailView extends NewPurchaseInfo implements Serializable {
        /**
         * Holds the id of the purchase order this quote answers, so the screen can link back to
         * that order.
         */
        private String infoId;

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }
    }
}
