/*
 * Describes the result of a contact or payment request for an order: the cost, the member type,
 * the pay-way outcome, whether to show the contact person, and phone numbers, plus a description
 * URL for a web view. The PAY_WAY constants are the string values the payWay field is compared
 * against. Every field is a nullable object type, so callers must handle null before unboxing cost
 * or showContactor.
 */
package com.midarel.model.findcloth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FlOrderPriMsg {

    /**
     * cost : 500
     * memberType : open_shop
     * payWay : balance_not_enough
     * showContactor : false
     */
    /**
     * 联系成功=contact_success
     * 免费次数用完，该参数已经是去掉后用户友好体验易理解的新参数=free_not_enough
     * 余额不足=balance_not_enough
     * 开店=open_shop
     * 订单已经交易完成=order_finished
     * 免费次数使用=pay_way_free
     * 余额扣费使用=pay_way_balance
     */
    public static final String PAY_WAY_CONTACT_SUCCESS="contact_success";
    public static final String PAY_WAY_FREE_NOT_ENOUGH="free_not_enough";
    public static final String PAY_WAY_BALANCE_NOT_ENOUGH="balance_not_enough";
    public static final String PAY_WAY_OPEN_SHOP="open_shop";
    public static final String PAY_WAY_ORDER_FINISHED="order_finished";
    public static final String PAY_WAY_FREE="pay_way_free";
    public static final String PAY_WAY_BALANCE="pay_way_balance";

    /**
     * Source retention means the annotation is dropped at compile time and carries nothing at
     * runtime. It declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PayWay{

    }

    private String broMobile;
    /**
     * A boxed Integer, so it is null when absent; unboxing it in arithmetic would throw.
     */
    private Integer cost;
    private String memberType;
    private String payWay;
    /**
     * A boxed Boolean, so it may be null; an if test on it directly would throw when it is null.
     */
    private Boolean showContactor;
    private String infoUrl;//部分帖子的图文描述，用于提供给webView显示。
    private String buyerMobile;//买家的电话
    private String nickName;//买家昵称

    public String getBroMobile() {
        return broMobile;
    }

    public void setBroMobile(String broMobile) {
        this.broMobile = broMobile;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public Boolean getShowContactor() {
        return showContactor;
    }

    public void setShowContactor(Boolean showContactor) {
        this.showContactor = showContactor;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getBuyerMobile() {
        return buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
