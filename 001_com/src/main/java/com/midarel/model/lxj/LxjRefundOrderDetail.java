/*
 * Holds the detail of one refund or return request: status strings, the order id, amounts,
 * reasons, times, the products involved and proof images. Most string getters turn null into "",
 * so callers can compare or display the result without a null check. A few helpers turn the
 * "0"/"1" codes into booleans or the Chinese labels written in the code. RejectedProductsBean
 * describes each returned product line, and NormValueListBean holds that product's spec key/value
 * pairs.
 */
package com.midarel.model.lxj;

import android.text.TextUtils;

import com.midarel.model.img.ImageInfo;

import java.util.List;

public class LxjRefundOrderDetail {
    /**
     * These are status strings for callers to use. Nothing in this class compares rejectedStatus
     * against them, and getRejectedStatus returns the raw value, which may be null.
     */
    public static final String RETURN_APPLY = "return_apply";
    public static final String RETURN_BUYER_SEND = "return_buyer_send";
    public static final String RETURN_REJECT = "return_reject";
    public static final String RETURN_AGREE = "return_agree";
    public static final String RETURN_COMPLETE = "return_complete";
    public static final String REFUND_CANCEL = "refund_cancel";
    public static final String RETURN_WAIT_BUYER_SEND = "return_wait_buyer_send";

    /**
     * This is a boxed Integer with no default, so it can be null and callers must check it before
     * unboxing.
     */
    private Integer shipStatus;
    private String goodsStatus;
    private String orderId;
    private String quickRefundFlag;
    private String refuseReason;
    private String rejectedAmount;
    private String rejectedId;
    private String rejectedReason;
    private String rejectedStatus;
    private String rejectedSuccessTime;
    private String rejectedTime;
    private String rejectedType;
    /**
     * Both lists are returned exactly as stored, so they are null rather than empty when the data
     * omits them.
     */
    private List<RejectedProductsBean> rejectedProducts;
    private List<ImageInfo> rejectedProofImages;


    /**
     * 退货受讯人
     */
    private String returnReceiver;
    /**
     * 退货联系方式
     */
    private String returnReceiverMobile;

    /**
     * A null value becomes "", so the result can go straight to display code.
     */
    public String getReturnReceiver() {
        return returnReceiver == null ? "" : returnReceiver;
    }

    public void setReturnReceiver(String returnReceiver) {
        this.returnReceiver = returnReceiver;
    }

    public String getReturnReceiverMobile() {
        return returnReceiverMobile == null ? "" : returnReceiverMobile;
    }

    public void setReturnReceiverMobile(String returnReceiverMobile) {
        this.returnReceiverMobile = returnReceiverMobile;
    }

    /**
     * This reads through the getter, so a null flag becomes "" and gives false. Only the exact
     * string "1" gives true.
     */
    public boolean isQuickRefundFlag() {
        // 是否支持极速退款：0-否 1-是
        return "1".equals(getQuickRefundFlag());
    }


    /**
     * 是否收到货：0-否 1-是
     */
    public String getGoodsStatusStr() {
        // The getter has already mapped null to "", so this branch catches an unset or empty
        // status.
        if (TextUtils.isEmpty(getGoodsStatus())) {
            return "";
        }
        if ("0".equals(getGoodsStatus())) {
            return "未收到货";
        }
        if ("1".equals(getGoodsStatus())) {
            return "已收到货";
        }
        // Any other code, for example "2", gets no label and returns "".
        return "";
    }

    /**
     * Only the exact string "0" counts as refund-only. A null type becomes "" through the getter
     * and gives false, so getRejectTypeStr shows the return-and-refund label for an unset type.
     */
    public boolean isOnlyRefund() {
        // 0-仅退款 1-退货退款
        return "0".equals(getRejectedType());
    }

    public String getRejectTypeStr() {
        return isOnlyRefund() ? "仅退款" : "退货退款";
    }


    public Integer getShipStatus() {
        return shipStatus;
    }

    public void setShipStatus(Integer shipStatus) {
        this.shipStatus = shipStatus;
    }

    public String getGoodsStatus() {
        return goodsStatus == null ? "" : goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getQuickRefundFlag() {
        return quickRefundFlag == null ? "" : quickRefundFlag;
    }

    public void setQuickRefundFlag(String quickRefundFlag) {
        this.quickRefundFlag = quickRefundFlag;
    }

    public String getRefuseReason() {
        return refuseReason == null ? "" : refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    /**
     * The amount stays a String, and this class never parses it as a number.
     */
    public String getRejectedAmount() {
        return rejectedAmount == null ? "" : rejectedAmount;
    }

    public void setRejectedAmount(String rejectedAmount) {
        this.rejectedAmount = rejectedAmount;
    }

    /**
     * Unlike most getters here, this one returns the raw value, which may be null.
     */
    public String getRejectedId() {
        return rejectedId;
    }

    public void setRejectedId(String rejectedId) {
        this.rejectedId = rejectedId;
    }

    public String getRejectedReason() {
        return rejectedReason == null ? "" : rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public String getRejectedStatus() {
        return rejectedStatus;
    }

    public void setRejectedStatus(String rejectedStatus) {
        this.rejectedStatus = rejectedStatus;
    }

    public String getRejectedSuccessTime() {
        return rejectedSuccessTime == null ? "" : rejectedSuccessTime;
    }

    public void setRejectedSuccessTime(String rejectedSuccessTime) {
        this.rejectedSuccessTime = rejectedSuccessTime;
    }

    public String getRejectedTime() {
        return rejectedTime == null ? "" : rejectedTime;
    }

    public void setRejectedTime(String rejectedTime) {
        this.rejectedTime = rejectedTime;
    }

    public String getRejectedType() {
        return rejectedType == null ? "" : rejectedType;
    }

    public void setRejectedType(String rejectedType) {
        this.rejectedType = rejectedType;
    }

    public List<RejectedProductsBean> getRejectedProducts() {
        return rejectedProducts;
    }

    public void setRejectedProducts(List<RejectedProductsBean> rejectedProducts) {
        this.rejectedProducts = rejectedProducts;
    }

    public List<ImageInfo> getRejectedProofImages() {
        return rejectedProofImages;
    }

    public void setRejectedProofImages(List<ImageInfo> rejectedProofImages) {
        this.rejectedProofImages = rejectedProofImages;
    }

    /**
     * One product line in the request. The int fields read 0 when absent, and the strings and
     * lists are returned raw, so they may be null.
     */
    public static class RejectedProductsBean {
        private int buyAmount;
        private int id;
        private int orderProductId;
        private String productDiscountPrice;
        private ImageInfo productImageView;
        private String productName;
        private String productPrice;
        private String productUnit;
        /**
         * This is the amount for this one product, separate from the order-level rejectedAmount on
         * the outer class.
         */
        private String rejectedAmount;
        private String rejectedId;
        private List<NormValueListBean> normValueList;

        public int getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(int buyAmount) {
            this.buyAmount = buyAmount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderProductId() {
            return orderProductId;
        }

        public void setOrderProductId(int orderProductId) {
            this.orderProductId = orderProductId;
        }

        public String getProductDiscountPrice() {
            return productDiscountPrice;
        }

        public void setProductDiscountPrice(String productDiscountPrice) {
            this.productDiscountPrice = productDiscountPrice;
        }

        public ImageInfo getProductImageView() {
            return productImageView;
        }

        public void setProductImageView(ImageInfo productImageView) {
            this.productImageView = productImageView;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getRejectedAmount() {
            return rejectedAmount;
        }

        public void setRejectedAmount(String rejectedAmount) {
            this.rejectedAmount = rejectedAmount;
        }

        public String getRejectedId() {
            return rejectedId;
        }

        public void setRejectedId(String rejectedId) {
            this.rejectedId = rejectedId;
        }

        public List<NormValueListBean> getNormValueList() {
            return normValueList;
        }

        public void setNormValueList(List<NormValueListBean> normValueList) {
            this.normValueList = normValueList;
        }

        /**
         * One spec attribute of the product, held as a plain key/value string pair.
         */
        public static class NormValueListBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
