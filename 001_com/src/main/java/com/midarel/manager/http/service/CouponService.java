/*
 * Declares coupon endpoints for collecting a coupon, listing the user's coupons by state and
 * triggering a test collection notice, along with the string values for that state.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.model.coupon.CouponInfo;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponService {
    /**
     * These three constants are the values getMyCouponListV2 accepts for type: 1 for available, 2
     * for used and 3 for expired coupons. Passing COUPON_TYPE_USED, for example, adds type=2 to
     * the request and returns used coupons.
     */
    String COUPON_TYPE_AVAILABLE = "1";
    String COUPON_TYPE_USED = "2";
    String COUPON_TYPE_STALE_DATED = "3";

    /**
     * 获取一张卡券
     *
     * @param couponId 常规卡券 自动领取型卡券
     */
    @GET("manager.json?businessCode=openapi.member.coupon.collect")
    Observable<ObjResponse<String>> getCoupon(@Query("couponId") String couponId);

    /**
     * 获取我的卡券列表V2
     *
     * @param type 1:可用卡券，2:已使用卡券，3:过期卡券
     */
    @GET("manager.json?businessCode=openapi.member.coupon.typeList")
    Observable<QfcBCodeResponse<ArrayList<CouponInfo>>> getMyCouponListV2(@Query("type") String type);

    /**
     * 激活测试通知领券,主要用于内测可以把测试用户添加上使用
     *
     * @param couponId
     * @return
     */
    @GET("manager.json?businessCode=openapi.find.order.testSendMessage")
    Observable<QfcBCodeResponse<String>> testSendCouponMsg(@Query("couponId") String couponId);

    /**
     * 卡券类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CouponType {

    }
}
