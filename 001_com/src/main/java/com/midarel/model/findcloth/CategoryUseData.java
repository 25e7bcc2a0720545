/*
 * One row of the category or use picker. type tells the two kinds of row apart, and select keeps
 * the row's checked state in the object itself, so toggling a row means calling setSelect on it.
 */
package com.midarel.model.findcloth;

import java.io.Serializable;

/**
 * 品类/用途选择列表的一项：type 0 为字母标签，1 为可选项
 */
public class CategoryUseData implements Serializable {

    private String value;
    private int type;
    private boolean select;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
