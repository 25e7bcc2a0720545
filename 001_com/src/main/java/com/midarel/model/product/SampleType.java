/*
 * Serializable bean of five strings: sample price, free flag, unit, stock amount and sell count.
 * The fields are declared after the accessors. Each getter and setter reads or writes only its own
 * field, with no conversion or default, so null stays null.
 */
package com.midarel.model.product;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through standard Java serialization, which needs
 * every field to be serializable; String satisfies that.
 */
public class SampleType implements Serializable {

    private String samplePrice;

    public String getSamplePrice() {
        return samplePrice;
    }

    public void setSamplePrice(String samplePrice) {
        this.samplePrice = samplePrice;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getSampleUnit() {
        return sampleUnit;
    }

    public void setSampleUnit(String sampleUnit) {
        this.sampleUnit = sampleUnit;
    }

    public String getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(String stockAmount) {
        this.stockAmount = stockAmount;
    }

    public String getSellCount() {
        return sellCount;
    }

    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    private String freeFlag;
    private String sampleUnit;
    private String stockAmount;
    private String sellCount;
}
