/*
 * Describes one product that has a published sample: its id, title and image plus the sample price
 * and stock amount. Price and stock are strings, so any arithmetic on them needs parsing first and
 * must handle null or non-numeric text.
 */
package com.midarel.model.product;

import com.midarel.lib.model.base.ImageInfo;
import java.io.Serializable;

/**
 * 发布了样品的商品
 */
public class SampleInfo implements Serializable {

    private String id;
    private String title;
    private ImageInfo img;
    private String samplePrice;
    private String stockAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public String getSamplePrice() {
        return samplePrice;
    }

    public void setSamplePrice(String samplePrice) {
        this.samplePrice = samplePrice;
    }

    public String getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(String stockAmount) {
        this.stockAmount = stockAmount;
    }
}
