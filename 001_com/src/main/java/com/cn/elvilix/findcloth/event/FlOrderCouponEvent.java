/*
 * Pairs an int position with a CouponInfo, both set by the constructor and replaceable afterwards.
 */
package com.cn.elvilix.findcloth.event;

import com.midarel.model.coupon.CouponInfo;

/**
 * 收到选择优惠券的通知
 */
public class FlOrderCouponEvent {
    /**
     * The zero initializer is always overwritten, since the only constructor assigns position.
     */
    private int position = 0;
    private CouponInfo couponInfo;

    public FlOrderCouponEvent(int position, CouponInfo couponInfo) {
        this.position = position;
        this.couponInfo = couponInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }
}
