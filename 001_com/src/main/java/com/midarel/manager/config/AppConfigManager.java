/*
 * Keeps the server's app configuration in one instance that is created when the class loads,
 * backed by a private SharedPreferences file and a Retrofit MainService. getAppConfig fetches the
 * list of config entries on an IO thread and handles it on the main thread. Each entry is routed
 * by its cfgCode into a field, and some types also post an AppConfigChangeEvent or are written to
 * preferences. The field getters return null until a fetch has succeeded, while the push,
 * WeChat-pay and raw lookups read back what was saved in preferences. The push getters share one
 * lazily parsed AppConfigPushInfo, which getAppConfig clears when a new push setting arrives.
 */
package com.midarel.manager.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.eventbus.events.AppConfigChangeEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.MainService;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.base.AppConfigPushInfo;
import com.midarel.model.main.MainModuleTemplateInfo;
import com.midarel.util.common.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：服务端APP配置管理类
 */
public class AppConfigManager {

    /**
     * Name of the preferences file the constructor opens with MODE_PRIVATE; both the version ints
     * and the serialized entries live in it.
     */
    public static final String PREF_APP_CONFIG_NAME = ".config";

    /**
     * The fields down to appPushCfgInfo are set only inside getAppConfig's onNext. A field keeps
     * its old value when a later response lacks that code.
     */
    private AppConfigInfo proCategoryCfgInfo; //主营范围
    private AppConfigInfo appThemeCfgInfo; //主题

    private AppConfigInfo appPrivacyCfgInfo; //隐私协议
    private AppConfigInfo appScoreCfgInfo; //积分模式开关
    private AppConfigInfo appMainPageTemeplateInfo; //主页模板样式
    private AppConfigInfo appMourning; //全站黑庆

    private AppConfigInfo appAICfgInfo; //AI询盘开关

    /**
     * Read through getAccid, which turns a missing entry into an empty string instead of null.
     */
    private AppConfigInfo appAccidCfgInfo;
    private AppConfigInfo appImTopCfgInfo; //IM快捷弹窗
    private AppConfigInfo appImWordCfgInfo; //IM键盘弹窗


    /**
     * Also overwritten by every push getter with the entry reloaded from preferences, so it
     * reflects the stored value rather than only the last fetch.
     */
    private AppConfigInfo appPushCfgInfo; //推送配置
    /**
     * Lazily parsed from the push setting's cfgValue by the first push getter that finds it null.
     * getAppConfig resets it to null so the next read parses the new value.
     */
    private AppConfigPushInfo appConfigPushInfo;

    private SharedPreferences pref;
    /**
     * Built eagerly at class load, so MyApplication.app() and RetrofitServiceManager must already
     * be usable the first time any code touches AppConfigManager.
     */
    private static AppConfigManager appConfigManager = new AppConfigManager();
    private MainService mainService;

    public AppConfigInfo getAppAICfgInfo() {
        return appAICfgInfo;
    }

    public String getAccid(){
        if(appAccidCfgInfo == null){
            return "";
        }
        return appAccidCfgInfo.getCfgValue();
    }

    public AppConfigInfo getAppImTopCfgInfo() {
        return appImTopCfgInfo;
    }

    public AppConfigInfo getAppImWordCfgInfo() {
        return appImWordCfgInfo;
    }

    /**
     * 请求服务端配置信息
     */
    public void getAppConfig(final Context context, final ServerResponseListener<Boolean> listener){
        // Uses HttpResultFunc, while getMainPagerModuleTemplate uses BaseHttpResultFunc. Success
        // and failure are both delivered on the main thread, so the callbacks can touch UI
        // directly.
        mainService.getAppConfig()
                .map(new HttpResultFunc<ArrayList<AppConfigInfo>>())//使用RxJava将返回的Json结果转化为具体的对象
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<AppConfigInfo>>() {
                    @Override
                    public void onNext(ArrayList<AppConfigInfo> list) {

                        //保存配置信息
                        if(list != null){
                            // Every enum code is a distinct string, so an entry matches at most
                            // one branch below. Entries whose code matches none are dropped.
                            for(AppConfigInfo appConfigInfo : list){

                                // The event is posted while the loop is still running, so fields
                                // for entries later in the same list may still hold previous
                                // values when it goes out.
                                if(AppConfigType.APP_PRO_CATEGORY.getCode().equals(appConfigInfo.getCfgCode())){
                                    proCategoryCfgInfo = appConfigInfo;
                                    EventBus.getDefault().post(new AppConfigChangeEvent(AppConfigType.APP_PRO_CATEGORY));
                                }

                                if(AppConfigType.APP_THEME.getCode().equals(appConfigInfo.getCfgCode())){
                                    appThemeCfgInfo = appConfigInfo;
                                    EventBus.getDefault().post(new AppConfigChangeEvent(AppConfigType.APP_THEME));
                                }


                                // The AI, accid, IM, score and main-page entries are only kept in
                                // memory, with no event and no persistence, so they are lost when
                                // the process ends.
                                if(AppConfigType.APP_AI.getCode().equals(appConfigInfo.getCfgCode())){
                                    appAICfgInfo = appConfigInfo;
                                }

                                if(AppConfigType.APP_ACCID.getCode().equals(appConfigInfo.getCfgCode())){
                                    appAccidCfgInfo = appConfigInfo;
                                }

                                if(AppConfigType.APP_IM_TOP_TIPS.getCode().equals(appConfigInfo.getCfgCode())){
                                    appImTopCfgInfo = appConfigInfo;
                                }

                                if(AppConfigType.APP_IM_WORDS.getCode().equals(appConfigInfo.getCfgCode())){
                                    appImWordCfgInfo = appConfigInfo;
                                }

                                if(AppConfigType.APP_PRIVACY.getCode().equals(appConfigInfo.getCfgCode())){
                                    appPrivacyCfgInfo = appConfigInfo;
                                    EventBus.getDefault().post(new AppConfigChangeEvent(AppConfigType.APP_PRIVACY));
                                }

                                if(AppConfigType.APP_SCORE.getCode().equals(appConfigInfo.getCfgCode())){
                                    appScoreCfgInfo = appConfigInfo;
                                }

                                if(AppConfigType.APP_MAIN_PAGE.getCode().equals(appConfigInfo.getCfgCode())){
                                    appMainPageTemeplateInfo = appConfigInfo;
                                }

                                // This setting is persisted as well as kept in memory, because
                                // every push getter reloads it from preferences instead of using
                                // this field.
                                if(AppConfigType.APP_PUSH_SETTING.getCode().equals(appConfigInfo.getCfgCode())){
                                    appPushCfgInfo = appConfigInfo;
                                    appConfigPushInfo = null;
                                    saveAppConfigInfo(appConfigInfo);
                                }


                                // These four types are only written to preferences, never kept in
                                // a field. They are read back through getAppConfigInfo, as
                                // isWxPayOpen does for the WeChat-pay code.
                                if(AppConfigType.APP_PURCHASE_AUTH_IDENTITY.getCode().equals(appConfigInfo.getCfgCode())
                                        || AppConfigType.APP_WX_PAY.getCode().equals(appConfigInfo.getCfgCode())
                                        || AppConfigType.APP_MOURNING.getCode().equals(appConfigInfo.getCfgCode())
                                        || AppConfigType.APP_LIKE_KEYWORDS.getCode().equals(appConfigInfo.getCfgCode())){
                                    saveAppConfigInfo(appConfigInfo);
                                }
                            }
                        }
                        // Reached even when the list is null, so success means the request
                        // completed, not that any entry was stored. The listener must be non-null.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    // Server-side failures and transport errors are passed through unchanged, and
                    // no field is modified on these paths.
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code,message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                } ,context, false));
    }


    public MainService getMainService() {
        return mainService;
    }

    public static AppConfigManager getInstance(){
        return appConfigManager;
    }

    /**
     * Private so getInstance is the only way to reach the single instance.
     */
    private AppConfigManager(){
        pref = MyApplication.app().getSharedPreferences(PREF_APP_CONFIG_NAME, Context.MODE_PRIVATE);
        mainService = RetrofitServiceManager.getInstance().create(MainService.class);
    }


    /**
     * 比较当前版本和服务端版本号获取配置
     * @param cfgType
     * @param appConfigInfo
     * @return
     */
    public boolean compareConfigVersion(AppConfigType cfgType,AppConfigInfo appConfigInfo){

        // Null inputs report no newer version instead of throwing.
        if(cfgType == null || appConfigInfo == null){
            return false;
        }

        // The -1 default makes any server version of zero or more count as newer when nothing is
        // stored. For example, stored none and server 3 gives -1 < 3, true; stored 3 and server 3
        // gives false.
        int versionCodeLocal = pref.getInt(cfgType.getCode(),-1);
        Log.d("test", "versionCode = " + versionCodeLocal);
        if(versionCodeLocal < appConfigInfo.getCfgVersionCode()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 保存版本号
     * @param appConfigInfo
     */
    public void saveConfig(AppConfigInfo appConfigInfo){
        // Writes the int that compareConfigVersion reads back under the same cfgCode key. Once a
        // version is saved, an equal server version compares as not newer.
        pref.edit().putInt(appConfigInfo.getCfgCode(), appConfigInfo.getCfgVersionCode()).apply();
    }

    /**
     * 保存版本配置信息
     * @param appConfigInfo
     */
    public void saveAppConfigInfo(AppConfigInfo appConfigInfo){
        // Stores toString() of the entry, and getAppConfigInfo parses it back with fastjson. The
        // round trip therefore depends on that string being JSON for AppConfigInfo.
        pref.edit().putString(appConfigInfo.getCfgCode(), appConfigInfo.toString()).apply();
    }

    /**
     * 获取保存的版本配置信息
     * @param cfgCode
     */
    public AppConfigInfo getAppConfigInfo(String cfgCode){
        // A missing key yields the empty default and therefore null, so callers must handle a type
        // that was never fetched.
        String cfgJsonInfo = pref.getString(cfgCode, "");
        if(TextUtils.isEmpty(cfgJsonInfo)){
            return null;
        }
        return JSONObject.parseObject(cfgJsonInfo, AppConfigInfo.class);
    }

    public AppConfigInfo getProCategoryCfgInfo() {
        return proCategoryCfgInfo;
    }

    public AppConfigInfo getAppMainPageTemeplateInfo() {
        return appMainPageTemeplateInfo;
    }

    public AppConfigInfo getAppThemeCfgInfo() {
        return appThemeCfgInfo;
    }

    public AppConfigInfo getAppPrivacyCfgInfo() {
        return appPrivacyCfgInfo;
    }

    public AppConfigInfo getAppScoreCfgInfo() {
        return appScoreCfgInfo;
    }


    /**
     * @return 积分模式是否开启
     */
    public boolean isScoreModeOpen(){
        // Only the exact lowercase string "true" enables score mode; "TRUE", "1" or a null entry
        // give false.
        return appScoreCfgInfo != null && !TextUtils.isEmpty(appScoreCfgInfo.getCfgValue()) && "true".equals(appScoreCfgInfo.getCfgValue());
    }

    /**
     * @return 推送延迟时间
     */
    public long getPushDelayTime(){
        // Reloaded from preferences on every call, not taken from the fetched field. This means
        // the value survives restarts once saved.
        appPushCfgInfo = getAppConfigInfo(AppConfigType.APP_PUSH_SETTING.getCode());
        if(appPushCfgInfo == null || StringUtil.isBlank(appPushCfgInfo.getCfgValue())){
            // Falls back to 60000 when no push setting is stored or its value is blank.
            return 60000;
        }else{
            // The parsed push info is cached and reset only when getAppConfig receives a new push
            // setting, which makes these getters parse the stored value again.
            if(appConfigPushInfo == null){
                // Parsed only once until getAppConfig clears the cache, so later calls reuse the
                // same object.
                appConfigPushInfo = JSON.parseObject(appPushCfgInfo.getCfgValue(), AppConfigPushInfo.class);
            }
            if(appConfigPushInfo == null || StringUtil.isBlank(appConfigPushInfo.getDelayTime())){
                return 60000;
            }else{
                // A non-numeric delayTime makes Long.parseLong throw NumberFormatException, which
                // is not caught here. "30000" yields 30000.
                return Long.parseLong(appConfigPushInfo.getDelayTime());
            }
        }
    }

    /**
     * @return 重要消息类别
     */
    public ArrayList<AppConfigPushInfo.PushSetting> getImportantMcsCategoryList(){
        // Same reload-then-parse sequence as getPushDelayTime. A missing setting, blank value or
        // absent important list gives a new empty list instead of null.
        appPushCfgInfo = getAppConfigInfo(AppConfigType.APP_PUSH_SETTING.getCode());
        if(appPushCfgInfo == null || StringUtil.isBlank(appPushCfgInfo.getCfgValue())){
            return new ArrayList<>();
        }else{
            if(appConfigPushInfo == null){
                appConfigPushInfo = JSON.parseObject(appPushCfgInfo.getCfgValue(), AppConfigPushInfo.class);
            }
            if(appConfigPushInfo == null || appConfigPushInfo.getImportant() == null){
                return new ArrayList<>();
            }else{
                return appConfigPushInfo.getImportant();
            }
        }
    }

    /**
     * @return 交易消息类别
     */
    public ArrayList<AppConfigPushInfo.PushSetting> getTradeMcsCategoryList(){
        // Returns the trade list from the shared parsed cache, or a new empty list in the same
        // three missing cases.
        appPushCfgInfo = getAppConfigInfo(AppConfigType.APP_PUSH_SETTING.getCode());
        if(appPushCfgInfo == null || StringUtil.isBlank(appPushCfgInfo.getCfgValue())){
            return new ArrayList<>();
        }else{
            if(appConfigPushInfo == null){
                appConfigPushInfo = JSON.parseObject(appPushCfgInfo.getCfgValue(), AppConfigPushInfo.class);
            }
            if(appConfigPushInfo == null || appConfigPushInfo.getTrade() == null){
                return new ArrayList<>();
            }else{
                return appConfigPushInfo.getTrade();
            }
        }
    }

    /**
     * @return 询报价消息类别
     */
    public ArrayList<AppConfigPushInfo.PushSetting> getQuoteMcsCategoryList(){
        // Returns the quote list from the shared parsed cache, or a new empty list when the
        // setting, its value or the list is missing.
        appPushCfgInfo = getAppConfigInfo(AppConfigType.APP_PUSH_SETTING.getCode());
        if(appPushCfgInfo == null || StringUtil.isBlank(appPushCfgInfo.getCfgValue())){
            return new ArrayList<>();
        }else{
            if(appConfigPushInfo == null){
                appConfigPushInfo = JSON.parseObject(appPushCfgInfo.getCfgValue(), AppConfigPushInfo.class);
            }

            if(appConfigPushInfo == null || appConfigPushInfo.getQuote() == null){
                return new ArrayList<>();
            }else{
                return appConfigPushInfo.getQuote();
            }
        }
    }

    /**
     * @return 通知消息类别
     */
    public ArrayList<AppConfigPushInfo.PushSetting> getNoticeMcsCategoryList(){
        // Returns the notice list from the shared parsed cache, or a new empty list when the
        // setting, its value or the list is missing.
        appPushCfgInfo = getAppConfigInfo(AppConfigType.APP_PUSH_SETTING.getCode());
        if(appPushCfgInfo == null || StringUtil.isBlank(appPushCfgInfo.getCfgValue())){
            return new ArrayList<>();
        }else{
            if(appConfigPushInfo == null){
                appConfigPushInfo = JSON.parseObject(appPushCfgInfo.getCfgValue(), AppConfigPushInfo.class);
            }
            if(appConfigPushInfo == null || appConfigPushInfo.getNotice() == null){
                return new ArrayList<>();
            }else{
                return appConfigPushInfo.getNotice();
            }
        }
    }

    /**
     * @return 消息头图所在host
     */
    public String getPushIconHost(){
        // Returns an empty string only when the setting is missing or unparsable. Otherwise
        // getImgHost is returned as is.
        appPushCfgInfo = getAppConfigInfo(AppConfigType.APP_PUSH_SETTING.getCode());
        if(appPushCfgInfo == null || StringUtil.isBlank(appPushCfgInfo.getCfgValue())){
            return "";
        }else{
            if(appConfigPushInfo == null){
                appConfigPushInfo = JSON.parseObject(appPushCfgInfo.getCfgValue(), AppConfigPushInfo.class);
            }
            if(appConfigPushInfo == null){
                return "";
            }else{
                return appConfigPushInfo.getImgHost();
            }
        }
    }


    /**
     * @return 微信支付是否开启
     */
    public boolean isWxPayOpen(){
       // Read from preferences because the WeChat-pay entry is persisted rather than kept in a
       // field.
       AppConfigInfo wxPayConfig = getAppConfigInfo(AppConfigType.APP_WX_PAY.getCode());
       if (wxPayConfig != null && !TextUtils.isEmpty(wxPayConfig.getCfgValue())){
           // Only "1" enables payment, so any other non-empty value such as "0" or "true" disables
           // it.
           return "1".equals(wxPayConfig.getCfgValue());
       }
       //默认支持微信支付
       return true;
    }

    /**
     * Answers synchronously from the field when a fetch has already filled it. Otherwise it runs a
     * full getAppConfig first.
     */
    public void getAppPrivacyCfgInfo(Context context, final ServerResponseListener<AppConfigInfo> listener){
        if(appPrivacyCfgInfo != null){
            listener.onSuccess(appPrivacyCfgInfo);
        }else{
            getAppConfig(context, new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean value) {
                    // Can still pass null if the fetched list had no privacy entry, because
                    // getAppConfig reports success regardless of content.
                    listener.onSuccess(appPrivacyCfgInfo);
                }

                @Override
                public void onFailed(String code, String message) {
                    listener.onFailed(code, message);
                }

                @Override
                public void onError() {
                    listener.onError();
                }
            });
        }
    }

    /**
     * Fetches the main page module list directly and passes it to the listener without storing it
     * in this class.
     */
    public void getMainPagerModuleTemplate(final Context context, final ServerResponseListener<ArrayList<MainModuleTemplateInfo>> listener){
        mainService.getMainModuleTemplate().map(new BaseHttpResultFunc<ArrayList<MainModuleTemplateInfo>>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<MainModuleTemplateInfo>>() {
                    @Override
                    public void onNext(ArrayList<MainModuleTemplateInfo> list) {
                        listener.onSuccess(list);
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
     * Each code is matched against the server's cfgCode and also serves as the preference key for
     * that type.
     */
    public enum AppConfigType {

        APP_PRO_CATEGORY("app.pro.category"), //主营范围

        APP_THEME("app.theme"), //主题

        APP_PRIVACY("app.protocol"), //隐私协议

        APP_SCORE("app.score.flag"), //积分模式开关

        APP_MAIN_PAGE("app.template.index"), //主页模板

        APP_LIKE_KEYWORDS("app.startup.keywords"), //开机搜索关键字

        APP_MOURNING("app.mourning"), //全站黑庆开关

        APP_WX_PAY("app.wx.pay"), //微信支付开关

        APP_PUSH_SETTING("app.message.type"), //推送配置

        APP_PURCHASE_AUTH_IDENTITY("app.buyer.identity"), //采购认证入口

        APP_AI("app.xiaofangai.flag"),  //AI询盘开关

        APP_ACCID("app.service.accid"),

        APP_IM_TOP_TIPS("im.top.remind"),   //IM快捷弹窗

        APP_IM_WORDS("imContent");        //IM键盘弹窗


        private String code;
        AppConfigType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
