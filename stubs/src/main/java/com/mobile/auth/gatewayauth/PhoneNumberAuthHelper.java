// Stand-in for the mobile-gateway one-tap sign-in SDK (com.mobile.auth.gatewayauth): signs nobody in; there is no mobile network gateway here, so the environment check fails and every token request is answered through onTokenFailed.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {

    /** code of a TokenRet when no mobile network gateway can be reached */
    public static final String CODE_ENV_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();
    private TokenResultListener listener;
    private String authSDKInfo;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper() {
    }

    /**
     * The one helper of the app, now answering to the given listener.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * The app's secret for the gateway service.
     */
    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    /**
     * Whether one-tap sign-in can work here: it needs a SIM's mobile data to reach the carrier's
     * gateway, which this machine does not have.
     */
    public boolean checkEnvAvailable() {
        return false;
    }

    /**
     * Asks the gateway for a sign-in token. None can be reached, so the listener's
     * onTokenFailed gets a TokenRet with code CODE_ENV_UNAVAILABLE, on the main thread.
     */
    public void getLoginToken(Context context, int timeout) {
        final TokenRet ret = new TokenRet();
        ret.setCode(CODE_ENV_UNAVAILABLE);
        ret.setMsg("no mobile network gateway, one-tap sign-in is unavailable");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener current = listener;
                if (current != null) {
                    current.onTokenFailed(toJson(ret));
                }
            }
        });
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViewConfigs.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViewConfigs.clear();
    }

    /**
     * No sign-in page is built from a layout file here, so there is nothing to remove.
     */
    public void removeAuthRegisterXmlConfig() {
    }

    /**
     * No sign-in page or its loading view is shown here, so there is nothing to hide.
     */
    public void hideLoginLoading() {
    }

    /**
     * No sign-in page is shown here, so there is nothing to close.
     */
    public void quitLoginPage() {
    }

    private static String toJson(TokenRet ret) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", ret.getCode());
            json.put("msg", ret.getMsg());
            if (ret.getToken() != null) {
                json.put("token", ret.getToken());
            }
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
