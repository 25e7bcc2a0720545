/*
 * Holds four shop statistics as strings (last-week orders, traffic, visitors and a money count),
 * each with a plain getter and setter and no conversion or validation.
 */
package com.midarel.model.company;

import java.io.Serializable;

/**
 * Serializable so instances can go through Java serialization. Every field is a String, so any
 * numeric formatting is left to whoever fills the object.
 */
public class ShopCountView implements Serializable {
    private String lastWeekOrder;

    private String lastWeekTraffic;

    private String lastWeekVisitor;

    private String moneyCount;


    public String getLastWeekOrder() {
        return lastWeekOrder;
    }

    public void setLastWeekOrder(String lastWeekOrder) {
        this.lastWeekOrder = lastWeekOrder;
    }

    public String getLastWeekTraffic() {
        return lastWeekTraffic;
    }

    public void setLastWeekTraffic(String lastWeekTraffic) {
        this.lastWeekTraffic = lastWeekTraffic;
    }

    public String getLastWeekVisitor() {
        return lastWeekVisitor;
    }

    public void setLastWeekVisitor(String lastWeekVisitor) {
        this.lastWeekVisitor = lastWeekVisitor;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }
}
