/*
 * Holds one String, isDeleteApply, returned as set, so an unset value is null rather than "0".
 */
package com.midarel.model.login;

public class IsUserDeleteApplyInfo {

    /**
     * 1--该用户申请了注销  0--未申请注销
     */
    private String isDeleteApply;

    public String getIsDeleteApply() {
        return isDeleteApply;
    }

    public void setIsDeleteApply(String isDeleteApply) {
        this.isDeleteApply = isDeleteApply;
    }
}
