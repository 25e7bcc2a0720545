// Stand-in for the UMeng share SDK (com.umeng.socialize): the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

/**
 * The share and sign-in platforms that the app names.
 */
public enum SHARE_MEDIA {
    WEIXIN("wxsession"),
    WEIXIN_CIRCLE("wxtimeline"),
    SINA("sina"),
    QQ("qq"),
    QZONE("qzone"),
    FACEBOOK("facebook");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    /**
     * The platform's short name, e.g. "wxsession" for WEIXIN.
     */
    public String getName() {
        return name;
    }
}
