/*
 * Exchanges an authorization code for a Douyin access token and then uses that token to fetch the
 * user's profile. getDouyinUserInfo drives the chain: it calls getAccessToken, whose success hands
 * over the access token and open_id, and only then posts the user-info request. Both requests
 * treat a reply as good only when its message equals "success" and parse its data string with
 * fastjson. Failures go to DouyinAPICallBack.error, either with the description field from the
 * data or with a fixed text. The latest token and the time it was obtained are kept in static
 * fields shared by all callers.
 */
package com.midarel.manager.thrid;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.DouyinRetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.manager.http.service.DouyinService;
import com.midarel.model.login.third.DouyinAccessTokenInfo;
import com.midarel.model.login.third.DouyinCommonResult;
import com.midarel.model.login.third.DouyinRequestTokenInfo;
import com.midarel.model.login.third.DouyinRequestUserInfo;
import com.midarel.model.login.third.DouyinUserInfo;
import com.midarel.model.thrid.DouyinAPICallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DouyinManager {

    /**
     * 客户端标识
     */
    public static final String CK = "YOUR_CLIENT_KEY";

    /**
     * 客户端秘钥
     */
    public static final String CS = "YOUR_CLIENT_SECRET";

    /**
     * Created lazily on the first newInstance call and reused afterwards, so despite the method's
     * name every later call returns the same object.
     */
    private static DouyinManager manager;
    private DouyinService service;
    /**
     * Login listener that callers store and read back through setCallBack and getCallBack.
     */
    private DouyinLoginCallBack callBack;
    /**
     * Both fields are updated after each successful token exchange: the token goes into
     * ACCESS_TOKEN and the wall-clock milliseconds of that moment into this field. They are
     * static, so every caller sees the latest pair.
     */
    private static long ACCESS_LAST_REQUEST_TIME;
    private static String ACCESS_TOKEN = "";

    private DouyinManager() {
        service = DouyinRetrofitServiceManager.getInstance().create(DouyinService.class);
    }

    public static DouyinManager newInstance() {
        if (manager == null) {
            manager = new DouyinManager();
        }
        return manager;
    }

    public DouyinLoginCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(DouyinLoginCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DouyinLoginCallBack {
        void loginSuccess();

        void loginFail();
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @param code
     * @param callBack
     */
    public void getDouyinUserInfo(Context context, String code, DouyinAPICallBack<DouyinUserInfo> callBack) {
        // The user-info request cannot start until the token step succeeds. A token failure goes
        // straight to callBack.error, and no second request is made.
        getAccessToken(context, code, new DouyinAPICallBack<String>(){
            @Override
            public void success(String accessToken, String info) {
                DouyinRequestUserInfo douyinRequestUserInfo = new DouyinRequestUserInfo();
                douyinRequestUserInfo.setAccess_token(accessToken);
                // The second value getAccessToken passes to success is the open_id, which is why
                // info is used as the open id here.
                douyinRequestUserInfo.setOpen_id(info);
                final RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(douyinRequestUserInfo));
                service.getUserInfo(requestBody)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<DouyinCommonResult>(result -> {
                            // Only a message equal to "success" counts as success. Anything else,
                            // including an empty message, parses data as a JSON object and reports
                            // its description field.
                            if (!TextUtils.isEmpty(result.getMessage()) &&
                                    "success".equals(result.getMessage())) {
                                DouyinUserInfo douyinUserInfo = JSON.parseObject(result.getData(), DouyinUserInfo.class);
                                // The same parsed DouyinUserInfo is passed as both arguments of
                                // success.
                                callBack.success(douyinUserInfo, douyinUserInfo);
                            } else {
                                callBack.error(JSONObject.parseObject(result.getData()).getString("description"));
                            }
                        }, throwable -> callBack.error("请求抖音信息失败")
                                , context, false));
            }

            @Override
            public void error(String message) {
                callBack.error(message);
            }
        });
    }

    /**
     * 获取 access token
     *
     * @param context
     * @param code
     * @param back
     */
    public void getAccessToken(Context context, String code, DouyinAPICallBack<String> back) {
        // The token request carries CK and CS as client key and secret, the caller's code, and
        // grant type "authorization_code", serialised by fastjson into a UTF-8 JSON body.
        DouyinRequestTokenInfo requestTokenInfo = new DouyinRequestTokenInfo();
        requestTokenInfo.setClient_key(CK);
        requestTokenInfo.setClient_secret(CS);
        requestTokenInfo.setCode(code);
        requestTokenInfo.setGrant_type("authorization_code");
        final RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(requestTokenInfo));
        // A transport error shows a toast and is also passed to back, as are failures the server
        // reports.
        service.getAccessToken(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<DouyinCommonResult>(result -> {
                    if (!TextUtils.isEmpty(result.getMessage()) &&
                            "success".equals(result.getMessage())) {
                        DouyinAccessTokenInfo douyinAccessTokenInfo = JSON.parseObject(result.getData(), DouyinAccessTokenInfo.class);
                        // The static token and timestamp are written before back.success runs, so
                        // code inside that callback already sees the new values.
                        ACCESS_TOKEN = douyinAccessTokenInfo.getAccess_token();
                        ACCESS_LAST_REQUEST_TIME = System.currentTimeMillis();
                        back.success(douyinAccessTokenInfo.getAccess_token(), douyinAccessTokenInfo.getOpen_id());
                    } else {
                        // On a reply that is not "success", data is expected to be JSON holding a
                        // description field, and that text is what the caller receives.
                        back.error(JSONObject.parseObject(result.getData()).getString("description"));
                    }
                }, throwable -> {
                    Toast.makeText(context, "请求access_token失败", Toast.LENGTH_SHORT).show();
                    back.error("请求access_token失败");
                }
                        , context, false));
    }



}
