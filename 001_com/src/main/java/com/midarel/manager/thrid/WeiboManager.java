/*
 * Runs Weibo sign-in through the Umeng share SDK and can remove the stored Weibo authorization.
 * login stores the Activity and asks the SDK for platform info; authListener then sends the uid to
 * LoginManager.loginByWeibo and, for an unbound account, opens the bind-third screen with name,
 * avatar, sex and a province and city split from the location string. Because deleteAuth reports
 * to the same listener, its completion, error and cancel handlers filter out the delete action.
 */
package com.midarel.manager.thrid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.thrid.ThirdChannelType;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeiboManager {

    private Context mContext;
    private WeiboLoginCallBack callBack;

    public void setCallBack(WeiboLoginCallBack callBack) {
        this.callBack = callBack;
    }

    private static WeiboManager manager;

    private WeiboManager() {
    }

    /**
     * Lazily creates one shared instance, so mContext and callBack are shared by all callers and a
     * later setCallBack replaces an earlier one.
     */
    public static WeiboManager newInstance() {
        if (manager == null) {
            manager = new WeiboManager();
        }
        return manager;
    }

    /**
     * The context must be an Activity; it is kept in mContext for the server login and the
     * LoginBackListener built on completion.
     */
    public void login(Context context) {
        mContext = context;
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.SINA, authListener);
    }

    /**
     * Reuses authListener, which ignores callbacks for the deletion action.
     * mContext is not updated here.
     */
    public void deleteAuth(Context context) {
        UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.SINA, authListener);

    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            // Deletion completions stop here, since otherwise they would start a server login from
            // the deletion result.
            if (action == UMAuthListener.ACTION_DELETE) {
                return;
            }
            final String unionId = data.get("uid");
            final String avatar = data.get("iconurl");
            final String nickname = data.get("name");
            LoginManager.getInstance().loginByWeibo(mContext, unionId,new LoginBackListener<UserInitInfo>(mContext){

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    // third_not_bound opens the bind screen without reporting loginFail,
                    // sso_member_disable_already reports nothing, and only the remaining codes
                    // call loginFail.
                    if ("third_not_bound".equals(errorCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromThird", true);
                        bundle.putString("thirdChannelType", ThirdChannelType.weibo.getCode());
                        bundle.putString("unionId", unionId);
                        bundle.putString("avatar", avatar);
                        bundle.putString("nickname", nickname);
                        bundle.putBoolean("isAgree", true);

                        // Sex is "1" only when the SDK gender equals this literal; any other or
                        // missing gender gives "0".
                        bundle.putString("thirdSex", "男".equals(data.get("gender")) ? "1" : "0");
                        // Location is split on single spaces: "A B" puts A in thirdProvince and B
                        // in thirdCity, and "A" sets only the province. A string of only spaces
                        // passes isEmpty but splits to an empty array, which the length checks
                        // guard against.
                        if (!TextUtils.isEmpty(data.get("location"))) {
                            String[] location = data.get("location").split(" ");
                            if (location.length > 0) {
                                bundle.putString("thirdProvince", location[0]);
                            }
                            if (location.length > 1) {
                                bundle.putString("thirdCity", location[1]);
                            }
                        }
                        ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                    } else if ("sso_member_disable_already".equals(errorCode)) {
                        // a disabled account does not report a login failure
                    } else if (callBack != null) {
                        callBack.loginFail();
                    }
                }

                @Override
                public void success(UserInitInfo response) {
                    // A null response is handled as an unbound account, building the same Bundle
                    // as above, and loginSuccess is still reported afterwards.
                    if (response == null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromThird", true);
                        bundle.putString("thirdChannelType", ThirdChannelType.weibo.getCode());
                        bundle.putString("unionId", unionId);
                        bundle.putString("avatar", avatar);
                        bundle.putString("nickname", nickname);
                        bundle.putBoolean("isAgree", true);

                        bundle.putString("thirdSex", "男".equals(data.get("gender")) ? "1" : "0");
                        if (!TextUtils.isEmpty(data.get("location"))) {
                            String[] location = data.get("location").split(" ");
                            if (location.length > 0) {
                                bundle.putString("thirdProvince", location[0]);
                            }
                            if (location.length > 1) {
                                bundle.putString("thirdCity", location[1]);
                            }
                        }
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
            // Deletion errors are ignored; for login they report loginFail when a callback is set.
            if (action != UMAuthListener.ACTION_DELETE && callBack != null) {
                callBack.loginFail();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Same rule as onError: a cancelled deletion is ignored, a cancelled login reports
            // loginFail.
            if (action != UMAuthListener.ACTION_DELETE && callBack != null) {
                callBack.loginFail();
            }
        }

    };

    /**
     * loginFail is not called for an unbound account or a disabled account, only for SDK error,
     * cancel and other server error codes.
     */
    public interface WeiboLoginCallBack {
        void loginSuccess();

        void loginFail();
    }


}
