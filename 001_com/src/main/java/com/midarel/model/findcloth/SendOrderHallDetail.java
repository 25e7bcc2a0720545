/*
 * Holds a profile-and-counts summary: a nickname, a phone string, one logo image object and six
 * count values kept as strings. It is a plain holder with paired getters and setters and no logic,
 * so stored values come back exactly as given, or null when never set.
 */
package com.midarel.model.findcloth;

import com.midarel.model.img.ImageInfo;

public class SendOrderHallDetail {

    private String buyerPhone;
    private String orderFindingNum;
    private String nickName;
    private String orderReceivingNum;
    /**
     * This is the only non-string field: it holds an ImageInfo object rather than a path string,
     * so callers read the image details through that type.
     */
    private ImageInfo logoImageView;
    /**
     * Counts arrive as strings, so nothing here checks that they are numeric or that the parts add
     * up to the total.
     */
    private String orderAllNum;
    private String orderCompleteNum;
    private String orderCancelNum;
    private String orderPayingNum;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public ImageInfo getLogoImageView() {
        return logoImageView;
    }

    public void setLogoImageView(ImageInfo logoImageView) {
        this.logoImageView = logoImageView;
    }

    public String getOrderAllNum() {
        return orderAllNum;
    }

    public void setOrderAllNum(String orderAllNum) {
        this.orderAllNum = orderAllNum;
    }

    public String getOrderCompleteNum() {
        return orderCompleteNum;
    }

    public void setOrderCompleteNum(String orderCompleteNum) {
        this.orderCompleteNum = orderCompleteNum;
    }


    public String getOrderPayingNum() {
        return orderPayingNum;
    }

    public void setOrderPayingNum(String orderPayingNum) {
        this.orderPayingNum = orderPayingNum;
    }

    public String getOrderReceivingNum() {
        return orderReceivingNum;
    }

    public void setOrderReceivingNum(String orderReceivingNum) {
        this.orderReceivingNum = orderReceivingNum;
    }


    public String getOrderFindingNum() {
        return orderFindingNum;
    }

    public void setOrderFindingNum(String orderFindingNum) {
        this.orderFindingNum = orderFindingNum;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getOrderCancelNum() {
        return orderCancelNum;
    }

    public void setOrderCancelNum(String orderCancelNum) {
        this.orderCancelNum = orderCancelNum;
    }

}
