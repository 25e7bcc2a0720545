/*
 * Holds one month's order records for the credit-limit view: a year-and-month label plus the list
 * of order details for that month, stored as given with no checks or copies.
 */
package com.midarel.manager.http.service.model;

import com.midarel.model.trade.FinancialDetailsOrderInfo;

import java.util.ArrayList;

/**
 * 授信额度 - 本月订单数据
 */
public class FinancialOrderListModel {

    private String yearAndMonth;
    private ArrayList<FinancialDetailsOrderInfo> history;

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public ArrayList<FinancialDetailsOrderInfo> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<FinancialDetailsOrderInfo> history) {
        this.history = history;
    }
}
