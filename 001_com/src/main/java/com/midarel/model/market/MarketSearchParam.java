/*
 * Holds one filter option for the market company list as three strings plus a selected flag. The
 * four-argument constructor chains to the three-argument one, so the string fields are set in one
 * place and only selected is added on top.
 */
package com.midarel.model.market;

import java.io.Serializable;

/**
 * 市场公司列表的一个筛选项：type 为 floor（楼层）或 order（排序），key 为显示文字，value 为提交的值
 */
public class MarketSearchParam implements Serializable {

    private String type;
    private String key;
    private String value;
    /**
     * Defaults to false, so options built with the no-argument or three-argument constructor start
     * unselected.
     */
    private boolean selected;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public MarketSearchParam() {
    }

    public MarketSearchParam(String type, String key, String value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    public MarketSearchParam(String type, String key, String value, boolean selected) {
        this(type, key, value);
        this.selected = selected;
    }
}
