/*
 * Presents a company record as an ad item. The object is its own referenced entity, with the
 * company reference type and the company's id as the reference id. It has an empty display image,
 * a null title, a null URL and null share info, and is always counted.
 */
package com.midarel.model.adv;

import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.model.company.CompanyInfo;

public class CompAdvertiseInfo extends CompanyInfo implements AdvertiseDisplayInterface<CompanyInfo> {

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
        // This is an empty string while the title and URL are null, so callers testing only for
        // null treat them differently.
        return "";
    }

    @Override
    public CompanyInfo getAdvertiseRefObj() {
        return this;
    }

    @Override
    public String getAdvertiseRefType() {
        return AD_TYPE_COMPANY;
    }

    @Override
    public ShareInfo getAdvertiseShareInfo() {
        return null;
    }

    @Override
    public String getAdvertiseTitle() {
        return null;
    }

    @Override
    public String getAdvertiseUrl() {
        return null;
    }

    @Override
    public boolean isNeedAdvCount() {
        return true;
    }

    /**
     * The value is discarded, so getAdvertiseShareInfo keeps returning null.
     */
    @Override
    public void setAdvertiseShareInfo(ShareInfo shareInfo) {
        //本实例不需要实现
    }
}
