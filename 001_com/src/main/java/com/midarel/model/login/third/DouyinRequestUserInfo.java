/*
 * Request body for Douyin's user-info call. It carries the same access_token and open_id fields
 * that DouyinAccessTokenInfo holds.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

/**
 * 抖音获取用户信息的请求体
 */
public class DouyinRequestUserInfo implements Serializable {

    private String access_token;
    private String open_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }
}
