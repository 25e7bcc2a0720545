/*
 * Holds one product the member has published. Which price field applies depends on priceType, and
 * getProductStatusStr turns the status code into a label. isProSupportTrade reads the trade flag,
 * which fastjson fills from the JSON key sellStatus. All codes are compared as strings, never
 * parsed.
 */
package com.midarel.model.product.my;

import com.alibaba.fastjson.annotation.JSONField;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.add.ProNumPriceInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我发布的商品详情。priceType 为 "1" 阶梯价（numPrices），"2" 规格价（skus），其余为单一价格 price。productStatus 为 "1" 上架，"0" 或 "2" 未上架
 */
public class MyProDetailInfo implements Serializable {

    private String memberId;
    private String title;
    private String category;
    private String unit;
    /**
     * Used only when priceType is neither "1" nor "2". With "1" the tiers in numPrices apply, and
     * with "2" the prices in skus apply.
     */
    private String price;
    private String priceType;
    /**
     * Each entry pairs a quantity threshold with the unit price that applies once that quantity is
     * reached.
     */
    private ArrayList<ProNumPriceInfo> numPrices;
    private ArrayList<SkuInfo> skus;
    private ArrayList<ProParamInfo> params;
    /**
     * Uses the shared image model from the img package, not the nested ImageInfo in
     * ProductListInfo.
     */
    private ArrayList<ImageInfo> images;
    private String productStatus;
    private String productAuditStatusStr;// 审核状态文字：审核中、需要修改 ...
    private String checkFailReason;
    private String productStatusQuo;// 现货/期货
    /**
     * Fastjson reads and writes this field under the JSON key sellStatus, so the Java name
     * supportTrade never appears in the payload.
     */
    @JSONField(name = "sellStatus")
    private String supportTrade;// 可交易状态 sellStatus, as the list (MyProListInfo) reads it: 1 支持交易

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public ArrayList<ProNumPriceInfo> getNumPrices() {
        return numPrices;
    }

    public void setNumPrices(ArrayList<ProNumPriceInfo> numPrices) {
        this.numPrices = numPrices;
    }

    public ArrayList<SkuInfo> getSkus() {
        return skus;
    }

    public void setSkus(ArrayList<SkuInfo> skus) {
        this.skus = skus;
    }

    public ArrayList<ProParamInfo> getParams() {
        return params;
    }

    public void setParams(ArrayList<ProParamInfo> params) {
        this.params = params;
    }

    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        this.images = images;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductAuditStatusStr() {
        return productAuditStatusStr;
    }

    public void setProductAuditStatusStr(String productAuditStatusStr) {
        this.productAuditStatusStr = productAuditStatusStr;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    /**
     * 没有时为空串
     */
    public String getProductStatusQuo() {
        // Turns null into "" so the result can be shown or concatenated without a null check; an
        // empty string from the data is returned unchanged.
        return productStatusQuo == null ? "" : productStatusQuo;
    }

    public void setProductStatusQuo(String productStatusQuo) {
        this.productStatusQuo = productStatusQuo;
    }

    public String getSupportTrade() {
        return supportTrade;
    }

    public void setSupportTrade(String supportTrade) {
        this.supportTrade = supportTrade;
    }


    /**
     * 上下架状态文字
     */
    public String getProductStatusStr() {
        // Putting the constant first in equals keeps a null productStatus from throwing. Null,
        // like any unlisted code such as "3", falls through to the empty label.
        if ("1".equals(productStatus)) {
            return "已上架";
        } else if ("0".equals(productStatus) || "2".equals(productStatus)) {
            return "未上架";
        }
        // Returns an empty label rather than null, so this method never returns null.
        return "";
    }

    public boolean isProSupportTrade() {
        // True only for exactly "1"; null, "0" or " 1" with a leading space all give false.
        return "1".equals(supportTrade);
    }

    /**
     * 一个规格的价格
     */
    public static class SkuInfo implements Serializable {
        /**
         * Holds one string per property that identifies this variant; skuPrice is that variant's
         * price.
         */
        private ArrayList<String> prop;
        private String skuPrice;

        public ArrayList<String> getProp() {
            return prop;
        }

        public void setProp(ArrayList<String> prop) {
            this.prop = prop;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }
    }
}
