package com.midarel.model.coupon;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.midarel.lib.utils.BigDecimalUtil;

import java.text.SimpleDateFormat;

/**
 * Coupon model that can be passed through a Parcel. Dates are epoch-millisecond strings, and
 * amounts are decimal strings compared through BigDecimalUtil. Getters with a null check return ""
 * instead of null.
 */
public class CouponInfo implements Parcelable {

    /**
     * An empty or missing start date counts as already effective. A start date that does not parse
     * as a long counts as not effective.
     */
    public boolean isEffective() {
        if (TextUtils.isEmpty(effectiveDate)) {
            return true;
        }
        try {
            long effectiveTime = Long.parseLong(effectiveDate);
            // Effective once the start time is not after now. With effectiveDate "1000" and a
            // clock at 2000, 1000 - 2000 = -1000 is not above 0, so the coupon is effective. A
            // start exactly equal to now is also effective.
            return !((effectiveTime - System.currentTimeMillis()) > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Gets coupon effect status.
     *
     * @return the coupon effect status
     */
    public int getCouponEffectStatus() {
        return couponEffectStatus;
    }

    /**
     * Sets coupon effect status.
     *
     * @param couponEffectStatus the coupon effect status
     */
    public void setCouponEffectStatus(int couponEffectStatus) {
        this.couponEffectStatus = couponEffectStatus;
    }

    /**
     * Gets coupon name.
     *
     * @return the coupon name
     */
    public String getCouponName() {
        return couponName;
    }

    /**
     * Sets coupon name.
     *
     * @param couponName the coupon name
     */
    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Is cheapest flag boolean.
     *
     * @return the boolean
     */
    public boolean isCheapestFlag() {
        return cheapestFlag;
    }

    /**
     * Sets cheapest flag.
     *
     * @param cheapestFlag the cheapest flag
     */
    public void setCheapestFlag(boolean cheapestFlag) {
        this.cheapestFlag = cheapestFlag;
    }

    /**
     * Gets coupon amount.
     *
     * @return the coupon amount
     */
    public String getCouponAmount() {
        return couponAmount;
    }

    /**
     * Sets coupon amount.
     *
     * @param couponAmount the coupon amount
     */
    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Gets coupon id.
     *
     * @return the coupon id
     */
    public String getCouponId() {
        return couponId;
    }

    /**
     * Sets coupon id.
     *
     * @param couponId the coupon id
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Gets coupon code.
     *
     * @return the coupon code
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * Sets coupon code.
     *
     * @param couponCode the coupon code
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * Gets coupon tip.
     *
     * @return the coupon tip
     */
    public String getCouponTip() {
        return couponTip == null ? "" : couponTip;
    }

    /**
     * Sets coupon tip.
     *
     * @param couponTip the coupon tip
     */
    public void setCouponTip(String couponTip) {
        this.couponTip = couponTip;
    }

    /**
     * 优惠卷类型
     */
    public String getCouponType() {
        return couponType;
    }

    /**
     * 优惠卷类型
     */
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * Gets discount.
     *
     * @return the discount
     */
    public String getDiscount() {
        return discount;
    }

    /**
     * Sets discount.
     *
     * @param discount the discount
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Gets limit amount.
     *
     * @return the limit amount
     */
    public String getLimitAmount() {
        return limitAmount == null ? "" : limitAmount;
    }

    /**
     * Sets limit amount.
     *
     * @param limitAmount the limit amount
     */
    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    /**
     * Gets off amount.
     *
     * @return the off amount
     */
    public String getOffAmount() {
        return offAmount == null ? "" : offAmount;
    }

    /**
     * Sets off amount.
     *
     * @param offAmount the off amount
     */
    public void setOffAmount(String offAmount) {
        this.offAmount = offAmount;
    }

    /**
     * 生效日期
     */
    public String getEffectiveDate() {
        return effectiveDate == null ? "" : effectiveDate;
    }

    /**
     * Gets effective date format.
     *
     * @param dateFormat the date format
     * @return the effective date format
     */
    public String getEffectiveDateFormat(String dateFormat) {
        // Empty gives "". Otherwise effectiveDate must parse as a long, or Long.parseLong throws
        // here, since this path has no catch. The text uses the device's default time zone and
        // locale.
        if (TextUtils.isEmpty(effectiveDate)) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            return sdf.format(Long.parseLong(effectiveDate));
        }
    }

    /**
     * 生效日期
     */
    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * 失效日期
     */
    public String getExpireDate() {
        return expireDate == null ? "" : expireDate;
    }

    /**
     * Gets expire date format.
     *
     * @param dateFormat the date format
     * @return the expire date format
     */
    public String getExpireDateFormat(String dateFormat) {
        // Same rules as getEffectiveDateFormat. A non-numeric expireDate throws
        // NumberFormatException.
        if (TextUtils.isEmpty(expireDate)) {
            return "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            return sdf.format(Long.parseLong(expireDate));
        }
    }

    /**
     * 失效日期
     */
    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Is collected flag boolean.
     *
     * @return the boolean 标记是否已领取
     */
    public boolean isCollectedFlag() {
        return collectedFlag;
    }

    /**
     * Sets collected flag.
     *
     * @param collectedFlag the collected flag
     */
    public void setCollectedFlag(boolean collectedFlag) {
        this.collectedFlag = collectedFlag;
    }

    /**
     * 是否即将过期
     *
     * @return the boolean
     */
    public boolean isToExpireFlag() {
        // Only the exact lowercase string "true" counts. "TRUE", "1", null and "" all give false.
        if (TextUtils.isEmpty(toExpireFlag)) {
            return false;
        }
        if ("true".equals(toExpireFlag)) {
            return true;
        }
        return false;
    }

    /**
     * Sets to expire flag.
     *
     * @param toExpireFlag the to expire flag
     */
    public void setToExpireFlag(String toExpireFlag) {
        this.toExpireFlag = toExpireFlag;
    }

    /**
     * The Coupon effect status. 0:未生效
     */
    private int couponEffectStatus;
    /**
     * The Coupon name.优惠卷名称
     */
    private String couponName;
    /**
     * The Coupon code. 优惠卷编号
     */
    private String couponCode;
    /**
     * The Coupon tip. 优惠卷摘要
     */
    private String couponTip;
    /**
     * The Coupon type. 优惠卷类型
     */
    private String couponType;
    /**
     * The Discount 折扣
     */
    private String discount;
    /**
     * The Limit amount. 使用上限
     */
    private String limitAmount;
    /**
     * The Off amount. 减免金额
     */
    private String offAmount;

    /**
     * The Effective date 生效日期
     */
    private String effectiveDate;
    /**
     * The Expire date 过期日期
     */
    private String expireDate;
    /**
     * 是否即将过期
     */
    private String toExpireFlag;

    /**
     * 是否为最优惠卷
     */
    private boolean cheapestFlag;
    /**
     * 使用优惠卷后要支付的金额
     */
    private String couponAmount;
    /**
     * The Coupon id. 优惠券主键ID
     */
    private String couponId;

    /**
     * 是否已领取
     */
    private boolean collectedFlag;


    /**
     * Returns the raw field, so this can be null, unlike most getters here.
     */
    public String getToExpireFlag() {
        return toExpireFlag;
    }

    private String area;
    private String areaCode;

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    /**
     * 校验优惠券是否满足要求
     *
     * @param userAreaCode 区域编码
     * @param conditionAmount 与使用上限比较的金额
     * @return 是否满足要求
     */
    public boolean isEligibility(String userAreaCode, String conditionAmount){
        // Checks run in this order: status 0 rejects first, then the start time, then the area,
        // then the limit amount. The expire date is not consulted here.
        if (getCouponEffectStatus() == 0) {
            return false;
        }
        if (!isEffective()) {
            return false;
        }

        // An empty userAreaCode skips the area check. Otherwise the match is a substring test, so
        // "33" matches an areaCode of "330100". A coupon with no areaCode reads as "" and fails
        // any non-empty user code.
        if (!TextUtils.isEmpty(userAreaCode) && !getAreaCode().contains(userAreaCode)) {
            return false;
        }

        // Rejects only when the limit is greater than the amount rounded to two places. For a
        // limit of "100", an amount of "100.00" passes and "99.50" is rejected.
        if (BigDecimalUtil.compare(getLimitAmount(), BigDecimalUtil.round(conditionAmount, 2)) > 0) {
            return false;
        }

        return true;
    }

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.couponEffectStatus);
        dest.writeString(this.couponName);
        dest.writeString(this.couponCode);
        dest.writeString(this.couponTip);
        dest.writeString(this.couponType);
        dest.writeString(this.discount);
        dest.writeString(this.limitAmount);
        dest.writeString(this.offAmount);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.expireDate);
        dest.writeString(this.toExpireFlag);
        dest.writeByte(this.cheapestFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.couponAmount);
        dest.writeString(this.couponId);
        dest.writeByte(this.collectedFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.area);
        dest.writeString(this.areaCode);
    }

    /**
     * Mirrors the Parcel constructor so that an existing instance can be refilled from the same
     * layout.
     */
    public void readFromParcel(Parcel source) {
        this.couponEffectStatus = source.readInt();
        this.couponName = source.readString();
        this.couponCode = source.readString();
        this.couponTip = source.readString();
        this.couponType = source.readString();
        this.discount = source.readString();
        this.limitAmount = source.readString();
        this.offAmount = source.readString();
        this.effectiveDate = source.readString();
        this.expireDate = source.readString();
        this.toExpireFlag = source.readString();
        this.cheapestFlag = source.readByte() != 0;
        this.couponAmount = source.readString();
        this.couponId = source.readString();
        this.collectedFlag = source.readByte() != 0;
        this.area = source.readString();
        this.areaCode = source.readString();
    }

    public CouponInfo() {
    }

    protected CouponInfo(Parcel in) {
        this.couponEffectStatus = in.readInt();
        this.couponName = in.readString();
        this.couponCode = in.readString();
        this.couponTip = in.readString();
        this.couponType = in.readString();
        this.discount = in.readString();
        this.limitAmount = in.readString();
        this.offAmount = in.readString();
        this.effectiveDate = in.readString();
        this.expireDate = in.readString();
        this.toExpireFlag = in.readString();
        this.cheapestFlag = in.readByte() != 0;
        this.couponAmount = in.readString();
        this.couponId = in.readString();
        this.collectedFlag = in.readByte() != 0;
        this.area = in.readString();
        this.areaCode = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances and arrays on the receiving side.
     */
    public static final Parcelable.Creator<CouponInfo> CREATOR = new Parcelable.Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };


}
