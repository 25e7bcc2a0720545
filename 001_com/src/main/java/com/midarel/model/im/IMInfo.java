/*
 * The two values for a messaging account login, account id and token. Both are plain strings, and
 * the class holds them without checking either.
 */
package com.midarel.model.im;

import java.io.Serializable;

/**
 * 云信账号：accid 和 token
 */
public class IMInfo implements Serializable {

    private String accid;
    private String token;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
