/*
 * Groups registration requests and the app's local record of protocol consent behind one eagerly
 * built singleton. Each network method builds an Rx chain on the UserService taken from
 * LoginManager. The response is mapped by HttpResultFunc or BaseHttpResultFunc, except in
 * checkMobileCode, which unwraps ObjResponse itself. The request runs on the IO scheduler, results
 * arrive on the main thread, the stream ends when the activity is destroyed, and a
 * ProgressSubscriber sends data, failures and errors to the listener. registerNew also shows
 * toasts and saves the returned session fields to the ".tnc" preferences. The protocol helpers
 * share the ".config" preferences file, where a stored protocol version decides whether the stored
 * URLs or the built-in defaults apply.
 */
package com.midarel.manager.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.http.service.UserService;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.model.protocol.ProtocolUrlInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 注册管理类
 * <p>
 *
 */
public class RegisterManager {
    /**
     * Keys in ".config" under which the privacy and user protocol URLs are stored; agreePrivacy
     * writes both and the URL getters read them.
     */
    public static final String DEFAULT_PRIVACY_PROTOCOL_KEY = "default_privacy_protocol";//隐私协议类型key
    public static final String DEFAULT_USER_PROTOCOL_KEY = "default_user_protocol";//用户协议类型key
    public static final String DEFAULT_PRIVACY_PROTOCOL_URL = "https://static.example/app/privacy.html";//默认隐私协议地址
    public static final String DEFAULT_USER_PROTOCOL_URL = "https://static.example/app/agreement.html";//默认用户协议地址
    /**
     * Threshold for the stored protocol version: stored values at or above it make the URL getters
     * return the stored URLs, lower or missing values make them return the defaults, and
     * agreePrivacy writes this number.
     */
    public static final int DEFAULT_PROTOCOL_VERSION = 9;//默认协议版本

    /**
     * A preferences file separate from ".config"; isReadAgreement reads the flag from here, and no
     * method in this class writes it.
     */
    public static final String REG_AGREEMENT_PREF_NAME = "reg_agreement";//同意协议的文件
    public static final String REG_AGREEMENT_KEY = "isReadPri";//同意协议的key

    /**
     * Built during class initialisation, which also runs the userService field initialiser below.
     */
    public static RegisterManager registerManager = new RegisterManager();

    private RegisterManager() {

    }

    public static RegisterManager getInstance() {
        return registerManager;
    }

    /**
     * The reference is captured once from LoginManager while the singleton is constructed, so a
     * service that LoginManager replaces later is not seen here.
     */
    private UserService userService = LoginManager.getInstance().getUserService();

    /**
     * context must implement LifecycleProvider, or the cast while building the chain throws
     * ClassCastException before anything is subscribed. This path maps with HttpResultFunc, while
     * checkInviteCodeValid uses BaseHttpResultFunc.
     */
    public void getInvitationValid(Context context, String invitationCode, final ServerResponseListener<String> listener) {
        userService.getInvitationValid(invitationCode)
                .map(new HttpResultFunc<String>())//返回原始的响应实体
                .subscribeOn(Schedulers.io())//在IO线程执行请求
                .unsubscribeOn(Schedulers.io())//在IO线程解绑
                .observeOn(AndroidSchedulers.mainThread())//在UI线程处理解析结果
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))//退出时自动解绑与RxAppCompatActivity 绑定的生命周期（在onDestroy）
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));//订阅
    }


    /**
     * Takes an RxAppCompatActivity, so bindUntilEvent needs no cast and the type is checked at
     * compile time.
     */
    public void checkInviteCodeValid(final RxAppCompatActivity activity, String code, final ServerResponseListener<String> listener) {
        userService.checkInviteCode(code)
                .map(new BaseHttpResultFunc<String>())//同上，不解释
                .subscribeOn(Schedulers.io())//同上，不解释
                .unsubscribeOn(Schedulers.io())//同上，不解释
                .observeOn(AndroidSchedulers.mainThread())//同上，不解释
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))//同上，不解释
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));//订阅
    }


    /**
     * 注册新用户
     *
     * @param listener
     */
    public void registerNew(final RxAppCompatActivity context, HashMap<String, String> params,final String passwordStr, ServerResponseListener<Boolean> listener) {
        // The overload that receives a finished params map; the other registerNew builds one with
        // transRegParamToMap and calls this one.
        userService.goRegister(params)
                .map(new HttpResultFunc<String>())//同上，不解释
                .subscribeOn(Schedulers.io())//同上，不解释
                .unsubscribeOn(Schedulers.io())//同上，不解释
                .observeOn(AndroidSchedulers.mainThread())//同上，不解释
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))//同上，不解释
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String response) {
                        // passwordStr only decides whether the success toast is shown; this method
                        // does not add it to params.
                        if(!TextUtils.isEmpty(passwordStr)){//注册方式为：密码注册
                            Toast.makeText(context, "注册成功！", Toast.LENGTH_SHORT).show();
                        }

                        // The response string is parsed as a JSON object, and fastjson's getString
                        // returns null for a missing key.
                        JSONObject jsStr = JSON.parseObject(response);
                        String realName = jsStr.getString("realName");//用户真实名称
                        String userId = jsStr.getString("userId");//用户id
                        String sessionId = jsStr.getString("sessionId");//会话id
                        // 保存seesionId到SharedPreferences
                        SharedPreferences.Editor editor = context.getSharedPreferences(".tnc", Context.MODE_PRIVATE).edit();
                        editor.putString("realName", realName);
                        editor.putString("userId", userId);
                        editor.putString("sessionId", sessionId);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so code run from onSuccess below already reads the new
                        // session values.
                        editor.apply();

                        //注册成功
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        // Six known codes get a fixed local message, and any other code shows the
                        // server's own message; either way the listener then gets the original
                        // code and message.
                        switch (errorCode) {
                            case "valid_code_empty":
                                Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                                break;
                            case "valid_code_error":
                                Toast.makeText(context, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                                break;
                            case "valid_code_time_out":
                                Toast.makeText(context, "验证码已经过期，请重新获取", Toast.LENGTH_SHORT).show();
                                break;
                            case "mobile_empty":
                                Toast.makeText(context, "您注册的手机号码是空号", Toast.LENGTH_SHORT).show();
                                break;
                            case "password_empty":
                                Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
                                break;
                            case "account_exits":
                                Toast.makeText(context, "该帐号已存在，请直接登录", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                break;
                        }

                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));//订阅
    }

    public void registerNew(final RxAppCompatActivity context, String mobile, String mobileCode, final String passwordStr, String userType, String userKey, String nickName, String logoUrl, String province , String city ,String area , String gener,ServerResponseListener<Boolean> listener) {

        // passwordStr is passed twice: once into the map and once so that the toast check in the
        // other overload still sees it.
        registerNew(context,transRegParamToMap(mobile,mobileCode,passwordStr,userType,userKey,nickName,logoUrl,province,city,area,gener),passwordStr,listener);

    }

    public void sendMobileCode(final RxAppCompatActivity context, String mobile, int type, final ServerResponseListener<ValidCodeInfo> listener) {

        // Empty third-party id and type go to the full overload, whose isNotBlank checks decide
        // whether thirdId and appCode are added.
        sendMobileCode(context,mobile,type,"","",listener);
    }

    public void sendMobileCode(final RxAppCompatActivity context, String mobile, int type, String userTypeId, String userType, final ServerResponseListener<ValidCodeInfo> listener) {
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        // The int is sent as its decimal text, e.g. 2 becomes "2".
        params.put("type", type + "");
        if (CommonUtils.isNotBlank(userTypeId)) {
            //第三方用户id
            params.put("thirdId", userTypeId);
        }
        // Third-party id and app code are checked separately, so either one can be sent without
        // the other.
        if (CommonUtils.isNotBlank(userType)) {
            //第三方用户类别
            params.put("appCode", userType);
        }
        // site is "qfc" only for the package com.midarel.yft. Every other package sends "tnc".
        params.put("site", context.getPackageName().equals("com.midarel.yft") ? "qfc" : "tnc");//站点，qfc或者tnc

        userService.sendMobileCode(params)
                .map(new HttpResultFunc<ValidCodeInfo>())//同上，不解释
                .subscribeOn(Schedulers.io())//同上，不解释
                .unsubscribeOn(Schedulers.io())//同上，不解释
                .observeOn(AndroidSchedulers.mainThread())//同上，不解释
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))//同上，不解释
                .subscribe(new ProgressSubscriber<ValidCodeInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ValidCodeInfo>() {
                    @Override
                    public void onNext(ValidCodeInfo result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));//订阅
    }


    public void checkMobileCode(final Context context,String mobile,int type, String code, final ServerResponseListener<Boolean> listener){

        // There is no map step here, so the raw ObjResponse reaches onNext and its data is
        // unwrapped by hand. A null response calls no listener method, and a null data value
        // reaches onSuccess as null.
        userService.checkMobileCode(mobile,String.valueOf(type),code)
                .subscribeOn(Schedulers.io())//在IO线程执行请求
                .unsubscribeOn(Schedulers.io())//在IO线程解绑
                .observeOn(AndroidSchedulers.mainThread())//在UI线程处理解析结果
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))//退出时自动解绑与RxAppCompatActivity 绑定的生命周期（在onDestroy）
                .subscribe(new ProgressSubscriber<ObjResponse<Boolean>>(new BaseProgressSubscriber.SubscriberOnNextListener<ObjResponse<Boolean>>() {
                    @Override
                    public void onNext(ObjResponse<Boolean> result) {
                        if(result!=null){
                            listener.onSuccess(result.getData());
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));//订阅
    }

    /**
     * 获取协议Url
     * @param context
     * @param type
     * @param listener
     */
    public void getProtocolUrl(final Context context,String type,final ServerResponseListener<ProtocolUrlInfo> listener){
        // A null result calls no listener method, so in that case the caller gets neither success
        // nor failure.
        userService.getProtocolUrl(type)
                .map(new HttpResultFunc<ProtocolUrlInfo>())
                .subscribeOn(Schedulers.io())//在IO线程执行请求
                .unsubscribeOn(Schedulers.io())//在IO线程解绑
                .observeOn(AndroidSchedulers.mainThread())//在UI线程处理解析结果
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))//退出时自动解绑与RxAppCompatActivity 绑定的生命周期（在onDestroy）
                .subscribe(new ProgressSubscriber<ProtocolUrlInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ProtocolUrlInfo>() {
                    @Override
                    public void onNext(ProtocolUrlInfo result) {
                        if(result!=null){
                            listener.onSuccess(result);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));//订阅

    }

    /**
     * Puts the fixed keys every time, with mobile, mobileCode and password put even when null.
     * Third-party keys are added only when userType is not blank, and each optional profile field
     * only when it is non-empty.
     */
    private HashMap<String, String> transRegParamToMap(String mobile, String mobileCode, String passwordStr, String userType, String userKey, String nickName, String logoUrl, String province ,String city ,String area ,String gener){
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("mobileCode", mobileCode);
        params.put("password", passwordStr);
        // Channel values come from NetConstManager; fromChannelFirst is always the literal "app".
        params.put("channelType", NetConstManager.getNetConst().getFirstChannel());
        params.put("fromChannelFirst", "app");
        params.put("fromChannelSecond", NetConstManager.getNetConst().getSecondChannel());
        if (CommonUtils.isNotBlank(userType)) {

            // type keeps the full value while appType drops every "_app" occurrence, e.g.
            // "abc_app" gives type "abc_app" and appType "abc"; thirdId and nickName are put even
            // if null.
            params.put("type", userType);//注册类型
            params.put("thirdId", userKey);//注册id 对应的id
            params.put("appType", userType.replace("_app",""));
            params.put("nickName",nickName);//第三方用户注册的名字

        }
        params.put("deviceType", android.os.Build.MODEL);//设备型号
        // No space is inserted, so release "10" gives "Android10".
        params.put("deviceOs", "Android" + Build.VERSION.RELEASE);//安卓版本号
        // TextUtils.isEmpty skips only null and zero-length text, so a value made of spaces is
        // still sent.
        if (!TextUtils.isEmpty(province)) {
            params.put("thirdProvince", province);//第三方用户的省份
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("thirdCity", city);//第三方用户的城市
        }
        if (!TextUtils.isEmpty(area)) {
            params.put("thirdCounty", area);//第三方用户的区县
        }
        if (!TextUtils.isEmpty(gener)) {
            params.put("thirdSex", gener);//第三方用户的性别
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            params.put("logoUrl", logoUrl);//第三方用户的头像
        }
        return params;
    }




    /**
     * 注册完善信息
     * @param context
     * @param params
     * @param listener
     */
    public void registerPerfectInfo(Context context,HashMap<String, String> params,ServerResponseListener<String> listener){
        // The caller's params are sent unchanged; this method adds nothing to them.
        userService.registerPerfectInfo(params)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//在IO线程执行请求
                .unsubscribeOn(Schedulers.io())//在IO线程解绑
                .observeOn(AndroidSchedulers.mainThread())//在UI线程处理解析结果
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))//退出时自动解绑与RxAppCompatActivity 绑定的生命周期（在onDestroy）
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));//订阅
    }

    /**
     * 获取隐私协议链接地址
     * @return
     */
    public String getPrivacyProtocolUrl() {
        // The stored version under the APP_PRIVACY code defaults to -1 when absent. At 9 or more
        // the stored privacy URL is returned, falling back to the default if that key is missing.
        // Below 9, e.g. a stored 8, the default is returned even when a URL is stored.
        if (SharedPrefsUtil.getValue(MyApplication.app(), ".config", AppConfigManager.AppConfigType.APP_PRIVACY.getCode(), -1) >= DEFAULT_PROTOCOL_VERSION) {
            return SharedPrefsUtil.getValue(MyApplication.app(), ".config", DEFAULT_PRIVACY_PROTOCOL_KEY, DEFAULT_PRIVACY_PROTOCOL_URL);
        }
        return DEFAULT_PRIVACY_PROTOCOL_URL;
    }

    /**
     * 获取用户协议链接地址
     *
     * @return
     */
    public String getUserProtocolUrl() {
        // Gated by the same APP_PRIVACY version as the privacy URL rather than a version of its
        // own, with a missing key falling back to the default user URL.
        if (SharedPrefsUtil.getValue(MyApplication.app(), ".config", AppConfigManager.AppConfigType.APP_PRIVACY.getCode(), -1) >= DEFAULT_PROTOCOL_VERSION) {
            return SharedPrefsUtil.getValue(MyApplication.app(), ".config", DEFAULT_USER_PROTOCOL_KEY, DEFAULT_USER_PROTOCOL_URL);
        }
        return DEFAULT_USER_PROTOCOL_URL;
    }


    /**
     * 同意隐私协议
     * 1、本地协议版本低于默认版本时，写入默认协议地址和协议版本号
     * 2、将清除隐私协议flag置为false
     */
    public void agreePrivacy() {
        // Only a version below 9, including the absent -1, resets both URLs to the defaults and
        // stores 9; at 9 or more the stored URLs are left alone.
        if (SharedPrefsUtil.getValue(MyApplication.app(), ".config", AppConfigManager.AppConfigType.APP_PRIVACY.getCode(), -1) < DEFAULT_PROTOCOL_VERSION) {
            SharedPrefsUtil.putValue(MyApplication.app(), ".config", DEFAULT_PRIVACY_PROTOCOL_KEY, DEFAULT_PRIVACY_PROTOCOL_URL);
            SharedPrefsUtil.putValue(MyApplication.app(), ".config", DEFAULT_USER_PROTOCOL_KEY, DEFAULT_USER_PROTOCOL_URL);
            SharedPrefsUtil.putValue(MyApplication.app(), ".config", AppConfigManager.AppConfigType.APP_PRIVACY.getCode(), DEFAULT_PROTOCOL_VERSION);
        }
        // Runs on every call, and this putValue form names no file, so the flag is not written to
        // ".config".
        SharedPrefsUtil.putValue(MyApplication.app(), "clearPrivacy", false);
    }

    /**
     * 是否已经阅读过隐私协议（本地存有隐私协议地址，或已同意注册协议）
     *
     * @return
     */
    public boolean hasReadPrivacyProtocol() {
        // Once agreePrivacy has run with a stored version below 9, a non-blank default URL is
        // stored and this returns true; otherwise the registration-agreement flag decides.
        return CommonUtils.isNotBlank(SharedPrefsUtil.getValue(MyApplication.app(), ".config", DEFAULT_PRIVACY_PROTOCOL_KEY, "")) || isReadAgreement();
    }

    public boolean isReadAgreement() {
        // Returns false when the file or key does not exist yet.
        return MyApplication.app().getSharedPreferences(REG_AGREEMENT_PREF_NAME, Context.MODE_PRIVATE).getBoolean(REG_AGREEMENT_KEY, false);
    }
}
