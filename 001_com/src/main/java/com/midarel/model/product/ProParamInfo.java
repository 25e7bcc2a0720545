/*
 * Holds one product parameter as a name and value pair.
 */
package com.midarel.model.product;

import java.io.Serializable;

/**
 * 商品参数：名称和值
 */
public class ProParamInfo implements Serializable {

    private String key;
    private String value;

    public ProParamInfo() {
    }

    /**
     * Takes value first and key second, the reverse of the field order, so new ProParamInfo("red",
     * "color") sets key "color" and value "red".
     */
    public ProParamInfo(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
