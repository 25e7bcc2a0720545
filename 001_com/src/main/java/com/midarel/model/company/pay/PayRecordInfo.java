/*
 * Keeps the flow code, order number, amount, status, time and channel of a payment, all as
 * strings. Amount and time therefore have to be parsed by callers before any arithmetic or
 * formatting.
 */
package com.midarel.model.company.pay;

import java.io.Serializable;

/**
 * 支付记录（也是发起支付后返回的支付单）
 */
public class PayRecordInfo implements Serializable {

    private String payFlowCode;
    private String payOrderNo;
    /**
     * Amount kept as text; callers parse it before doing any arithmetic.
     */
    private String payAmount;
    private String payStatus;// 1 已支付
    /**
     * Parse this with Long.parseLong before building a date; for example "1000" is one second
     * after the epoch.
     */
    private String payTime;// 毫秒时间戳
    private String payType;// alipay / unionpay / ...

    public String getPayFlowCode() {
        return payFlowCode;
    }

    public void setPayFlowCode(String payFlowCode) {
        this.payFlowCode = payFlowCode;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
