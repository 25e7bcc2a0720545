package com.midarel.model.company.pay;

/**
 * Holds one payment result: the flow code, the success time kept as a string, and a flag. The flag
 * stays false until setPayFlag is called, and both strings may be null.
 */
public class PayStatusInfo {

    /**
     * 支付流水单号
     */
    private String payFlowCode;

    /**
     * 成功支付时间
     */
    private String paySuccessTime;

    /**
     * 支付标志
     */
    private boolean payFlag;

    /**
     * Is pay flag.
     *
     * @return the pay flag
     */
    public boolean isPayFlag() {
        return payFlag;
    }

    /**
     * Sets pay flag.
     *
     * @param payFlag the pay flag
     */
    public void setPayFlag(boolean payFlag) {
        this.payFlag = payFlag;
    }

    /**
     * Gets pay flow code.
     *
     * @return the pay flow code
     */
    public String getPayFlowCode() {
        return payFlowCode;
    }

    /**
     * Sets pay flow code.
     *
     * @param payFlowCode the pay flow code
     */
    public void setPayFlowCode(String payFlowCode) {
        this.payFlowCode = payFlowCode;
    }

    /**
     * Gets pay success time.
     *
     * @return the pay success time
     */
    public String getPaySuccessTime() {
        return paySuccessTime;
    }

    /**
     * Sets pay success time.
     *
     * @param paySuccessTime the pay success time
     */
    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }
}
