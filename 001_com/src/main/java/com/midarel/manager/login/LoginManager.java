/*
 * Holds the signed-in account as a process-wide singleton and wraps account HTTP calls behind
 * listener callbacks. Each login builds a form, stamps it through initLoginBaseParams and posts it
 * as JSON, then chains on io threads. The returned UserInfo goes to initCommonLogin, which saves
 * it to the ".tnc" preferences and resets tokens and cookies. The profile fetched next goes to
 * initCommonGetUserInfo, which sets the buyer or seller type, and a last init request yields the
 * UserInitInfo passed to the caller on the main thread. getUser rebuilds the account from
 * preferences after a restart, and goLogoutV2 clears both fields and preferences.
 */
package com.midarel.manager.login;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSON;
import com.midarel.eventbus.event.ChangeUserTypeEvent;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.form.user.LoginBaseForm;
import com.midarel.form.user.LoginByMobileForm;
import com.midarel.form.user.LoginByNameForm;
import com.midarel.form.user.LoginBySmsForm;
import com.midarel.form.user.LoginByWxForm;
import com.midarel.form.user.LogoutForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.LoginV2RetrofitServiceManager;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.fun.HttpResultMesFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.http.service.UserService;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.login.IsUserDeleteApplyInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.product.add.ProAddExhibitionList;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseHttpManager, whose doObservable3 and doObservable3False helpers back getYunzhan and
 * getOpenCompanyStatus; every other request here builds its own Rx chain.
 */
public class LoginManager extends BaseHttpManager {

    /**
     * Name of a separate preferences file holding an access_token and expires_in pair, which
     * clearJwtInfo blanks to an empty string and 0.
     */
    public static final String PREF_JWT = ".jwt";
    /**
     * Values stored under the "userType" key of ".tnc"; initCommonGetUserInfo picks SELLER when
     * the profile's compPublish is "1" and BUYER otherwise.
     */
    public static final int USER_TYPE_BUYER = 1;//采购商
    public static final int USER_TYPE_SELLER = 2;//商家
    /**
     * Created eagerly when the class is initialized, so the private constructor, and with it the
     * static pref assignment, has run before getInstance can return; every caller shares this one
     * instance.
     */
    private static LoginManager loginDataManager = new LoginManager();
    /**
     * The ".tnc" preferences file in private mode, holding userId, userName, ssoSign, the two bind
     * signs, isSub, username and encodeUserName; several methods reopen the same file by name, and
     * both views see the same values.
     */
    private static SharedPreferences pref;
    /**
     * Push client id given by setClientId; it is copied into login forms only when not blank, and
     * is sent as-is with every initInfo request, including null if setClientId was given null.
     */
    private String clientId = "";
    /**
     * In-memory account; set by initCommonLogin, rebuilt from preferences by getUser when null,
     * and set to null by goLogoutV2 after a confirmed logout.
     */
    private UserInfo user;


    /**
     * Profile from the last getPersonalInfoV2 inside a login chain or getAndInitUserInfo; it stays
     * null until one succeeds, and getMyCompId, getMyMemberType, isShopOpen and isUserInit fall
     * back to defaults while it is.
     */
    private PersonalInfo personalInfo;
    /**
     * Result of the last initInfo request; set on each success path of the login chains and
     * getAndInitUserInfo, reset to null on logout.
     */
    private UserInitInfo userInitInfo;
    /**
     * True when the last login response had getIsRegister() equal to 1; written only by
     * initCommonLogin.
     */
    private boolean isRegister = false;


    /**
     * Opens ".tnc" in private mode and stores it in the static pref; it runs once, when
     * loginDataManager is created.
     */
    private LoginManager() {
        pref = MyApplication.app().getSharedPreferences(".tnc", 0);
    }

    /**
     * Reflects only the most recent login response, not whether the account is new in general.
     */
    public boolean isRegister() {
        return isRegister;
    }



    /**
     * Returns the deferred success callback that loginByNameV2 leaves when it routes to the
     * complete_psd page; null until that branch has run.
     */
    public DataResponseListener getLoginListener() {
        return loginListener;
    }

    /**
     * Stays null unless loginByNameV2 takes the checkNumber branch; calling response(...) on it
     * forwards the UserInitInfo captured there to that call's listener, and the data argument is
     * ignored.
     */
    private DataResponseListener loginListener = null;

    /**
     * Built from the default RetrofitServiceManager. The login and logout calls instead create a
     * UserService from LoginV2RetrofitServiceManager on each call, while the follow-up profile and
     * init requests in those chains go through this instance.
     */
    private UserService userService = RetrofitServiceManager.getInstance().create(UserService.class);

    /**
     * Fetches the same getPersonalInfoV2 profile as the login chains but hands it straight to the
     * base helper; it does not update personalInfo, the cached member data or the user type.
     */
    public void getOpenCompanyStatus(Context context, final ServerResponseListener<PersonalInfo> listener) {
        doObservable3False(context, userService.getPersonalInfoV2(), listener);
    }

    /**
     * Uploads the head value and passes the ImageInfo from the response to the listener on the
     * main thread. The cast makes the context a precondition: it must implement LifecycleProvider
     * of ActivityEvent, or a ClassCastException is thrown before the request starts. The
     * subscription is disposed when that activity reaches DESTROY, after which no callback fires.
     */
    public void saveHead(Context context, String headString, final ServerResponseListener<ImageInfo> listener) {
        userService.saveHead(headString)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<ImageInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ImageInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ImageInfo>() {

                    @Override
                    public void onNext(ImageInfo imageUrl) {
                        listener.onSuccess(imageUrl);

                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Same pattern as saveHead, but HttpResultMesFunc maps the response to a String that is
     * forwarded unchanged to onSuccess.
     */
    public void saveNick(Context context, String nickName, final ServerResponseListener<String> listener) {
        userService.saveNick(nickName)
                .map(new HttpResultMesFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        listener.onSuccess(s);
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Sends the three zone codes; the String from the response is ignored and onSuccess always
     * receives the same fixed confirmation text, so callers cannot read server data from it.
     */
    public void saveZone(Context context, String provinceCode, String cityCode, String cityNameCode, final ServerResponseListener<String> listener) {
        userService.saveZone(provinceCode, cityCode, cityNameCode)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        listener.onSuccess("地址修改成功");

                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Like saveZone: the server result is dropped and a fixed confirmation string is passed on
     * instead.
     */
    public void saveSex(Context context, String sexStr, final ServerResponseListener<String> listener) {
        userService.saveSex(sexStr)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        listener.onSuccess("性别修改成功");
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Unlike the save methods, no lifecycle binding is applied, so any Context is accepted and no
     * cast is made.
     */
    public void pushEvent(Context context, String event, final ServerResponseListener<String> listener) {
        userService.pushEvent(event)
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {
                        listener.onSuccess(s);
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }


    /**
     * 用来保存 登录状态 个人信息
     *
     * @param context 上下文
     * @param user    个人信息
     */
    private void initCommonLogin(Context context, UserInfo user, String username) {
        // Runs on an io thread inside the login chains, before the profile request. WebView
        // cookies and both token stores are emptied before the new account is saved, and
        // saveUserInfo runs before the account id and ssoSign are pushed to CacheDataManager and
        // to analytics.
        this.user = user;
        clearWebViewCookie();
        clearJwtInfo();
        clearExhibitionJwtInfo();
        // username is the typed login name from loginByNameV2 and null from the other logins, in
        // which case saveUserInfo keeps whatever "username" value was stored before.
        saveUserInfo(username, this.user);
        CacheDataManager.getInstance().setUserId(this.user.getAccountId());
        MobclickAgent.onProfileSignIn(this.user.getAccountId());
        CacheDataManager.getInstance().setSsoSign(this.user.getSsoSign());
        // Reads the method argument, which equals this.user here; any value other than 1 counts as
        // a plain login.
        this.isRegister = user.getIsRegister() == 1;
    }

    /**
     * Called once the profile request succeeds, still on an io thread. It stores the profile,
     * copies mobile, findBroFlag and encodeUserName into CacheDataManager, writes the user type,
     * and then notifies the rest of the app.
     */
    private void initCommonGetUserInfo(Context context, PersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
        saveMemberInfo(personalInfo);
        saveEncodeNameByPersonalInfo(personalInfo);
        // Example: compPublish "1" gives USER_TYPE_SELLER (2); "0", null or a null profile give
        // USER_TYPE_BUYER (1). setUserType uses commit, so this write blocks the io thread until
        // it is on disk.
        if (this.personalInfo != null && "1".equals(this.personalInfo.getCompPublish())) {
            LoginManager.getInstance().setUserType(USER_TYPE_SELLER);
        } else {
            LoginManager.getInstance().setUserType(USER_TYPE_BUYER);
        }
        // Posted after the type is stored, so subscribers reading getUserType or isBuyer see the
        // new value; EventBus delivers it on this io thread to subscribers using the default
        // posting thread mode.
        EventBus.getDefault().post(new ChangeUserTypeEvent());
        // Requests fresh counts for every message type now that a new account is active.
        MessageManagerV2.getInstance().refreshNewMsgNum(MessageManagerV2.NewMsgType.all);
    }

    /**
     * Full login with name and password. Both are encoded into the form, the JSON body goes to the
     * login endpoint, and on success the chain fetches the profile and then the init info before
     * onNext runs on the main thread. An error in any step skips the later requests and ends at
     * the subscriber's failure callbacks.
     */
    public void loginByNameV2(final Context context, final String name, final String password,
                              final ServerResponseListener<UserInitInfo> listener) {

        LoginByNameForm dataForm = new LoginByNameForm();
        // Encodes the raw bytes of each value with Android Base64 default flags; the JSON body
        // carries only these encoded strings, not the plain text.
        dataForm.setLoginId(Base64.encodeToString(name.getBytes(), Base64.DEFAULT));
        dataForm.setPassword(Base64.encodeToString(password.getBytes(), Base64.DEFAULT));

        // Fills appKey, rs, timestamp and, when available, deviceId and the push client id. It
        // runs before JSON.toJSONString so those fields are part of the serialized body, and
        // geneValidCode is called afterwards on the filled form.
        initLoginBaseParams(dataForm);

        // 请求
        String loginFormStr = JSON.toJSONString(dataForm);
        // JSON in UTF-8; every login and the logout build their body the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), loginFormStr);


        // A fresh UserService from the login-specific Retrofit manager carries only this first
        // request; the profile and init calls further down go through the shared userService
        // field.
        LoginV2RetrofitServiceManager.getInstance().create(UserService.class)
                .loginByNameV2(body, dataForm.geneValidCode())
                .map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UserInfo, ObservableSource<QfcCodeResponse<PersonalInfo>>>() {
                    @Override
                    public ObservableSource<QfcCodeResponse<PersonalInfo>> apply(UserInfo userInfo) throws Exception {

                        // A null UserInfo skips the session setup, history and analytics, but the
                        // profile request below is still returned and made.
                        if (userInfo != null) {
                            initCommonLogin(context, userInfo, name);

                            // Records the typed name at the front of the saved history list; see
                            // addHistoryAccountName for the five-entry cap and the duplicate
                            // handling.
                            if (CommonUtils.isNotBlank(name)) {
                                addHistoryAccountName(name);
                            }

                            // 友盟统计埋点
                            if (userInfo.getIsRegister() == 1) {
                                //注册
                                UMTracker.sendEvent(context, "register", "register_type", "账号密码注册");
                            } else {
                                //登录
                                UMTracker.sendEvent(context, "sign_in", "sign_type", "账号密码登录");
                            }
                        }

                       // Returning an Observable from flatMap means the profile request starts
                       // only after the login response has been handled above.
                       return  userService.getPersonalInfoV2();
                    }
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<PersonalInfo>())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PersonalInfo, ObservableSource<QfcSucByBCodeResponse<UserInitInfo>>>() {
                    @Override
                    public ObservableSource<QfcSucByBCodeResponse<UserInitInfo>> apply(PersonalInfo personalInfo) throws Exception {
                        // Sets the buyer or seller type and posts the change before the init
                        // request goes out, so subscribers see the new type before the caller's
                        // onSuccess.
                        initCommonGetUserInfo(context, personalInfo);
                        // First argument is "1" when CacheDataManager reports isFormBrowseOrPush
                        // and "0" otherwise; the second is the clientId field as stored, not
                        // getClientId().
                        return userService.initInfo(CacheDataManager.getInstance().isFormBrowseOrPush() ? "1" : "0", clientId);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<UserInitInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UserInitInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {
                            @Override
                            public void onNext(final UserInitInfo obj) {
                                // Starts the separate bro-info request without waiting for it; its
                                // result only posts BroInfoGetEvent and never changes this login's
                                // outcome.
                                getBroInfo(context);

                                // Stored before the listener is called, so getUserInitInfo and
                                // isUserInit already reflect this login inside onSuccess.
                                userInitInfo = obj;
                                // Saves the like words under "likeword": an empty string when
                                // isLikeWordEmpty, otherwise the toString of getLikewords(). Each
                                // success path in this class writes the same key this way.
                                SharedPrefsUtil.putValue(context, "likeword", obj.isLikeWordEmpty() ? "" : userInitInfo.getLikewords().toString());
                                // When CommonUtils.checkNumber accepts the password, success is
                                // not reported here: the callback is parked in loginListener and
                                // the complete_psd page is opened, so the caller hears onSuccess
                                // only when something calls getLoginListener().response(...).
                                // Otherwise onSuccess is called at once.
                                if (CommonUtils.checkNumber(password)) {
                                    loginListener = new DataResponseListener() {
                                        @Override
                                        public void response(Object data) {
                                            if (listener != null) {
                                                listener.onSuccess(obj);
                                            }

                                        }
                                    };
                                    // Navigates by route path only with no extras, so the opened
                                    // page can reach the pending callback only through
                                    // getLoginListener.
                                    ARouterHelper.build("/activity_main/complete_psd").navigation();
                                } else {
                                    if (listener != null) {
                                        listener.onSuccess(obj);

                                    }
                                }
                            }

                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Shows the disabled-account dialog or a toast first, then lets the
                        // caller's own onFailed run with the unchanged code and message.
                        solveFailed(errorCode, errorMsg, context);
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }

    /**
     * Gives the user feedback for a failed login. One error code opens a dialog that can dial the
     * service number from resources; any other code shows a toast. A message containing "-" is cut
     * to its last piece: "E1-wrong password" splits into ["E1", "wrong password"] and "wrong
     * password" is shown; String.split drops trailing empty pieces, so "a-" shows "a".
     */
    private void solveFailed(String errorCode, String errorMsg, Context context) {
        if ("sso_member_disable_already".equals(errorCode)) {
            new AlertDialog(context, 2).builder()
                    .setMsg("您的账号已禁用，如需了解如何解封，请拨打热线：" + context.getString(com.midarel.login.R.string.service_phone))
                    .setNegativeButton("关闭", v -> {
                    })
                    .setPositiveButton("拨打电话", v -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + context.getString(com.midarel.login.R.string.service_phone)));
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is
                        // not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }).show();
        } else {
            if (CommonUtils.isNotBlank(errorMsg) && errorMsg.contains("-")) {
                ToastUtil.showToast(context, errorMsg.split("-")[errorMsg.split("-").length - 1]);
            } else {
                ToastUtil.showToast(context, errorMsg);
            }
        }
    }

    /**
     * SMS-code login. The phone number is encoded like the name in loginByNameV2, the code is sent
     * as given, and the same three-request chain follows. No history entry is added and no
     * password check is made, so success goes straight to a non-null listener.
     */
    public void loginByValidCodeV2(final Context context, String phone, String validateCode,
                                   final ServerResponseListener<UserInitInfo> listener) {

        LoginBySmsForm dataForm = new LoginBySmsForm();
        dataForm.setLoginId(Base64.encodeToString(phone.getBytes(), Base64.DEFAULT));
        dataForm.setSmsCode(validateCode);
        initLoginBaseParams(dataForm);

        // 请求
        String loginFormStr = JSON.toJSONString(dataForm);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), loginFormStr);

        LoginV2RetrofitServiceManager.getInstance().create(UserService.class)
                .loginBySmsV2(body, dataForm.geneValidCode())
                .map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UserInfo, ObservableSource<QfcCodeResponse<PersonalInfo>>>() {
                    @Override
                    public ObservableSource<QfcCodeResponse<PersonalInfo>> apply(UserInfo userInfo) throws Exception {
                        if (userInfo != null) {
                            // A null username leaves the stored "username" key untouched.
                            initCommonLogin(context, userInfo, null);

                            // 友盟统计埋点
                            if (userInfo.getIsRegister() == 1) {
                                //注册
                                UMTracker.sendEvent(context, "register", "register_type", "手机验证注册");
                            } else {
                                //登录
                                UMTracker.sendEvent(context, "sign_in", "sign_type", "手机验证登录");
                            }
                        }
                        return  userService.getPersonalInfoV2();
                    }
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<PersonalInfo>())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PersonalInfo, ObservableSource<QfcSucByBCodeResponse<UserInitInfo>>>() {
                    @Override
                    public ObservableSource<QfcSucByBCodeResponse<UserInitInfo>> apply(PersonalInfo personalInfo) throws Exception {
                        initCommonGetUserInfo(context, personalInfo);
                        return userService.initInfo(CacheDataManager.getInstance().isFormBrowseOrPush() ? "1" : "0", clientId);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<UserInitInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UserInitInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {
                            @Override
                            public void onNext(final UserInitInfo obj) {
                                getBroInfo(context);
                                userInitInfo = obj;
                                SharedPrefsUtil.putValue(context, "likeword", obj.isLikeWordEmpty() ? "" : userInitInfo.getLikewords().toString());
                                if (listener != null) {
                                    listener.onSuccess(obj);
                                }
                            }

                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        solveFailed(errorCode, errorMsg, context);
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * Fetches a phone-login secret string and returns it unchanged; taking an RxAppCompatActivity
     * lets the DESTROY binding be applied without a cast.
     */
    public void getLoginPhoneSecret(RxAppCompatActivity rxAppCompatActivity, final ServerResponseListener<String> listener) {
        userService.goLoginByPhoneSecret()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxAppCompatActivity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String phoneSecret) {
                        listener.onSuccess(phoneSecret);

                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, rxAppCompatActivity, false));

    }

    /**
     * One-tap login with an access token supplied by the caller. The chain matches the SMS login,
     * but failures skip solveFailed, so this class shows no dialog or toast and the caller's
     * onFailed alone decides what the user sees.
     */
    public void loginByMobileV2(Context context, String accessToken, final ServerResponseListener<UserInitInfo> listener) {
        LoginByMobileForm dataForm = new LoginByMobileForm();
        dataForm.setAccessToken(accessToken);
        initLoginBaseParams(dataForm);

        // 请求
        String loginFormStr = JSON.toJSONString(dataForm);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), loginFormStr);

        LoginV2RetrofitServiceManager.getInstance().create(UserService.class)
                .loginByOneClick(body, dataForm.geneValidCode())
                .map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UserInfo, ObservableSource<QfcCodeResponse<PersonalInfo>>>() {
                    @Override
                    public ObservableSource<QfcCodeResponse<PersonalInfo>> apply(UserInfo userInfo) throws Exception {
                        if (userInfo != null) {
                            initCommonLogin(context, userInfo, null);

                            // 友盟统计埋点
                            if (userInfo.getIsRegister() == 1) {
                                //注册
                                UMTracker.sendEvent(context, "register", "register_type", "一键注册");
                            } else {
                                //登录
                                UMTracker.sendEvent(context, "sign_in", "sign_type", "一键登录");
                            }
                        }
                        return  userService.getPersonalInfoV2();
                    }
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<PersonalInfo>())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PersonalInfo, ObservableSource<QfcSucByBCodeResponse<UserInitInfo>>>() {
                    @Override
                    public ObservableSource<QfcSucByBCodeResponse<UserInitInfo>> apply(PersonalInfo personalInfo) throws Exception {
                        initCommonGetUserInfo(context, personalInfo);
                        return userService.initInfo(CacheDataManager.getInstance().isFormBrowseOrPush() ? "1" : "0", clientId);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<UserInitInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UserInitInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {

                            @Override
                            public void onNext(final UserInitInfo obj) {
                                getBroInfo(context);
                                userInitInfo = obj;
                                SharedPrefsUtil.putValue(context, "likeword", obj.isLikeWordEmpty() ? "" : userInitInfo.getLikewords().toString());
                                if (listener != null) {
                                    listener.onSuccess(obj);
                                }
                            }

                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }


    /**
     * WeChat login by unionId with the same three-step chain. The last unwrap comes after
     * observeOn(mainThread), so it runs on the main thread, and the subscriber is built without
     * the trailing boolean passed elsewhere.
     */
    public void loginByWx(final Context context, String unionId, final ServerResponseListener<UserInitInfo> listener) {

        LoginByWxForm dataForm = new LoginByWxForm();
        dataForm.setUnionid(unionId);
        initLoginBaseParams(dataForm);

        // 请求
        String loginFormStr = JSON.toJSONString(dataForm);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), loginFormStr);


        LoginV2RetrofitServiceManager.getInstance().create(UserService.class)
                .loginByWxV2(body, dataForm.geneValidCode())
                .map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UserInfo, ObservableSource<QfcCodeResponse<PersonalInfo>>>() {
                    @Override
                    public ObservableSource<QfcCodeResponse<PersonalInfo>> apply(UserInfo userInfo) throws Exception {
                        // Register versus sign-in is again chosen by getIsRegister() == 1 and
                        // reported to analytics with the WeChat labels.
                        initCommonLogin(context, userInfo, null);

                        // 友盟统计埋点
                        if (userInfo.getIsRegister() == 1) {
                            //注册
                            UMTracker.sendEvent(context, "register", "register_type", "微信授权注册");
                        } else {
                            //登录
                            UMTracker.sendEvent(context, "sign_in", "sign_type", "微信授权登录");
                        }

                        return userService.getPersonalInfoV2();
                    }
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<PersonalInfo>())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PersonalInfo, ObservableSource<QfcSucByBCodeResponse<UserInitInfo>>>() {
                    @Override
                    public ObservableSource<QfcSucByBCodeResponse<UserInitInfo>> apply(PersonalInfo personalInfo) throws Exception {
                        initCommonGetUserInfo(context, personalInfo);

                        return userService.initInfo(CacheDataManager.getInstance().isFormBrowseOrPush() ? "1" : "0", clientId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseHttpResultFunc<UserInitInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UserInitInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {

                            @Override
                            public void onNext(final UserInitInfo obj) {

                                getBroInfo(context);
                                userInitInfo = obj;
                                SharedPrefsUtil.putValue(context, "likeword", obj.isLikeWordEmpty() ? "" : userInitInfo.getLikewords().toString());

                                // Called directly with no null check, so this method requires a
                                // non-null listener.
                                listener.onSuccess(obj);
                            }

                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        solveFailed(errorCode, errorMsg, context);
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context));
    }


    /**
     * Weibo login reuses LoginByWxForm with the unionId set the same way; only the endpoint and
     * the analytics labels differ from loginByWx. The lambdas in the chain do what the anonymous
     * Function classes do in the other logins.
     */
    public void loginByWeibo(final Context context, String unionId, final ServerResponseListener<UserInitInfo> listener) {

        LoginByWxForm dataForm = new LoginByWxForm();
        dataForm.setUnionid(unionId);
        initLoginBaseParams(dataForm);

        // 请求
        String loginFormStr = JSON.toJSONString(dataForm);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), loginFormStr);


        LoginV2RetrofitServiceManager.getInstance().create(UserService.class)
                .loginByWeibo(body, dataForm.geneValidCode())
                .map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(userInfo -> {
                    initCommonLogin(context, userInfo, null);

                    // 友盟统计埋点
                    if (userInfo.getIsRegister() == 1) {
                        //注册
                        UMTracker.sendEvent(context, "register", "register_type", "微博授权注册");
                    } else {
                        //登录
                        UMTracker.sendEvent(context, "sign_in", "sign_type", "微博授权登录");
                    }

                    return userService.getPersonalInfoV2();
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<PersonalInfo>())
                .observeOn(Schedulers.io())
                .flatMap(personalInfo -> {
                    initCommonGetUserInfo(context, personalInfo);
                    return userService.initInfo(CacheDataManager.getInstance().isFormBrowseOrPush() ? "1" : "0", clientId);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseHttpResultFunc<UserInitInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UserInitInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {
                            @Override
                            public void onNext(final UserInitInfo obj) {
                                getBroInfo(context);
                                userInitInfo = obj;
                                SharedPrefsUtil.putValue(context, "likeword", obj.isLikeWordEmpty() ? "" : userInitInfo.getLikewords().toString());

                                listener.onSuccess(obj);
                            }

                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        solveFailed(errorCode, errorMsg, context);
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context));
    }

    /**
     * Douyin login, again built on LoginByWxForm with setUnionid; the endpoint and the analytics
     * labels are the only differences from loginByWeibo.
     */
    public void loginByDouyin(final Context context, String unionId, final ServerResponseListener<UserInitInfo> listener) {

        LoginByWxForm dataForm = new LoginByWxForm();
        dataForm.setUnionid(unionId);
        initLoginBaseParams(dataForm);

        // 请求
        String loginFormStr = JSON.toJSONString(dataForm);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), loginFormStr);


        LoginV2RetrofitServiceManager.getInstance().create(UserService.class)
                .loginByDouyin(body, dataForm.geneValidCode())
                .map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(userInfo -> {
                    initCommonLogin(context, userInfo, null);

                    // 友盟统计埋点
                    if (userInfo.getIsRegister() == 1) {
                        //注册
                        UMTracker.sendEvent(context, "register", "register_type", "抖音授权注册");
                    } else {
                        //登录
                        UMTracker.sendEvent(context, "sign_in", "sign_type", "抖音授权登录");
                    }

                    return userService.getPersonalInfoV2();
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<PersonalInfo>())
                .observeOn(Schedulers.io())
                .flatMap(personalInfo -> {
                    initCommonGetUserInfo(context, personalInfo);
                    return userService.initInfo(CacheDataManager.getInstance().isFormBrowseOrPush() ? "1" : "0", clientId);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseHttpResultFunc<UserInitInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UserInitInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {

                            @Override
                            public void onNext(final UserInitInfo obj) {

                                getBroInfo(context);

                                userInitInfo = obj;
                                SharedPrefsUtil.putValue(context, "likeword", obj.isLikeWordEmpty() ? "" : userInitInfo.getLikewords().toString());

                                listener.onSuccess(obj);
                            }

                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        solveFailed(errorCode, errorMsg, context);
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context));
    }

    /**
     * Logs out on the server and then wipes local session state. With no in-memory user the
     * listener gets true at once and no request is made; this tests the field, not getUser(), so
     * an account held only in preferences is not rebuilt here.
     */
    public void goLogoutV2(Context context, final ServerResponseListener<Boolean> listener) {
        if (user == null) {
            listener.onSuccess(true);
            return;
        }

        LogoutForm logoutForm = new LogoutForm();
        initLoginBaseParams(logoutForm);

        // 请求
        String loginFormStr = JSON.toJSONString(logoutForm);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), loginFormStr);


        // The current user's ssoSign is sent with the request, so it is read here, before onNext
        // clears it.
        LoginV2RetrofitServiceManager.getInstance().create(UserService.class)
                .logoutV2(body, logoutForm.geneValidCode(), user.getSsoSign())
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    // Local cleanup runs only after the server confirms; on failure or error
                    // nothing below runs and the session stays as it was.
                    @Override
                    public void onNext(Boolean aBoolean) {

                        // Resets state that other managers hold for this account: open-trade
                        // status, the first find-cloth message, bro personal info and purchaser
                        // info.
                        CompanyManager.getInstance().clearOpenTradeStatus();

                        FindClothManager.getInstance().setFirstFlMsgContent("");

                        FindClothManager.getInstance().clearBroPersonalInfo();
                        FastFashionManager.getInstance().clearPurchaserInfo();

                        //清除 登录状态 个人信息
                        clearUserInfo();
                        // The JWT prefs are cleared on logout as well as at the next sign-in.
                        clearJwtInfo();
                        clearExhibitionJwtInfo();
                        clearWebViewCookie();

                        // Replaces the selection with an empty list rather than null.
                        FindClothManager.getInstance().setSelectUse(new ArrayList<>());
                        // Nulling the field after clearUserInfo means getUser finds an empty
                        // userId in preferences and keeps returning null, so isLogin turns false.
                        user = null;
                        MobclickAgent.onProfileSignOff();
                        userInitInfo = null;
                        // The CacheDataManager copies of id, sign and encoded name are cleared
                        // alongside; personalInfo is left as it was.
                        CacheDataManager.getInstance().setSsoSign(null);
                        CacheDataManager.getInstance().setUserId(null);
                        CacheDataManager.getInstance().setEncodeUserName(null);

                        //退出时清除所有通知消息
                        NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Cancels every notification this app has posted.
                        notificationManager.cancelAll();
                        // Resets identity_is_select to false before success is reported.
                        SharedPrefsUtil.putValue(context, "identity_is_select", false);

                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * Refreshes the profile and init info for an account that is already signed in. It stores
     * personalInfo and copies mobile, findBroFlag and encodeUserName like initCommonGetUserInfo,
     * but does not change the user type, post ChangeUserTypeEvent or refresh message counts.
     */
    public void getAndInitUserInfo(final Context context, final ServerResponseListener<UserInitInfo> listener) {
        userService.getPersonalInfoV2()
                .map(new BaseHttpResultFunc<PersonalInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<PersonalInfo, ObservableSource<QfcSucByBCodeResponse<UserInitInfo>>>() {
                    @Override
                    public ObservableSource<QfcSucByBCodeResponse<UserInitInfo>> apply(final PersonalInfo obj) throws Exception {
                        // LoginManager.this names the field because the parameter is called obj;
                        // the two saves that follow read the field just assigned.
                        LoginManager.this.personalInfo = obj;
                        saveMemberInfo(personalInfo);
                        saveEncodeNameByPersonalInfo(personalInfo);
                        return userService.initInfo(CacheDataManager.getInstance().isFormBrowseOrPush() ? "1" : "0", clientId);
                    }
                })
                .observeOn(Schedulers.io())
                .map(new BaseHttpResultFunc<UserInitInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UserInitInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {

                            @Override
                            public void onNext(final UserInitInfo obj) {
                                getBroInfo(context);
                                userInitInfo = obj;
                                SharedPrefsUtil.putValue(context, "likeword", obj.isLikeWordEmpty() ? "" : userInitInfo.getLikewords().toString());
                                listener.onSuccess(obj);
                            }

                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Binds a third-party account with the given parameters and, on success, signs in through that
     * provider. The type string picks the login by substring, tested in the order wx, wb, douyin,
     * so the first match wins; a type containing none of them ends after the bind and the listener
     * is never called.
     */
    public void bindThirdAccount(final RxAppCompatActivity context, final String type, final HashMap<String, String> paramMap, final ServerResponseListener<UserInitInfo> listener) {
        userService.bindThird(paramMap)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String notUse) {
                        // Marks mobile and device as verified in the same ".tnc" file that pref
                        // points to, so isBindMobile reads true right away.
                        SharedPreferences settings = context.getSharedPreferences(".tnc", 0);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("deviceValidateSign", "1");
                        editor.putString("checkMobileSign", "1");
                        editor.apply();
                        // Announces the registration to EventBus subscribers before the follow-up
                        // login starts.
                        EventBus.getDefault().post(new StrEvent("Register Success"));

                        if (type.contains("wx")) {
                            // paramMap must hold the key "unionId"; a missing key passes null into
                            // the login form. Login failures reach the caller with the code
                            // "login_error" and the login's message in place of the original code.
                            LoginManager.getInstance().loginByWx(context, paramMap.get("unionId"), new LoginBackListener<UserInitInfo>(context) {
                                @Override
                                public void onFailed(String code, String message) {
                                    listener.onFailed("login_error", message);
                                }

                                @Override
                                public void onError() {
                                    listener.onError();

                                }

                                @Override
                                public void success(UserInitInfo userInitInfo) {
                                    listener.onSuccess(userInitInfo);

                                }
                            });
                        }else if (type.contains("wb")) {
                            LoginManager.getInstance().loginByWeibo(context, paramMap.get("unionId"), new LoginBackListener<UserInitInfo>(context) {
                                @Override
                                public void onFailed(String code, String message) {
                                    listener.onFailed("login_error", message);
                                }

                                @Override
                                public void onError() {
                                    listener.onError();

                                }

                                @Override
                                public void success(UserInitInfo userInitInfo) {
                                    listener.onSuccess(userInitInfo);

                                }
                            });
                        }else if (type.contains("douyin")) {
                            LoginManager.getInstance().loginByDouyin(context, paramMap.get("unionId"), new LoginBackListener<UserInitInfo>(context) {
                                @Override
                                public void onFailed(String code, String message) {
                                    listener.onFailed("login_error", message);
                                }

                                @Override
                                public void onError() {
                                    listener.onError();

                                }

                                @Override
                                public void success(UserInitInfo userInitInfo) {
                                    listener.onSuccess(userInitInfo);

                                }
                            });
                        }

                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Device verification. Sends the model and the OS, "Android" followed by the release such as
     * "Android13", plus mobile and mobileCode only when they are not blank. No lifecycle binding
     * is applied, so any Context is accepted.
     */
    public void bindDevice(Context context, String mobile, String mobileCode, final ServerResponseListener<Boolean> listener) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("deviceType", Build.MODEL);
        paramMap.put("deviceOs", "Android" + Build.VERSION.RELEASE);
        if (CommonUtils.isNotBlank(mobile)) {
            paramMap.put("mobile", mobile);
        }
        if (CommonUtils.isNotBlank(mobileCode)) {
            paramMap.put("mobileCode", mobileCode);
        }
        userService.checkDevice(paramMap)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String bean) {
                        // Marks the device bound before notifying the listener, so for a logged-in
                        // user isBindDevice is already true inside onSuccess.
                        setDeviceBind();

                        listener.onSuccess(true);
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Fetches the profile and returns it without storing it in personalInfo or touching the user
     * type; the listener is called first, then the bro-info request is started.
     */
    public void getPersonalInfoForInviteCode(Context context, final ServerResponseListener<PersonalInfo> listener) {
        userService.getPersonalInfoV2()
                .map(new BaseHttpResultFunc<PersonalInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PersonalInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PersonalInfo>() {

                            @Override
                            public void onNext(final PersonalInfo obj) {
                                listener.onSuccess(obj);
                                getBroInfo(context);
                            }

                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Writes encodeUserName both to ".tnc" and to CacheDataManager; apply updates the preference
     * values in memory at once and writes them to disk later.
     */
    private void saveEncodeNameByPersonalInfo(PersonalInfo personalInfo) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("encodeUserName", personalInfo.getEncodeUserName());
        CacheDataManager.getInstance().setEncodeUserName(personalInfo.getEncodeUserName());
        editor.apply();
    }

    /**
     * Fire-and-forget request: success only posts BroInfoGetEvent, while errors and failures are
     * swallowed without a callback to anyone.
     */
    private void getBroInfo(Context context) {
        FindClothManager.getInstance().getBroPersonalInfo(context, new ServerResponseListener<FlBroInfo>() {
            @Override
            public void onSuccess(FlBroInfo obj) {
                EventBus.getDefault().post(new FindClothManager.BroInfoGetEvent());
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });

    }

    /**
     * Null before the first successful init and again after logout.
     */
    public UserInitInfo getUserInitInfo() {
        return userInitInfo;
    }

    /**
     * Submits an account deletion request; the server's string is discarded and true is reported
     * on success.
     */
    public void userDeleteApply(Context context, final ServerResponseListener<Boolean> listener) {

        userService.userDeleteApply()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));


    }

    /**
     * Asks whether a deletion request exists and forwards the IsUserDeleteApplyInfo unchanged.
     */
    public void isUserDeleteApply(Context context, final ServerResponseListener<IsUserDeleteApplyInfo> listener) {

        userService.isUserDeleteApply()
                .map(new HttpResultFunc<IsUserDeleteApplyInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<IsUserDeleteApplyInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<IsUserDeleteApplyInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<IsUserDeleteApplyInfo>() {

                    @Override
                    public void onNext(IsUserDeleteApplyInfo result) {
                        listener.onSuccess(result);
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }


    /**
     * Needs the user field to be set, either by a login or by an earlier getUser() call, because
     * the account name is read from it directly when building the request. The server reply is
     * replaced by a fixed success message.
     */
    public void changePsd(Context context, String oldPsd, String newPsd, String confirmPsd, final ServerResponseListener<String> listener) {
        userService.changePsd(user.getUserName(), oldPsd, newPsd, confirmPsd)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {

                        listener.onSuccess("密码修改成功");
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Resets the password from phone, SMS code and new password; it does not need a signed-in user
     * and reports true on success.
     */
    public void resetPsd(Context context, String phone, String validCode, String password, final ServerResponseListener<Boolean> listener) {
        userService.resetPsd(phone, validCode, password)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Adds the lifecycle binding only when the context is an RxAppCompatActivity, so a null or
     * plain context is accepted here, unlike the casting methods above.
     */
    public void sendWxRemindMsg(Context context, String msg, final ServerResponseListener<String> listener) {
        Observable observable = userService.sendWxRemind(msg)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof RxAppCompatActivity) {
            observable = observable.compose(((RxAppCompatActivity) context).<String>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                    @Override
                    public void onNext(String s) {

                        listener.onSuccess(s);
                    }

                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Uses a UserService from a third Retrofit manager, MyTncRetrofitServiceManager, and the base
     * doObservable3 helper rather than doObservable3False.
     */
    public void getYunzhan(Context context, final ServerResponseListener<ProAddExhibitionList> listener) {
        doObservable3(context, MyTncRetrofitServiceManager.getInstance().create(UserService.class).getYunzhan(), listener);
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Maps a null client id to an empty string; the login forms and initInfo read the field
     * directly instead.
     */
    public String getClientId() {
        if (clientId == null) {
            return "";
        }
        return clientId;
    }



    /**
     * Opens ".tnc" by name on each call; with no stored userType this returns USER_TYPE_SELLER.
     */
    public int getUserType() {
        return MyApplication.app().getSharedPreferences(".tnc", 0)
                .getInt("userType", USER_TYPE_SELLER);
    }



    /**
     * commit writes synchronously and blocks until the value is on disk; in the login chains it
     * runs on an io thread.
     */
    public void setUserType(int type) {
        SharedPreferences settings = MyApplication.app().getSharedPreferences(".tnc", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("userType", type);
        editor.commit();
    }

    /**
     * With no stored value the default is USER_TYPE_BUYER, so this returns true before any type
     * has been written.
     */
    public static boolean isBuyer() {
        return (MyApplication.app().getSharedPreferences(".tnc", 0)
                .getInt("userType", USER_TYPE_BUYER) == LoginManager.USER_TYPE_BUYER);
    }

    /**
     * Defaults to USER_TYPE_SELLER when no value is stored, the same default getUserType uses.
     */
    public static boolean isSeller() {
        return (MyApplication.app().getSharedPreferences(".tnc", 0)
                .getInt("userType", USER_TYPE_SELLER) == LoginManager.USER_TYPE_SELLER);
    }

    public static LoginManager getInstance() {
        return loginDataManager;
    }

    public UserService getUserService() {
        return userService;
    }

    /**
     * Returns the in-memory user or, when it is null and ".tnc" has a non-blank userId, rebuilds a
     * UserInfo from the saved keys, with isSub defaulting to "0", and pushes its id and ssoSign
     * into CacheDataManager. Returns null when no userId is stored, which is what isLogin tests.
     */
    public UserInfo getUser() {
        if (user == null) {
            if (!CommonUtils.isBlank(pref.getString("userId", ""))) {
                user = new UserInfo();
                user.setAccountId(pref.getString("userId", ""));
                user.setSsoSign(pref.getString("ssoSign", ""));
                user.setUserName(pref.getString("userName", ""));
                user.setCheckMobileSign(pref.getString("checkMobileSign", ""));
                user.setDeviceValidateSign(pref.getString("deviceValidateSign", ""));
                user.setIsSub(pref.getString("isSub", "0"));
                CacheDataManager.getInstance().setUserId("" + user.getAccountId());
                CacheDataManager.getInstance().setSsoSign(user.getSsoSign());
            }
        }

        return user;
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    /**
     * Empty string while no profile has been loaded.
     */
    public String getMyCompId() {
        if (this.personalInfo != null) {
            return personalInfo.getCompId();
        }
        return "";
    }

    /**
     * "0" while no profile is loaded; isVipShop compares the result against "1".
     */
    public String getMyMemberType() {
        if (this.personalInfo != null) {
            return personalInfo.getMemberType();
        }
        return "0";
    }

    public boolean isVipShop() {
        return "1".equals(getMyMemberType());
    }

    /**
     * Decodes the stored history string with CommonUtils; a missing key is read as an empty
     * string.
     */
    public ArrayList<String> getHistoryAccountNameList() {
        SharedPreferences preferences = MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        String data = preferences.getString("history_account_list", "");
        return CommonUtils.convertStringToList(data);
    }

    /**
     * Moves or inserts the name at the front of a history capped at five. Example: [a,b,c,d,e]
     * plus f drops e and gives [f,a,b,c,d]; [a,b,c,d,e] plus c first removes c, leaving four, so
     * nothing more is dropped and the result is [c,a,b,d,e]. Only the first equal entry is
     * removed, and blank names are ignored.
     */
    public void addHistoryAccountName(String accountName) {
        if (CommonUtils.isBlank(accountName)) {
            return;
        }

        SharedPreferences preferences = MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE);

        String listStr = preferences.getString("history_account_list", "");
        ArrayList<String> historyAccountList = CommonUtils.convertStringToList(listStr);
        for (Iterator<String> iterator = historyAccountList.iterator(); iterator.hasNext(); ) {
            if (iterator.next().equals(accountName)) {
                iterator.remove();
                break;
            }
        }

        // Trims only when exactly five entries remain, which holds the list at five as long as it
        // is built by this method.
        if (historyAccountList.size() == 5) {
            historyAccountList.remove(4);
        }
        historyAccountList.add(0, accountName);

        String resultStr = CommonUtils.convertListToString(historyAccountList);
        preferences.edit().putString("history_account_list", resultStr).apply();
    }

    /**
     * Removes the first entry equal to the name and saves the list; a name not in the list leaves
     * the contents the same but the list is still written back.
     */
    public void deleteHistoryAccountName(String accountName) {
        if (CommonUtils.isBlank(accountName)) {
            return;
        }

        SharedPreferences preferences = MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE);

        String listStr = preferences.getString("history_account_list", "");
        ArrayList<String> historyAccountList = CommonUtils.convertStringToList(listStr);
        for (Iterator<String> iterator = historyAccountList.iterator(); iterator.hasNext(); ) {
            if (iterator.next().equals(accountName)) {
                iterator.remove();
                break;
            }
        }

        String resultStr = CommonUtils.convertListToString(historyAccountList);
        preferences.edit().putString("history_account_list", resultStr).apply();
    }

    /**
     * True only for a loaded profile whose compPublish is "1", the same test initCommonGetUserInfo
     * uses to pick the seller type.
     */
    public boolean isShopOpen() {
        return personalInfo != null && "1".equals(personalInfo.getCompPublish());
    }

    /**
     * Goes through getUser, so a userId saved by an earlier run counts as logged in.
     */
    public boolean isLogin() {
        return getUser() != null;
    }

    /**
     * Both the profile and the init info must have arrived; a name-password login still waiting on
     * complete_psd already meets this.
     */
    public boolean isUserInit() {
        return personalInfo != null && userInitInfo != null;
    }


    /**
     * Two distinct keys are written: "username" holds the name typed at login and is skipped when
     * empty, while "userName" holds the server account name that getUser reads back.
     */
    private void saveUserInfo(String name, UserInfo userInfo) {
        SharedPreferences.Editor editor = pref.edit();
        if (!TextUtils.isEmpty(name)) {
            editor.putString("username", name);
        }
        editor.putString("userId", userInfo.getAccountId());
        editor.putString("userName", userInfo.getUserName());
        editor.putString("ssoSign", userInfo.getSsoSign());
        editor.putString("checkMobileSign", userInfo.getCheckMobileSign());
        editor.putString("deviceValidateSign", userInfo.getDeviceValidateSign());
        editor.putString("isSub", userInfo.getIsSub());
        editor.apply();

    }



    /**
     * Copies only mobile and findBroFlag into CacheDataManager; nothing here is saved to
     * preferences.
     */
    private void saveMemberInfo(PersonalInfo personalInfo) {
        CacheDataManager.getInstance().setMobile(personalInfo.getMobile());
        CacheDataManager.getInstance().setFindBroFlag(personalInfo.getFindBroFlag());
    }

    /**
     * Reopens the file if pref is null, then does nothing when userId is already empty. It blanks
     * the six keys getUser reads, leaving "username", the account history and encodeUserName in
     * place.
     */
    public void clearUserInfo() {
        if (pref == null) {
            pref = MyApplication.app().getSharedPreferences(".tnc", 0);
        }
        if (TextUtils.isEmpty(pref.getString("userId", ""))) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        editor.putString("userId", "");
        editor.putString("userName", "");
        editor.putString("ssoSign", "");
        editor.putString("checkMobileSign", "");
        editor.putString("deviceValidateSign", "");
        editor.putString("isSub", "");
        editor.apply();
    }

    /**
     * Only "0" or a missing key reads as unbound; any other stored value counts as bound.
     */
    public boolean isBindMobile() {
        String now = pref.getString("checkMobileSign", "0");
        return !"0".equals(now);
    }

    /**
     * Updates only the preference; the in-memory user's checkMobileSign stays as it was.
     */
    public void setMobileBind() {
        SharedPreferences.Editor settings = pref.edit();
        settings.putString("checkMobileSign", "1").apply();
    }

    /**
     * False when not logged in; one fixed account name always passes; otherwise the stored
     * deviceValidateSign decides, with "0" or a missing key meaning not bound.
     */
    public boolean isBindDevice() {
        if (!isLogin()) {
            return false;
        }


        //该账号无需设备验证
        if ("demo_user01".equals(LoginManager.getInstance().getUser().getUserName())) {
            return true;
        }
        String now = pref.getString("deviceValidateSign", "0");
        return !"0".equals(now);
    }

    /**
     * Called after bindDevice succeeds; like setMobileBind it only updates the preference.
     */
    public void setDeviceBind() {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("deviceValidateSign", "1").apply();
    }


    /**
     * Fills the common fields of any login or logout form, and a null form is ignored. The
     * timestamp is the current time in milliseconds as a string; deviceId and getuiClientId are
     * set only when not blank, so otherwise they keep whatever the form already held.
     */
    public void initLoginBaseParams(LoginBaseForm dataForm) {
        if (dataForm == null) {
            return;
        }

        dataForm.setAppKey(NetConstManager.getNetConst().getAppKey());
        dataForm.setRs(NetConstManager.getNetConst().getAppRs());
        dataForm.setTimestamp(String.valueOf(System.currentTimeMillis()));

        if (StringUtil.isNotBlank(CacheDataManager.getInstance().getDeviceId())) {
            dataForm.setDeviceId(CacheDataManager.getInstance().getDeviceId());
        }
        if (StringUtil.isNotBlank(clientId)) {
            dataForm.setGetuiClientId(clientId);
        }

    }

    /**
     * 清理WebView Cookie
     */
    public void clearWebViewCookie() {
        // removeAllCookies is asynchronous; passing null means no callback reports when it has
        // finished.
        CookieManager.getInstance().removeAllCookies(null);
    }


    /**
     * Public, unlike clearExhibitionJwtInfo, so code outside this class can reset the PREF_JWT
     * token too.
     */
    public void clearJwtInfo() {

        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(PREF_JWT, 0).edit();
        editor.putString("access_token", "");
        editor.putLong("expires_in", 0);
        editor.apply();
    }

    /**
     * Same token reset as clearJwtInfo but on the ".exjwt" file, followed by two more keys written
     * through SharedPrefsUtil; initCommonLogin and goLogoutV2 both call it.
     */
    private void clearExhibitionJwtInfo() {
        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(".exjwt", 0).edit();
        editor.putString("access_token", "");
        editor.putLong("expires_in", 0);
        editor.apply();
        // Also resets the selected exhibition id and the exhibition jwt that
        // ExhibitionParamInterceptor sends (kept under "token").
        SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", "");
        SharedPrefsUtil.putValue(MyApplication.app(), "token", "");
    }

}
