/*
 * One class serves both outcomes of a WeChat token call, so callers check errcode before relying
 * on access_token. errcode is a string here and must be compared as text.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

/**
 * 微信接口的返回：access_token，出错时 errcode 和 errmsg
 */
public class WeChatAccessTokenInfo implements Serializable {

    private String access_token;
    private String errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
