/*
 * Contract every ad item fulfils. It provides an id, a display image, a reference type and id, a
 * target URL and a title. It also has a flag for whether the ad is counted, plus readable and
 * writable share info.
 */
package com.midarel.model.adv;

import com.midarel.lib.ui.base.webview.share.ShareInfo;

public interface AdvertiseBaseInterface {

    /**
     * Reference type returned by the company ad implementation.
     */
    public static final String AD_TYPE_COMPANY = "1";

    /**
     * Reference type returned by the product ad implementation.
     */
    public static final String AD_TYPE_PRODUCT = "2";

    /**
     * 展示广告的ID
     */
    String getAdvertiseId();

    /**
     * 广告展示图url
     */
    String getAdvertiseDisplayImage();

    /**
     * 广告类型
     */
    String getAdvertiseRefType();

    /**
     * 广告Id
     */
    String getAdvertiseRefId();

    /**
     * 广告链接
     */
    String getAdvertiseUrl();

    /**
     * 广告title
     */
    String getAdvertiseTitle();

    /**
     * 是否需要计数
     */
    boolean isNeedAdvCount();

    /**
     * 获得分享信息
     */
    ShareInfo getAdvertiseShareInfo();

    /**
     * 设置分享信息
     */
    void setAdvertiseShareInfo(ShareInfo shareInfo);

}
