package com.midarel.eventbus.event;

/**
 * Posted from the web page when the find-cloth coupon changed, so the native order form reloads its coupons.
 */
public class FindClothWebCouponEvent {

}
