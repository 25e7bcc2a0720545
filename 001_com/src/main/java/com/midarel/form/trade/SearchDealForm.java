/*
 * Filters for a transaction query. Type, start and end are all strings that the form neither
 * parses nor compares, so an end before the start passes through unchanged.
 */
package com.midarel.form.trade;

import java.io.Serializable;

/**
 * 交易流水查询条件
 */
public class SearchDealForm implements Serializable {

    private String tradeType;
    private String startTime;
    private String endTime;

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
