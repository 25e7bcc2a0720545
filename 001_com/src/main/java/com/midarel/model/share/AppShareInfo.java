/*
 * Holds the four text parts of a share: title, body, icon and link. Each is a plain string with no
 * default, so any part that is not set stays null.
 */
package com.midarel.model.share;

import java.io.Serializable;

/**
 * 分享文案：标题、内容、图标和链接
 */
public class AppShareInfo implements Serializable {

    /**
     * Nothing here checks for empty values or fills in a fallback.
     */
    private String shareTitle;
    private String shareContent;
    private String shareLogo;
    private String shareUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public void setShareLogo(String shareLogo) {
        this.shareLogo = shareLogo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
