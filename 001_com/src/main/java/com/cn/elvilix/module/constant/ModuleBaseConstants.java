/*
 * Holds one constant: a chat page URL carrying site, user and token query parameters.
 */
package com.cn.elvilix.module.constant;

/**
 * 提供调用Server接口时的一些常量
 */
public interface ModuleBaseConstants {

    public static final String AFF_URL = "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN";
}
