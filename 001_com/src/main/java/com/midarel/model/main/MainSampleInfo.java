package com.midarel.model.main;

import java.io.Serializable;

/**
 * 首页样品模块的一项: a product whose sample can be ordered, with its sample price and unit.
 */
public class MainSampleInfo implements Serializable {

    private String id;
    private String title;
    private String img;
    private String price;
    private String samplePrice;
    private String sampleUnit;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The product's own price, shown struck through beside the sample price.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSamplePrice() {
        return samplePrice;
    }

    public void setSamplePrice(String samplePrice) {
        this.samplePrice = samplePrice;
    }

    public String getSampleUnit() {
        return sampleUnit;
    }

    public void setSampleUnit(String sampleUnit) {
        this.sampleUnit = sampleUnit;
    }
}
