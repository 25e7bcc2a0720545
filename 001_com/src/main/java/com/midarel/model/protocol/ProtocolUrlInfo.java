/*
 * Holds two agreement links, a privacy link and a user link, as plain strings with getters and
 * setters and no checks.
 */
package com.midarel.model.protocol;

/**
 * 类描述：协议Url实体
 */

public class ProtocolUrlInfo {
    private String privacyUrl;
    private String userUrl;

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

}
