package com.midarel.exhibition.model;

import java.io.Serializable;

/**
 * Token the exhibition api gives in exchange for the app's ssoSign (common/ssoSign2jwt). It is
 * stored under "token" and sent as "Authorization: Bearer ..." by ExhibitionParamInterceptor.
 */
public class ExhibitionJwtInfo implements Serializable {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
