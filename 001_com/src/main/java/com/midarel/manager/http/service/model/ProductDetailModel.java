/*
 * Bundles a product with its company, share and description URLs, coupon list and video view for a
 * detail page. It is Serializable, so an instance can be written with Java serialization.
 */
package com.midarel.manager.http.service.model;

import com.midarel.lib.model.base.VideoInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.product.ProductOrderInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every non-null field. ProductOrderInfo, CompanyInfo, CouponInfo and
 * VideoInfo must therefore also be serializable, or writing an instance that holds them throws
 * NotSerializableException.
 */
public class ProductDetailModel implements Serializable {
    private ProductOrderInfo product;
    private CompanyInfo company;
    /**
     * Both URLs are stored as plain strings; nothing here builds or validates them.
     */
    private String shareUrl;
    private String descUrl;
    private ArrayList<CouponInfo> couponList;//优惠券列表
    private VideoInfo videoView;

    public ProductOrderInfo getProduct() {
        return product;
    }

    public void setProduct(ProductOrderInfo product) {
        this.product = product;
    }

    public CompanyInfo getCompany() {
        return company;
    }

    public void setCompany(CompanyInfo company) {
        this.company = company;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public ArrayList<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }
}
