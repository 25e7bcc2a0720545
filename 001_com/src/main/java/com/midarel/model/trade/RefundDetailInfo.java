/*
 * Carries a refund request's price, rejected status, progress, reason, type, order identifiers and
 * image list. It also supplies a static helper that turns a progress value into a step drawable on
 * an ImageView. Implementing Serializable lets an instance go into a Bundle or Intent extra, and
 * its own fields are all Strings or an ArrayList of Strings. The helper uses no instance state, so
 * callers pass it getRefundProgress() or any other progress text.
 */
package com.midarel.model.trade;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import com.midarel.order.R;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundDetailInfo extends BaseObservable implements Serializable {
    private String refundPrice;
    private String rejectedStatus;
    /**
     * Kept by reference; getImgs hands back the same list that was set.
     */
    private ArrayList<String> imgs;
    private String refundProgress;
    private String orderId;
    private String orderNo;
    private String refundType;
    private String refundReason;

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public String getRejectedStatus() {
        return rejectedStatus;
    }

    public void setRejectedStatus(String rejectedStatus) {
        this.rejectedStatus = rejectedStatus;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundProgress(String refundProgress) {
        this.refundProgress = refundProgress;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundProgress() {
        return refundProgress;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefundType() {
        return refundType;
    }

    // Shows the step image for refund progress "1", "2" or "3"; anything else clears it
    public static void dispatchImg(ImageView img, String refundProgress) {
        int resId = 0;
        if (refundProgress != null) {
            // String.valueOf(1) is "1", so matching is on exact text: "01" or " 1" drops to the
            // clearing case.
            if (refundProgress.equals(String.valueOf(1))) {
                resId = R.drawable.refund_step1;
            } else if (refundProgress.equals(String.valueOf(2))) {
                resId = R.drawable.refund_step2;
            } else if (refundProgress.equals(String.valueOf(3))) {
                resId = R.drawable.refund_step3;
            }
        }
        // Runs on every call, even when nothing matched, so a reused ImageView never keeps an
        // earlier step. The view itself must not be null.
        img.setImageResource(resId);
    }
}
