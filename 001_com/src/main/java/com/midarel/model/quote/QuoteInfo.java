/*
 * Describes one quote received on a purchase order. It holds the quoting company's id, logo and
 * flags, the contact and quote content, a voice link, images, and several review fields. Every
 * field is stored as received through plain getters and setters; nothing here derives or validates
 * values.
 */
package com.midarel.model.quote;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.company.CompanyInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 采购单收到的一条报价。quoteSource 为 owner 时是供应商自主报价
 */
public class QuoteInfo implements Serializable {

    private String id;
    /**
     * Holds the quoting company's id, kept apart from the display fields such as logo and contact.
     */
    private String compId;
    private String logo;
    private String contact;
    private String tel;
    private String info;
    private String price;
    /**
     * Compare as a string, for example "0".equals(supplyStatus) for in stock.
     */
    private String supplyStatus;// 0 现货 1 订货
    private String time;
    private String voice;// 语音地址
    /**
     * The getter returns this same list, not a copy.
     */
    private ArrayList<ImageInfo> images;
    /**
     * Despite the name, a CompanyInfo.CompFlag object, not a Map.
     */
    private CompanyInfo.CompFlag flagMap;
    /**
     * A string code; compare it with "owner".equals(quoteSource) so that a null value reads as not
     * owner-initiated.
     */
    private String quoteSource;
    /**
     * Two separate status strings; nothing here links either one to the audit boolean below.
     */
    private String auditStatus;
    private String toAuditStatus;
    /**
     * A primitive, so it is false until a value is set.
     */
    private boolean audit;// 已评价

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public CompanyInfo.CompFlag getFlagMap() {
        return flagMap;
    }

    public void setFlagMap(CompanyInfo.CompFlag flagMap) {
        this.flagMap = flagMap;
    }

    public String getQuoteSource() {
        return quoteSource;
    }

    public void setQuoteSource(String quoteSource) {
        this.quoteSource = quoteSource;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getToAuditStatus() {
        return toAuditStatus;
    }

    public void setToAuditStatus(String toAuditStatus) {
        this.toAuditStatus = toAuditStatus;
    }

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }
}
