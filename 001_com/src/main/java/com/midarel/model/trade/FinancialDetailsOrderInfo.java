/*
 * Describes one entry in a list of fund movements: id, time, amount, order number, direction and
 * flow type, plus two fields for displaying the date. Every value is a String with no parsing or
 * checks, so formatting, sorting and comparisons fall to callers.
 */
package com.midarel.model.trade;

public class FinancialDetailsOrderInfo {

    private String id;
    private String opTime;
    private String opAmount;
    private String orderNo;
    private String logId;//订单流水号（用于查询单条交易详情）
    /**
     * Compared as text, so callers match the strings "-1" and "1" rather than numbers; other
     * values are not rejected here.
     */
    private String opType;//订单操作类型（支出 = -1/ 收入 = 1）
    private String opTimeWeek;//订单时间和星期
    private String fundFlowType;//流水类型
    /**
     * Stored as given, with no link to opTime or opTimeWeek; nothing here keeps the three
     * consistent.
     */
    private String yearAndMonth;//年和月
    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getOpAmount() {
        return opAmount;
    }

    public void setOpAmount(String opAmount) {
        this.opAmount = opAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOpTimeWeek() {
        return opTimeWeek;
    }

    public void setOpTimeWeek(String opTimeWeek) {
        this.opTimeWeek = opTimeWeek;
    }

    public String getFundFlowType() {
        return fundFlowType;
    }

    public void setFundFlowType(String fundFlowType) {
        this.fundFlowType = fundFlowType;
    }
}
