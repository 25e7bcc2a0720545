/*
 * Describes one entry of an order list: status, days, action buttons, amount and unit, express
 * flag, price, requirement, content, image count and validity, all as Strings. No getter applies a
 * default, so any field that was never set reads as null.
 */
package com.midarel.model.findcloth;

import java.util.ArrayList;

/**
 * 找布订单列表的信息
 */
public class FlSendOrderListInfo {
    /**
     * The status is a raw string, and this class gives none of its values a meaning.
     */
    private String tradeInfoStatus;
    private String days;
    /**
     * The getter returns the stored list itself and the setter keeps the caller's list without
     * copying, so both sides share one instance.
     */
    private ArrayList<String> buttons;
    /**
     * The amount, price, image count, validity and days all stay as unparsed text. Code that needs
     * numbers must parse them itself and handle null or non-numeric values there.
     */
    private String buyAmount;
    private String buyUnit;
    private String expressFlag;
    private String findOrderId;
    private String goodPrice;
    private String goodRequire;
    private String tradeContent;
    private String tradeImageNum;
    private String validDate;

    public String getFindOrderId() {
        return findOrderId;
    }

    public void setFindOrderId(String findOrderId) {
        this.findOrderId = findOrderId;
    }

    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public String getTradeImageNum() {
        return tradeImageNum;
    }

    public void setTradeImageNum(String tradeImageNum) {
        this.tradeImageNum = tradeImageNum;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getBuyUnit() {
        return buyUnit;
    }

    public void setBuyUnit(String buyUnit) {
        this.buyUnit = buyUnit;
    }

    public String getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
    }

    public String getGoodRequire() {
        return goodRequire;
    }

    public void setGoodRequire(String goodRequire) {
        this.goodRequire = goodRequire;
    }

    public String getTradeInfoStatus() {
        return tradeInfoStatus;
    }

    public void setTradeInfoStatus(String tradeInfoStatus) {
        this.tradeInfoStatus = tradeInfoStatus;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public ArrayList<String> getButtons() {
        return buttons;
    }

    public void setButtons(ArrayList<String> buttons) {
        this.buttons = buttons;
    }
}
