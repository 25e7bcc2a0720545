/*
 * Holds locked and unlocked consumption credit as Strings with getters and setters; only the
 * locked value gets a default.
 */
package com.midarel.model.trade;

import android.text.TextUtils;

//消费金
public class AccountPointInfo {
    private String freePoint;//非锁定消费金
    private String iBalance;//锁定消费金

    public String getFreePoint() {
        return freePoint;
    }

    public void setFreePoint(String freePoint) {
        this.freePoint = freePoint;
    }

    /**
     * An empty or null value is replaced by "0" and stored back, so later reads return "0" as
     * well, while getFreePoint can still return null.
     */
    public String getiBalance() {
        if (TextUtils.isEmpty(iBalance)){
            iBalance = "0";
        }
        return iBalance;
    }

    public void setiBalance(String iBalance) {
        this.iBalance = iBalance;
    }

}
