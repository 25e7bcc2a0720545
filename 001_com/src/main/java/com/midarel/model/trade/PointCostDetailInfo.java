/*
 * Holds one point-spending record, made up of a title, a weekday value, the points spent, a trade
 * id and an input time. All of them are Strings with plain accessors.
 */
package com.midarel.model.trade;

public class PointCostDetailInfo {
    private String cInfoTitle;
    private String opTimeWeek;

    public String getCInfoTitle() {
        return cInfoTitle;
    }

    public void setCInfoTitle(String cInfoTitle) {
        this.cInfoTitle = cInfoTitle;
    }

    public String getOpTimeWeek() {
        return opTimeWeek;
    }

    public void setOpTimeWeek(String opTimeWeek) {
        this.opTimeWeek = opTimeWeek;
    }

    /**
     * The getter and setter names capitalize the prefix letter, as in getICostPoint for
     * iCostPoint, so property-name based tools see them under those spellings.
     */
    private String iCostPoint;
    private String cTradeId;
    private String dInputTime;

    public String getICostPoint() {
        return iCostPoint;
    }

    public void setICostPoint(String iCostPoint) {
        this.iCostPoint = iCostPoint;
    }

    public String getCTradeId() {
        return cTradeId;
    }

    public void setCTradeId(String cTradeId) {
        this.cTradeId = cTradeId;
    }

    public String getDInputTime() {
        return dInputTime;
    }

    public void setDInputTime(String dInputTime) {
        this.dInputTime = dInputTime;
    }
}
