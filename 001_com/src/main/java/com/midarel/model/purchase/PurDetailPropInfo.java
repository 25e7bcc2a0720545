/*
 * Holds one name and value row of a purchase detail. Unlike ProParamInfo, the two-argument
 * constructor takes key first and then value, so new PurDetailPropInfo("size", "L") sets key
 * "size".
 */
package com.midarel.model.purchase;

import java.io.Serializable;

/**
 * 采购单详情中的一项属性：名称和值
 */
public class PurDetailPropInfo implements Serializable {

    private String key;
    private String value;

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


    public PurDetailPropInfo() {
    }

    public PurDetailPropInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
