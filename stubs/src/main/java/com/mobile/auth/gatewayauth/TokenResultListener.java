// Stand-in for the mobile-gateway one-tap sign-in SDK (com.mobile.auth.gatewayauth): receives the answer of a token request, a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
