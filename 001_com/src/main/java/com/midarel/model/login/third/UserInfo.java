/*
 * Reads only the error pair of a WeChat user-info response. errcode is kept as text, so it is
 * compared as a string, not as a number.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

/**
 * 微信 sns/userinfo 返回的用户信息；出错时 errcode、errmsg 有值
 */
public class UserInfo implements Serializable {

    private String errcode;
    private String errmsg;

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
