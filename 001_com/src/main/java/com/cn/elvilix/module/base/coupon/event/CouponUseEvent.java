/*
 * Carries one coupon through the event bus to signal that it has been used.
 */
package com.cn.elvilix.module.base.coupon.event;

import com.midarel.model.coupon.CouponInfo;

public class CouponUseEvent {
    private CouponInfo couponInfo;

    public CouponUseEvent(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }
}
