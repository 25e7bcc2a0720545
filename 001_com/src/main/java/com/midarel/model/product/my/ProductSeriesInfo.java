/*
 * Pairs a product series id with its name; both are strings that stay null until set. No equality
 * is defined, so series are best matched by comparing productSeriesId.
 */
package com.midarel.model.product.my;

import java.io.Serializable;

/**
 * 商品系列
 */
public class ProductSeriesInfo implements Serializable {

    private String productSeriesId;
    private String productSeriesName;

    public String getProductSeriesId() {
        return productSeriesId;
    }

    public void setProductSeriesId(String productSeriesId) {
        this.productSeriesId = productSeriesId;
    }

    public String getProductSeriesName() {
        return productSeriesName;
    }

    public void setProductSeriesName(String productSeriesName) {
        this.productSeriesName = productSeriesName;
    }
}
