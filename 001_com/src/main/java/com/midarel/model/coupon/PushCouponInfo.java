/*
 * Holds one pushed coupon message: a list of CouponInfo, the number of coupons that can be
 * claimed, a claim link and a claim status string. The status is kept as text and compared by
 * string equality against the three constants, so any other value, null or "" matches none of
 * them. isCouponSuc, isCouponFailed, isCouponExpire and isShowCouponWindow all read the raw status
 * field, while getGetStatus and getMcsHref turn null into "" for callers.
 */
package com.midarel.model.coupon;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PushCouponInfo {

    /**
     * The value in each trailing comment is what the status string holds for that outcome.
     */
    public static final String GET_COUPON_SUCCESS = "1"; //领券成功
    public static final String GET_COUPON_FAILED = "-1"; //领券失败
    public static final String GET_COUPON_EXPIRE = "-2";//优惠券过期

    @Retention(RetentionPolicy.SOURCE)
    public @interface GetStatusType {
    }

    public String getMongoId() {
        return mongoId;
    }

    public void setMongoId(String mongoId) {
        this.mongoId = mongoId;
    }

    private String mongoId;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    private String category;

    /**
     * 优惠券信息列表
     */
    private List<CouponInfo> list;

    public List<CouponInfo> getList() {
        return list;
    }

    public void setList(List<CouponInfo> list) {
        this.list = list;
    }


    /**
     * 可领取优惠券张数
     */
    private Integer couponCounts;

    public Integer getCouponCounts() {
        return couponCounts;
    }

    public void setCouponCounts(Integer couponCounts) {
        this.couponCounts = couponCounts;
    }

    /**
     * 领券url
     */
    private String mcsHref;

    public String getMcsHref() {
        return mcsHref == null ? "" : mcsHref;
    }

    public void setMcsHref(String mcsHref) {
        this.mcsHref = mcsHref;
    }

    /**
     * 领券状态 1:领券成功
     * -1:领券失败
     * -2:优惠券过期
     */
    private String getStatus;

    public String getGetStatus() {
        return getStatus == null ? "" : getStatus;
    }

    /**
     * Needs both the success code and a non-empty list, so a "1" status with a null or empty list
     * still returns false.
     */
    public boolean isCouponSuc() {
        if (GET_COUPON_SUCCESS.equals(getStatus) && list != null && !list.isEmpty()) {
            return true;
        }
        return false;
    }

    public boolean isCouponFailed() {
        return GET_COUPON_FAILED.equals(getStatus);
    }

    public boolean isCouponExpire() {
        return GET_COUPON_EXPIRE.equals(getStatus);
    }

    /**
     * Only the success and failure codes show the window. "-2", null, "" or any other value
     * returns false, and unlike isCouponSuc the list is not checked.
     */
    public boolean isShowCouponWindow() {
        if (TextUtils.isEmpty(getStatus)) {
            return false;
        }
        if (GET_COUPON_SUCCESS.equals(getStatus) || GET_COUPON_FAILED.equals(getStatus)) {
            return true;
        }
        return false;
    }

    public void setGetStatus(String getStatus) {
        this.getStatus = getStatus;
    }

}
