/*
 * Holds a find-cloth order's details on top of the inherited message fields as a mutable bean:
 * each field has a plain getter and setter, named after the field, and nothing is checked or
 * converted on the way in or out.
 */
package com.cn.elvilix.module.base.event.findcloth;

import com.midarel.model.findcloth.SendOrderMessageInfo;

import java.util.List;

/**
 * The data of a find-cloth order push: the message fields plus the order's details, read with
 * fastjson from the push's data JSON.
 */
public class FlOrderEventData extends SendOrderMessageInfo {

    private String expressFlag;
    private String buyAmount;
    /**
     * Amount, unit and price are kept as the text that arrived, so a value such as "200" is never
     * parsed or checked here.
     */
    private String buyUnit;
    private String goodPrice;
    private String validDate;
    private String goodRequire;
    private List<String> buttons;
    /**
     * Stays 0 until set, while the String fields and the list stay null.
     */
    private long effectTime;

    public String getExpressFlag() {
        return expressFlag;
    }

    public void setExpressFlag(String expressFlag) {
        this.expressFlag = expressFlag;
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

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getGoodRequire() {
        return goodRequire;
    }

    public void setGoodRequire(String goodRequire) {
        this.goodRequire = goodRequire;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this object; null
     * when never set.
     */
    public List<String> getButtons() {
        return buttons;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

    public long getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
    }
}
