/*
 * Holds one attribute line for a tag. Name and value come from the data, and the select flag
 * defaults to false and can be toggled locally without touching the other fields.
 */
package com.midarel.model.product;

import java.io.Serializable;

/**
 * 标签上的一项属性。select 只在本地记录是否选中
 */
public class ProTagPropInfo implements Serializable {

    private String name;
    private String value;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
