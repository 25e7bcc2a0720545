/*
 * Pairs one product id with its samples, keyed by sample type name. setSamples keeps the caller's
 * map itself, so later changes to that map show in the form.
 */
package com.midarel.form.pro;

import com.midarel.model.product.SampleType;
import java.io.Serializable;
import java.util.Map;

/**
 * 保存商品样品：以 JSON 发给服务端，samples 按样品类型（meter 米样、color 色卡等）存放
 */
public class ProSampleForm implements Serializable {

    private String productId;
    /**
     * May be null until set; a type that is absent has no sample.
     */
    private Map<String, SampleType> samples;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Map<String, SampleType> getSamples() {
        return samples;
    }

    public void setSamples(Map<String, SampleType> samples) {
        this.samples = samples;
    }
}
