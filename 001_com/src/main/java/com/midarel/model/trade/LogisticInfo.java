/*
 * Serializable record tying an order number to its logistics company and tracking number; the
 * three strings are stored and returned unchanged, with no checks, so any of them may be null.
 */
package com.midarel.model.trade;

import java.io.Serializable;

/**
 * 订单的物流信息
 */
public class LogisticInfo implements Serializable {

    private String logisticsCompany;
    private String logisticsNo;
    private String orderNo;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
