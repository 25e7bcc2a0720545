/*
 * Holds what sample editing needs: the product title, category code, unit and image, plus the
 * existing samples keyed by string.
 */
package com.midarel.model.product;

import com.midarel.lib.model.base.ImageInfo;
import java.io.Serializable;
import java.util.Map;

/**
 * 编辑样品时的商品信息和已有样品
 */
public class SampleDetailInfo implements Serializable {

    private String title;
    private String cateCode;
    private String productUnit;
    private ImageInfo img;
    /**
     * Each string key maps to one SampleType entry. The map is null until setSample runs, so
     * reading from it needs a null check first, and a key that is not present returns null.
     */
    private Map<String, SampleType> sample;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public ImageInfo getImg() {
        return img;
    }

    public void setImg(ImageInfo img) {
        this.img = img;
    }

    public Map<String, SampleType> getSample() {
        return sample;
    }

    public void setSample(Map<String, SampleType> sample) {
        this.sample = sample;
    }
}
