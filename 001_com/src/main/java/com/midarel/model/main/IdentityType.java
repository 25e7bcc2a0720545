/*
 * One choice in an identity-type list. Match selections on optValue, because optText is only the
 * label.
 */
package com.midarel.model.main;

import java.io.Serializable;

/**
 * 身份类型选项：optText 显示，optValue 提交
 */
public class IdentityType implements Serializable {

    private String optValue;
    private String optText;

    public String getOptValue() {
        return optValue;
    }

    public void setOptValue(String optValue) {
        this.optValue = optValue;
    }

    public String getOptText() {
        return optText;
    }

    public void setOptText(String optText) {
        this.optText = optText;
    }
}
