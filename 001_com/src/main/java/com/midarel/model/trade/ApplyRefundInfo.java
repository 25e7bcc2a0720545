/*
 * Carries the inputs of a refund request as plain fields with getters and setters: receipt status,
 * reason, amount, type, progress, order number and images. Nothing here validates or converts
 * values, and the amount stays a String. Its images use com.midarel.lib.model.base.ImageInfo.
 */
package com.midarel.model.trade;

import com.midarel.lib.model.base.ImageInfo;

import java.util.ArrayList;

public class ApplyRefundInfo {
    private String mLogistic;//是否签收
    private String mRefundReason;//退款理由
    private String mRefundMoney;//退款金额
    private String mRdfundType;//退款类型
    private String mRefundProgress;//退款进度
    private ArrayList<ImageInfo> mImgUrls;
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getLogistic() { return mLogistic; }

    public String getRefundReason() {
        return mRefundReason;
    }

    public String getRefundMoney() { return mRefundMoney; }

    public String getRdfundType() {
        return mRdfundType;
    }

    public String getRefundProgress() { return mRefundProgress; }

    public ArrayList<ImageInfo> getImgUrls() { return mImgUrls; }

    public void setRefundReason(String mRefundReason) {
        this.mRefundReason = mRefundReason;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and getImgUrls hands that same list back,
     * so a change made through either reference shows up in the other.
     */
    public void setImgUrls(ArrayList<ImageInfo> mImgUrls) { this.mImgUrls = mImgUrls; }

    public void setLogistic(String mLogistic) { this.mLogistic = mLogistic; }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRdfundType(String mRdfundType) {
        this.mRdfundType = mRdfundType;
    }

    public void setRefundMoney(String mRefundMoney) { this.mRefundMoney = mRefundMoney; }

    public void setRefundProgress(String mRefundProgress) {
        this.mRefundProgress = mRefundProgress;
    }

}
