/*
 * Serializable record of one product line inside an order: identity, name, count, price and unit
 * as strings, an image, the spec texts, the refund link and two int service flags. Accessors store
 * and return values as given, with no parsing or validation.
 */
package com.midarel.model.trade;

import com.midarel.model.img.ImageInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单中的商品
 */
public class ProductInfo implements Serializable {

    private String productId;
    private String productName;
    /**
     * Count and price are kept as text, so any code that needs arithmetic must parse them itself.
     */
    private String productNumber;
    private String price;
    private String unit;
    private String goodsType;
    private String isPrivate;// 1 私密商品
    private ImageInfo productImage;
    /**
     * The setter keeps the caller's list itself and the getter hands out that same list, so
     * changes made through either side show up here; it stays null until set.
     */
    private ArrayList<String> skus;// 规格文字
    private String rejectedId;// 退货单id，空表示未退货
    /**
     * Both service flags are ints and default to 0 when never set, which is not the 1 that marks
     * support.
     */
    private int supportMeasure;// 1 支持测量
    private int supportInstall;// 1 支持安装

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public ImageInfo getProductImage() {
        return productImage;
    }

    public void setProductImage(ImageInfo productImage) {
        this.productImage = productImage;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public void setSkus(ArrayList<String> skus) {
        this.skus = skus;
    }

    public String getRejectedId() {
        return rejectedId;
    }

    public void setRejectedId(String rejectedId) {
        this.rejectedId = rejectedId;
    }

    public int getSupportMeasure() {
        return supportMeasure;
    }

    public void setSupportMeasure(int supportMeasure) {
        this.supportMeasure = supportMeasure;
    }

    public int getSupportInstall() {
        return supportInstall;
    }

    public void setSupportInstall(int supportInstall) {
        this.supportInstall = supportInstall;
    }
}
