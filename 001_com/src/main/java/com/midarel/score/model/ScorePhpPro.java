/*
 * One product of the points mall, returned page by page in a PageDataPhp by
 * ScoreService.getScoreMailInfo. Every field is a string held as given.
 */
package com.midarel.score.model;

/**
 * 商品
 */
public class ScorePhpPro {
    /**
     * surplusStock : 商品剩余数量
     * name : 商品名称
     * mainImageCode : 商品主图编码
     * id : 商品id
     * commodityUrl : 商品链接
     * mainImageUrl : 商品主图url
     * redeemIntegral : 商品兑换需要的积分
     */

    private String surplusStock;
    private String name;
    /**
     * There are two image fields: a code for the main image and a ready URL for it. This class
     * does not turn one into the other.
     */
    private String mainImageCode;
    private String id;
    private String commodityUrl;
    private String mainImageUrl;
    /**
     * Points needed to redeem are also text, so comparing them with the member's total needs both
     * values parsed.
     */
    private String redeemIntegral;

    public String getCommodityUrl() {
        return commodityUrl;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRedeemIntegral() {
        return redeemIntegral;
    }

    public void setRedeemIntegral(String redeemIntegral) {
        this.redeemIntegral = redeemIntegral;
    }

    public String getSurplusStock() {
        return surplusStock;
    }

    public void setSurplusStock(String surplusStock) {
        this.surplusStock = surplusStock;
    }


    public String getMainImageCode() {
        return mainImageCode;
    }

    public void setMainImageCode(String mainImageCode) {
        this.mainImageCode = mainImageCode;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }
}
