/*
 * Presents a product record as an ad item. The object is its own referenced entity, with the
 * product reference type and the product's id as the reference id. The display image and title are
 * empty strings, the URL and share info are null, and the ad is always counted.
 */
package com.midarel.model.adv;

import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.model.product.ProductInfo;

public class ProAdvertiseInfo extends ProductInfo implements AdvertiseDisplayInterface<ProductInfo> {

    private String advertiseId;

    public void setAdvertiseId(String advertiseId) {
        this.advertiseId = advertiseId;
    }

    @Override
    public String getAdvertiseId() {
        return advertiseId;
    }

    @Override
    public String getAdvertiseRefId() {
        return getId();
    }

    @Override
    public String getAdvertiseDisplayImage() {
        return "";
    }


    @Override
    public ProductInfo getAdvertiseRefObj() {
        return this;
    }

    @Override
    public String getAdvertiseRefType() {
        return AD_TYPE_PRODUCT;
    }

    @Override
    public ShareInfo getAdvertiseShareInfo() {
        return null;
    }

    @Override
    public String getAdvertiseTitle() {
        // This returns an empty string where the company variant returns null for the title, so
        // both checks are needed when handling either type.
        return "";
    }

    @Override
    public String getAdvertiseUrl() {
        return null;
    }

    @Override
    public boolean isNeedAdvCount() {
        return true;
    }

    @Override
    public void setAdvertiseShareInfo(ShareInfo shareInfo) {
        //本实例不需要实现
    }
}
