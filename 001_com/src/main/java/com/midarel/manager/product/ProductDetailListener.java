/*
 * Callback for a product detail request. Success brings the order, the company, the coupon list,
 * the video and a defaultate string together; failure gives a code and a message.
 */
package com.midarel.manager.product;

import com.midarel.lib.model.base.VideoInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.product.ProductOrderInfo;

import java.util.ArrayList;

public interface ProductDetailListener {
    void onSuccess(ProductOrderInfo orderInfo, CompanyInfo companyInfo, ArrayList<CouponInfo> couponInfos, VideoInfo videoInfo, String defaultate);

    void onFailed(String code, String msg);

    void onError();
}
