/*
 * General ad record filled from plain fields, usable both as an ad item and as a banner entry. The
 * target URL is chosen by priority among three address fields, and counting depends on the two
 * link addresses alone. The same img field feeds both the ad display image and the banner image.
 */
package com.midarel.model.adv;

import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.widget.banner.BaseBannerModule;
import com.midarel.util.common.StringUtil;

public class AdvertiseInfo implements AdvertiseBaseInterface, BaseBannerModule {

    private String id;

    private String img;

    private String title;

    private String advertiseType;

    private String url;

    /**
     * Second in priority for getAdvertiseUrl, after the app link address.
     */
    private String advertiseLinkAddress;

    /**
     * First in priority for getAdvertiseUrl, and one of the two fields that switch counting on.
     */
    private String advertiseAppLinkAddress;

    private String refId;

    /**
     * Stored only through its own getter and setter; no interface method here reads it.
     */
    private String advertiseLinkPlay;

    private ShareInfo advertiseShareInfo;

    public String getAdvertiseLinkPlay() {
        return advertiseLinkPlay;
    }

    public void setAdvertiseLinkPlay(String advertiseLinkPlay) {
        this.advertiseLinkPlay = advertiseLinkPlay;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdvertiseLinkAddress() {
        return advertiseLinkAddress;
    }

    public void setAdvertiseLinkAddress(String advertiseLinkAddress) {
        this.advertiseLinkAddress = advertiseLinkAddress;
    }

    public String getAdvertiseAppLinkAddress() {
        return advertiseAppLinkAddress;
    }

    public void setAdvertiseAppLinkAddress(String advertiseAppLinkAddress) {
        this.advertiseAppLinkAddress = advertiseAppLinkAddress;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    @Override
    public String getAdvertiseId() {
        return id;
    }

    @Override
    public String getAdvertiseDisplayImage() {
        return img;
    }

    @Override
    public String getAdvertiseRefType() {
        return advertiseType;
    }

    @Override
    public String getAdvertiseRefId() {
        return refId;
    }

    @Override
    public String getAdvertiseUrl() {
        // Uses StringUtil.isNotBlank to pick the first filled address. For example, app link "a"
        // and link "b" give "a", and a blank app link with "b" gives "b". With both blank it falls
        // back to url, which may itself be null.
        if (StringUtil.isNotBlank(advertiseAppLinkAddress)) {
            return advertiseAppLinkAddress;
        } else if (StringUtil.isNotBlank(advertiseLinkAddress)) {
            return advertiseLinkAddress;
        }
        return url;
    }

    @Override
    public String getAdvertiseTitle() {
        return title;
    }

    @Override
    public boolean isNeedAdvCount() {
        // An ad reachable only through url returns false, even though getAdvertiseUrl still
        // returns that url.
        return StringUtil.isNotBlank(advertiseAppLinkAddress) || StringUtil.isNotBlank(advertiseLinkAddress);
    }

    @Override
    public ShareInfo getAdvertiseShareInfo() {
        return advertiseShareInfo;
    }

    @Override
    public void setAdvertiseShareInfo(ShareInfo advertiseShareInfo) {
        this.advertiseShareInfo = advertiseShareInfo;
    }

    @Override
    public String getImgUrl() {
        return img;
    }
}
