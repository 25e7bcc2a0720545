/*
 * Totals shown when every invoiceable order is selected: orderNum is the count and orderPrice the
 * sum. Both are strings stored as received; nothing here computes them.
 */
package com.midarel.model.findcloth;

import java.io.Serializable;

/**
 * 全选可开票订单的合计：订单数和金额
 */
public class FlInvoiceSelectAll implements Serializable {

    private String orderNum;
    private String orderPrice;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }
}
