/*
 * Holds the filters for listing a merchant's own products: channel level, title keyword,
 * ownership, price range, shelf status, audit status, sort order and series. It is Serializable,
 * with a no-argument constructor and plain accessors, and no field is checked or parsed here.
 */
package com.midarel.form.pro;

import java.io.Serializable;

/**
 * 商户产品列表查询参数
 */
public class MyProSearchForm implements Serializable {

    private String fromChannelFirst; //是否是一级渠道 1：是 2 ：否
    private String keyword;   //标题关键字
    private String isPrivate; // 0 公有 1私有 2平台专供
    /**
     * Kept as a string; nothing here checks that pricePre is a number or that it is at most
     * priceBack.
     */
    private String pricePre;  //最低价
    private String priceBack; //最高价
    private String productStatus; //0 上架 1 下架
    /**
     * The rejected status is the negative value '-1', so code that reads this field must allow a
     * leading minus sign.
     */
    private String auditStatus; //0:审核通过, 1:待审核,-1:审核驳回
    private String order; // 0 降序 1升序
    private String series;

    public MyProSearchForm() {

    }

    public String getFromChannelFirst() {
        return fromChannelFirst;
    }

    public void setFromChannelFirst(String fromChannelFirst) {
        this.fromChannelFirst = fromChannelFirst;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getPricePre() {
        return pricePre;
    }

    public void setPricePre(String pricePre) {
        this.pricePre = pricePre;
    }

    public String getPriceBack() {
        return priceBack;
    }

    public void setPriceBack(String priceBack) {
        this.priceBack = priceBack;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }
}
