/*
 * Groups point-spending records under one yearAndMonth value. The history list is held by
 * reference, so edits made through the getter's result show up here.
 */
package com.midarel.model.trade;

import java.util.ArrayList;

public class PointCostInfo {
    private String yearAndMonth;
    private ArrayList<PointCostDetailInfo> history;

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public ArrayList<PointCostDetailInfo> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<PointCostDetailInfo> history) {
        this.history = history;
    }
}
