/*
 * Holds one point-recharge record as Strings. It also provides three static helpers that turn raw
 * codes into fixed Chinese display labels. The helpers read no instance state, so callers pass in
 * values such as getCPayType(), getIStatus() with getIsExpire(), or getOpTimeWeek().
 */
package com.midarel.model.trade;

public class PointRechargeDetailInfo {
    private String cFlowCode;
    private String opTime;
    private String opTimeWeek;
    private String cPayType;
    private String iLargessMoney;
    private String iPoint;
    private String iMoney;
    private String iStatus;
    private String isExpire;

    public String getCFlowCode() {
        return cFlowCode;
    }

    public void setCFlowCode(String cFlowCode) {
        this.cFlowCode = cFlowCode;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getOpTimeWeek() {
        return opTimeWeek;
    }

    public void setOpTimeWeek(String opTimeWeek) {
        this.opTimeWeek = opTimeWeek;
    }

    public String getCPayType() {
        return cPayType;
    }

    public void setCPayType(String cPayType) {
        this.cPayType = cPayType;
    }

    public String getILargessMoney() {
        return iLargessMoney;
    }

    public void setILargessMoney(String iLargessMoney) {
        this.iLargessMoney = iLargessMoney;
    }

    public String getIPoint() {
        return iPoint;
    }

    public void setIPoint(String iPoint) {
        this.iPoint = iPoint;
    }

    public String getIMoney() {
        return iMoney;
    }

    public void setIMoney(String iMoney) {
        this.iMoney = iMoney;
    }

    public String getIStatus() {
        return iStatus;
    }

    public void setIStatus(String iStatus) {
        this.iStatus = iStatus;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(String isExpire) {
        this.isExpire = isExpire;
    }

    /**
     * Maps four known channel codes to their own labels; any other non-null code falls through to
     * the recharge-card label. A null cPayType throws NullPointerException, because a switch on a
     * String dereferences it.
     */
    public static String getCPayTypeString(String cPayType) {
        switch (cPayType) {
            case "alipay":
                return "支付宝充值";
            case "unionpay":
                return "银联卡充值";
            case "cmt":
                return "后台管理员";
            case "99bill":
                return "块钱充值";
        }
        return "充值卡充值";
    }

    /**
     * Only istatus "0" counts as not succeeded. It reads as awaiting payment when isExpire is also
     * "0", and as failed otherwise, including a null isExpire. Any other istatus, null included,
     * yields the success label. For example, ("0", "1") gives the failed label and ("1", "0")
     * gives success.
     */
    public static String getSuccessString(String istatus, String isExpire) {
        if ("0".equals(istatus)) {
            if ("0".equals(isExpire)) {
                return "等待付款";
            } else {
                return "充值失败";
            }
        }
        return "充值成功";
    }

    /**
     * Maps "1" to "6" to Monday through Saturday and "0" to Sunday. Any other text returns an
     * empty String, and null throws NullPointerException from the switch.
     */
    public static String getWeekString(String weekString) {
        switch (weekString) {
            case "1":
                return "星期一";
            case "2":
                return "星期二";
            case "3":
                return "星期三";
            case "4":
                return "星期四";
            case "5":
                return "星期五";
            case "6":
                return "星期六";
            case "0":
                return "星期日";
        }
        return "";
    }
}
