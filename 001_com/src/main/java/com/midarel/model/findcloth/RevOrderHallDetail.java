/*
 * Carries five summary values for an order hall view as plain strings, each with a getter and
 * setter and no parsing, validation or derived logic. Whatever a caller or deserializer stores
 * comes back unchanged, and a value never set reads back as null.
 */
package com.midarel.model.findcloth;

public class RevOrderHallDetail {

    /**
     * Amounts and counts are all strings, so any sum or comparison must parse them first and cope
     * with null or non-numeric text.
     */
    private String monthPrice;//本月金额
    private String orderAllNum;//订单总数
    private String orderCancelNum;//无效订单数
    private String orderCompleteNum;//接单数
    private String orderFindingNum;//寻源数

    public String getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(String monthPrice) {
        this.monthPrice = monthPrice;
    }

    public String getOrderAllNum() {
        return orderAllNum;
    }

    public void setOrderAllNum(String orderAllNum) {
        this.orderAllNum = orderAllNum;
    }

    public String getOrderCancelNum() {
        return orderCancelNum;
    }

    public void setOrderCancelNum(String orderCancelNum) {
        this.orderCancelNum = orderCancelNum;
    }

    public String getOrderCompleteNum() {
        return orderCompleteNum;
    }

    public void setOrderCompleteNum(String orderCompleteNum) {
        this.orderCompleteNum = orderCompleteNum;
    }

    public String getOrderFindingNum() {
        return orderFindingNum;
    }

    public void setOrderFindingNum(String orderFindingNum) {
        this.orderFindingNum = orderFindingNum;
    }
}
