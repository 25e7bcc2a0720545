/*
 * Holds a purchaser's summary counts and status text. The getters for counts, identity and
 * statuses replace null with a default, so callers never get null from them; getNickName is the
 * one exception and returns the field as stored.
 */
package com.midarel.model.fastfashion;

public class FFPersonInfo {
    // 统计数据，登录天数
    private String loginDays;
    // 统计数据，收藏数
    private String collectCounts;
    // 统计数据，订单数
    private String orderCounts;
    // 采购人买家身份
    private String buyerIdentity;
    // 采购人昵称
    private String nickName;
    // 采购人认证流程状态
    private String authFlowStatus;
    /**
     * 买家审核状态
     */
    private String buyerAuditStatus;

    /**
     * Status and identity getters map null to "", so comparisons against status codes simply fail
     * instead of throwing.
     */
    public String getAuthFlowStatus() {
        return authFlowStatus == null ? "" : authFlowStatus;
    }

    public void setAuthFlowStatus(String authFlowStatus) {
        this.authFlowStatus = authFlowStatus;
    }

    public String getBuyerAuditStatus() {
        return buyerAuditStatus == null ? "" : buyerAuditStatus;
    }

    public void setBuyerAuditStatus(String buyerAuditStatus) {
        this.buyerAuditStatus = buyerAuditStatus;
    }

    public String getBuyerIdentity() {
        return buyerIdentity == null ? "" : buyerIdentity;
    }

    public void setBuyerIdentity(String buyerIdentity) {
        this.buyerIdentity = buyerIdentity;
    }

    /**
     * The count getters fall back to "0" rather than "", so a missing count still reads and parses
     * as a number.
     */
    public String getCollectCounts() {
        return collectCounts == null ? "0" : collectCounts;
    }

    public void setCollectCounts(String collectCounts) {
        this.collectCounts = collectCounts;
    }

    public String getLoginDays() {
        return loginDays == null ? "0" : loginDays;
    }

    public void setLoginDays(String loginDays) {
        this.loginDays = loginDays;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrderCounts() {
        return orderCounts == null ? "0" : orderCounts;
    }

    public void setOrderCounts(String orderCounts) {
        this.orderCounts = orderCounts;
    }
}
