/*
 * Request body for exchanging an authorization code for a Douyin access token. It holds the app's
 * key and secret, the code and the grant type.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

/**
 * 抖音换取 access_token 的请求体
 */
public class DouyinRequestTokenInfo implements Serializable {

    private String client_key;
    /**
     * Sent in the body next to client_key, and nothing in this class masks or clears it.
     */
    private String client_secret;
    private String code;
    /**
     * Nothing here sets a value; the caller sets it explicitly.
     */
    private String grant_type;

    public String getClient_key() {
        return client_key;
    }

    public void setClient_key(String client_key) {
        this.client_key = client_key;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }
}
