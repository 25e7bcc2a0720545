/*
 * Holds one order entry for a list: an image path, ids, trade text, quantities, price, two
 * timestamps and a list of strings for buttons. It is a plain holder in which setters store values
 * and getters return them, and only getSmallImg alters what it returns.
 */
package com.midarel.model.findcloth;

import java.util.List;

public class SnatchOrderItem {

    private String smallImg;
    private String findOrderId;
    private String expressFlag;
    private String tradeContent;
    private String tradeInfoStatus;
    /**
     * Like most fields these are strings stored as given; nothing here derives them from
     * invalidTime or effectTime.
     */
    private String countDown;
    private String days;
    private String buyAmount;
    private String buyUnit;
    private String goodRequire;
    private String validDate;
    private String goodPrice;
    /**
     * These are primitive longs, so a value never set reads as 0 rather than null, which a caller
     * cannot tell apart from a real 0.
     */
    private long invalidTime;
    private long effectTime;
    private List<String> buttons;

    public String getSmallImg() {
        // Maps null to an empty string so callers never receive null from this getter, while every
        // other String getter here can return null.
        return null == smallImg ? "" : smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getFindOrderId() {
        return findOrderId;
    }

    public void setFindOrderId(String findOrderId) {
        this.findOrderId = findOrderId;
    }

    public String getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
    }

    public String getTradeContent() {
        return tradeContent;
    }

    public void setTradeContent(String tradeContent) {
        this.tradeContent = tradeContent;
    }

    public String getTradeInfoStatus() {
        return tradeInfoStatus;
    }

    public void setTradeInfoStatus(String tradeInfoStatus) {
        this.tradeInfoStatus = tradeInfoStatus;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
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

    public String getGoodRequire() {
        return goodRequire;
    }

    public void setGoodRequire(String goodRequire) {
        this.goodRequire = goodRequire;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public long getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
    }

    public List<String> getButtons() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it change this
        // item; it is null until setButtons is called.
        return buttons;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

}
