/*
 * Groups point-recharge records under one yearAndMonth value. The history list is held by
 * reference, so edits made through getHistory's result are shared with this object.
 */
package com.midarel.model.trade;

import java.util.ArrayList;

public class PointRechargeInfo {
    private String yearAndMonth;
    private ArrayList<PointRechargeDetailInfo> history;

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public ArrayList<PointRechargeDetailInfo> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<PointRechargeDetailInfo> history) {
        this.history = history;
    }
}
