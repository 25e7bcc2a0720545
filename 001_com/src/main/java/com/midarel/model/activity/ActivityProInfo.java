/*
 * Describes one product entered into an activity sign-up. It pairs an entry-level id with the
 * product's own id, display fields, main image and review state. Price and unit are kept as
 * strings set and read unchanged, so nothing here parses or checks them. The image type is the
 * ImageInfo from the lib model package, not the one in the local img package.
 */
package com.midarel.model.activity;

import com.midarel.lib.model.base.ImageInfo;
import java.io.Serializable;

/**
 * 活动报名的商品
 */
public class ActivityProInfo implements Serializable {

    /**
     * Id of this sign-up entry, a separate value from productId, which names the product itself.
     */
    private String activityProductId;
    private String productId;
    private String productName;
    private String productPrice;
    private String productUnit;
    private ImageInfo mainProductImageView;
    private String auditStatus;//0、审核中  1、审核通过 2、审核失败（已驳回）
    /**
     * Nothing in this class ties this field to auditStatus, so it can still hold text while the
     * status is something other than rejected.
     */
    private String rejectedReason;

    public String getActivityProductId() {
        return activityProductId;
    }

    public void setActivityProductId(String activityProductId) {
        this.activityProductId = activityProductId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public ImageInfo getMainProductImageView() {
        return mainProductImageView;
    }

    public void setMainProductImageView(ImageInfo mainProductImageView) {
        this.mainProductImageView = mainProductImageView;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }
}
