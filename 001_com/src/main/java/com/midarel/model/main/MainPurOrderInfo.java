/*
 * Holds one purchase-request entry as plain fields with getters and setters: title and id, an
 * image, demand text and time, region, wanted amount and unit, category code, and several status
 * flags. No method validates or converts a value, so every getter returns exactly what was last
 * set, and null for a string that was never set.
 */
package com.midarel.model.main;

import com.midarel.model.img.ImageInfo;

public class MainPurOrderInfo {
    //收藏状态
    private boolean isCollect;
    //标签
    private String label;
    //求购信息标题
    private String tradeInfoName;
    //求购信息ID
    private String tradeInfoId;
    //是否报价/扫码查看
    private String isQuote;
    //图片
    private ImageInfo image;
    //找货状态
    private String findStatus;
    //QB需求内容 需求描述（需求描述）
    private String tradeContent;
    //QB采购时间
    private String publicTimeString;
    //纺织品标记
    private String textileFlag;
    //需求地址
    private String region;
    //期望数量
    private String supplyAmount;
    //计量单位
    private String supplyAmountUnit;
    //cateCode 品类代码
    private String cateCode;

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getFindStatus() {
        return findStatus;
    }

    public void setFindStatus(String findStatus) {
        this.findStatus = findStatus;
    }

    public ImageInfo getImage() {
        return image;
    }

    public void setImage(ImageInfo image) {
        this.image = image;
    }

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * Writes the isCollect field; the accessor pair is named isCollect/setCollect, the usual
     * naming for a boolean property.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getIsQuote() {
        return isQuote;
    }

    public void setIsQuote(String isQuote) {
        this.isQuote = isQuote;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPublicTimeString() {
        return publicTimeString;
    }

    public void setPublicTimeString(String publicTimeString) {
        this.publicTimeString = publicTimeString;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSupplyAmount() {
        return supplyAmount;
    }

    public void setSupplyAmount(String supplyAmount) {
        this.supplyAmount = supplyAmount;
    }

    public String getSupplyAmountUnit() {
        return supplyAmountUnit;
    }

    public void setSupplyAmountUnit(String supplyAmountUnit) {
        this.supplyAmountUnit = supplyAmountUnit;
    }

    public String getTextileFlag() {
        return textileFlag;
    }

    public void setTextileFlag(String textileFlag) {
        this.textileFlag = textileFlag;
    }

    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public String getTradeInfoId() {
        return tradeInfoId;
    }

    public void setTradeInfoId(String tradeInfoId) {
        this.tradeInfoId = tradeInfoId;
    }

    public String getTradeInfoName() {
        return tradeInfoName;
    }

    public void setTradeInfoName(String tradeInfoName) {
        this.tradeInfoName = tradeInfoName;
    }
}
