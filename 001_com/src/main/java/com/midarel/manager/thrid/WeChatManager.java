/*
 * Drives WeChat sign-in and a few WeChat web API calls. login hands an Activity to the Umeng share
 * SDK, whose callback sends the platform profile to LoginManager.loginByWx. An account with no
 * bound user, reported either as error code third_not_bound or as a null success response, is
 * routed to the bind-third screen with the profile in a Bundle, and the registered WXLoginCallBack
 * hears success or failure. The network methods run Retrofit calls on the io scheduler and deliver
 * to APICallback on the main thread, and getUserInfoWithWeChat chains a fresh token request before
 * the profile request.
 */
package com.midarel.manager.thrid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.WeChatRetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.WeChatService;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.third.UserInfo;
import com.midarel.model.login.third.WeChatAccessTokenInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.thrid.APICallback;
import com.midarel.model.thrid.SubscribeInfo;
import com.midarel.model.thrid.ThirdChannelType;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeChatManager {


    /**
     * Set only by login and read by authListener when the SDK reports back, so login must run
     * before the listener fires; getPlatformInfo does not update it.
     */
    private Context mContext;
    /**
     * Built once for the shared instance from WeChatRetrofitServiceManager and used by all three
     * network methods.
     */
    private WeChatService weChatService = WeChatRetrofitServiceManager.getInstance().create(WeChatService.class);

    private WXLoginCallBack callBack;

    public WXLoginCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(WXLoginCallBack callBack) {
        this.callBack = callBack;
    }

    private static WeChatManager manager;

    private WeChatManager() {
    }

    /**
     * Lazily creates the one shared instance on the first call and returns the same object
     * afterwards, so callBack and mContext set through it are seen by every caller, and a later
     * setCallBack replaces an earlier one.
     */
    public static WeChatManager newInstance() {
        if (manager == null) {
            manager = new WeChatManager();
        }
        return manager;
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException before
     * the SDK is called; the result arrives at authListener.
     */
    public void login(Context context) {
        mContext = context;
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Same SDK request as login, but it reports to the caller's listener and so skips
     * authListener, the server login and callBack.
     */
    public void getPlatformInfo(Context context, UMAuthListener listener) {
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * Receives the SDK result for login: completion starts the server login, while SDK error and
     * cancel both map to callBack.loginFail, and every callBack call is skipped when none is set.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The SDK's uid goes to the server login as the union id and, with the profile fields
            // below, into the bind Bundle if the account turns out to be unbound.
            final String unionId = data.get("uid");
            final String avatar = data.get("iconurl");
            final String nickname = data.get("name");
            final String country = data.get("country");
            final String province = data.get("province");
            final String city = data.get("city");
            LoginManager.getInstance().loginByWx(mContext, unionId,new LoginBackListener<UserInitInfo>(mContext){

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    // third_not_bound opens the bind screen with the WeChat profile and isAgree
                    // set true; unlike the Weibo flow, loginFail still runs afterwards for this
                    // code as well as for every other error code.
                    if ("third_not_bound".equals(errorCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromThird", true);
                        bundle.putString("thirdChannelType", ThirdChannelType.wechat.getCode());
                        bundle.putString("unionId", unionId);
                        bundle.putString("avatar", avatar);
                        bundle.putString("nickname", nickname);
                        bundle.putString("thirdProvince", province);
                        bundle.putString("thirdCity", city);
                        bundle.putBoolean("isAgree", true);
                        ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                    }

                    if (callBack != null) {
                        callBack.loginFail();
                    }
                }

                @Override
                public void success(UserInitInfo response) {
                    // A null response is treated like an unbound account and opens the same bind
                    // screen, yet loginSuccess is still reported below.
                    if (response == null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromThird", true);
                        bundle.putString("thirdChannelType", ThirdChannelType.wechat.getCode());
                        bundle.putString("unionId", unionId);
                        bundle.putString("avatar", avatar);
                        bundle.putString("nickname", nickname);
                        bundle.putString("thirdProvince", province);
                        bundle.putString("thirdCity", city);
                        bundle.putBoolean("isAgree", true);
                        ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                    }
                    if (callBack != null) {
                        callBack.loginSuccess();
                    }
                }

                @Override
                public void onError() {

                }
            });

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (callBack != null) {
                callBack.loginFail();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (callBack != null) {
                callBack.loginFail();
            }
        }
    };

    private static String ACCESS_TOKEN = "";

    private static long ACCESS_LAST_REQUEST_TIME = 0;

    /**
     * Always fetches a new access token before asking for user info. Errors from either step reach
     * callback.error, including a transport failure while fetching the token.
     */
    public void getUserInfoWithWeChat(final Context context, final APICallback<UserInfo> callback) {
        // The user info request is issued only inside the token success path, so a token failure
        // ends the chain with the token step's message.
        getAccessToken(context, new APICallback<String>() {
            @Override
            public void error(String message) {
                callback.error(message);
            }

            @Override
            public void success(String accessToken) {
                // Subscribing on io and observing on the main thread means the callback methods
                // run on the main thread.
                weChatService.getUserInfo(accessToken, "YOUR_WECHAT_APP_ID")
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                // A body with a non-blank errcode counts as an API error and only
                                // its errmsg is passed on; a body whose errcode is null or blank
                                // goes to success whole.
                                if (CommonUtils.isNotBlank(userInfo.getErrcode())) {
                                    callback.error(userInfo.getErrmsg());
                                } else {
                                    callback.success(userInfo);
                                }
                            }
                        }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                // Transport or parsing failures give a fixed message instead of
                                // the Throwable's text.
                                callback.error("请求用户信息失败")
                                ;
                            }
                        }, context, false));
            }
        });
    }

    /**
     * Requests a client_credential token. On a transport error it shows a toast and calls
     * callback.error.
     */
    public void getAccessToken(final Context context, final APICallback<String> callback) {
        // Uses the client_credential grant type; the token is returned through callback and also
        // kept in the static fields.
        weChatService.getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", "client_credential")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<WeChatAccessTokenInfo>() {
                    @Override
                    public void onNext(WeChatAccessTokenInfo weChatAccessTokenInfo) {
                        if (CommonUtils.isNotBlank(weChatAccessTokenInfo.getErrcode())) {
                            callback.error(weChatAccessTokenInfo.getErrmsg());
                        } else {
                            // Stored in static fields before success is called, so the value is
                            // shared across calls and outlives this request.
                            ACCESS_TOKEN = weChatAccessTokenInfo.getAccess_token();
                            ACCESS_LAST_REQUEST_TIME = System.currentTimeMillis();
                            callback.success(ACCESS_TOKEN);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        // Both the toast and callback.error fire, so through getUserInfoWithWeChat
                        // the user sees this toast and the caller also receives the same fixed
                        // message.
                        Toast.makeText(context, "请求access_token失败", Toast.LENGTH_SHORT).show();
                        callback.error("请求access_token失败");
                    }
                }, context, false));
    }


    //发送微信通知
    public void sendSubReq(final Context context, String token, SubscribeInfo info, final APICallback<String> callback) {
        // SubscribeInfo is serialized with fastjson and sent as a UTF-8 JSON body; token is used
        // as passed in, not read from ACCESS_TOKEN.
        String body = JSON.toJSONString(info);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        weChatService.sendSubscribeMsg(token, requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<WeChatAccessTokenInfo>() {
                    @Override
                    public void onNext(WeChatAccessTokenInfo weChatAccessTokenInfo) {
                        if(weChatAccessTokenInfo!=null){
                            // Only errcode "0" counts as success, and errmsg is passed on. Any
                            // other code passes errmsg to callback.error; a null response calls
                            // no callback.
                            if ("0".equals(weChatAccessTokenInfo.getErrcode())) {
                                callback.success(weChatAccessTokenInfo.getErrmsg());
                            } else {
                                callback.error(weChatAccessTokenInfo.getErrmsg());
                            }
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        // A transport failure only shows a toast; callback gets neither success
                        // nor error, so a caller waiting on it is not notified.
                        Toast.makeText(context, "发送微信通知失败～", Toast.LENGTH_SHORT).show();
                    }
                }, context, false));
    }


    /**
     * Implemented by the screen that starts login; loginFail covers SDK error, SDK cancel and any
     * server-side login failure.
     */
    public interface WXLoginCallBack {
        void loginSuccess();

        void loginFail();
    }
}
