package com.midarel.nimbase.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.config.NimSDKOptionConfig;
import com.midarel.nimbase.push.QfcPushContentProvider;
import com.midarel.nimbase.push.QfcPushMessageHandler;
import com.midarel.nimbase.ui.attachment.CustomAttachParser;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 类说明：网易IM工具类
 */

public class NimIMChatUtil {


    /**
     * 初始化SDK相关
     * SDK初始化（启动后台服务，若已經存在用户登录信息， SDK 将完成自动登录）
     */
    public static void initNimClient(Context context, Class<? extends AppCompatActivity> notificationEntrance) {
        initOption(context, notificationEntrance);
        NIMClient.init(context, null, option);
    }

    public static void configOption(Context context, Class<? extends AppCompatActivity> notificationEntrance){
        initOption(context, notificationEntrance);
        NIMClient.config(context, null, option);
    }

    /**
     * 云信SDK
     * SDK 初始化，在 Application 的 onCreate 中调用 SDK 的初始化接口
     */
    public static void initNimSDK() {
        NIMClient.initSDK();
    }

    /**
     * 初始化SDK配置（推送、通知栏）
     */
    public static void initOption(Context context, Class<? extends AppCompatActivity> notificationEntrance) {
        SDKOptions option = NimSDKOptionConfig.getSDKOptions(context);
        option.mixPushConfig = getPushConfigOption(context);
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        //消息通知跳转的Activity
        config.notificationEntrance = notificationEntrance; // 点击通知拦跳转
        config.showBadge = false;
        option.statusBarNotificationConfig = config;
        NimIMChatUtil.option = option;
    }

    private static MixPushConfig getPushConfigOption(Context context){
        MixPushConfig config = new MixPushConfig();
        config.xmAppId = getMetaStringValue(context, "com.midarel.xiaomi.push.app_id").replace("qfc", "");
        config.xmAppKey = getMetaStringValue(context, "com.midarel.xiaomi.push.api_key").replace("qfc", "");
        config.xmCertificateName = getMetaStringValue(context, "com.midarel.xiaomi.push.app_name");

        config.hwAppId = getMetaStringValue(context, "com.huawei.hms.client.appid").replace("qfc", "");
        config.hwCertificateName = getMetaStringValue(context, "com.midarel.huawei.hms.client.app_name");

        config.vivoCertificateName = getMetaStringValue(context, "com.midarel.vivo.push.app_name");

        config.oppoAppId = getMetaStringValue(context, "com.midarel.oppo.push.app_id").replace("qfc", "");
        config.oppoAppKey = getMetaStringValue(context, "com.midarel.oppo.push.api_key");
        config.oppoAppSercet = getMetaStringValue(context, "com.midarel.oppo.push.app_secret");
        config.oppoCertificateName = getMetaStringValue(context, "com.midarel.oppo.push.app_name");
        return config;
    }

    /**
     * 初始化网易UIKIT
     */
    public static void initUIKit(Context context) {
        NIMPushClient.registerMixPushMessageHandler(new QfcPushMessageHandler());
        NimUIKit.init(context);
        //设置用户自定义推送文案以及声音
        NimUIKit.setCustomPushContentProvider(new QfcPushContentProvider());
        // 设置开启通知提醒
        NIMClient.toggleNotification(SharedPrefsUtil.getValue(context, "nim_notification", true));
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }


    private static final ArrayList<BaseAction> actionList = new ArrayList<>();

    /**
     * 新增聊天界面操作
     */
    public static void addNimIMAction(BaseAction action) {
        NimIMChatUtil.actionList.add(action);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKit.registerMsgItemViewHolder(attach, viewHolder);
    }

    public static boolean isUserForbidden = false;

    public static void loginIM(UserInitInfo userInitInfo, boolean refreshImLogin) {
        if (userInitInfo != null && userInitInfo.getIm() != null) {
            if (refreshImLogin){
                loginIM(new LoginInfo(userInitInfo.getIm().getAccid(), userInitInfo.getIm().getToken()), new RequestCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean param) {
                        MessageManagerV2.getInstance().changeImLogin();
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
            }else {
                loginIM(new LoginInfo(userInitInfo.getIm().getAccid(), userInitInfo.getIm().getToken()));
            }
        }
    }

    /**
     * 初始化登录
     */
    public static void loginIM(UserInitInfo userInitInfo, RequestCallback<Boolean> recentContactListListener) {
        if (userInitInfo != null && userInitInfo.getIm() != null) {
            loginIM(new LoginInfo(userInitInfo.getIm().getAccid(), userInitInfo.getIm().getToken()), recentContactListListener);
        }
    }

    /**
     * 聊天用户登录
     */
    private static void loginIM(LoginInfo loginInfo) {
        loginIM(loginInfo, null);
    }

    /**
     * 聊天用户登录
     */
    private static void loginIM(LoginInfo loginInfo, final RequestCallback<Boolean> listener) {
        if (loginInfo == null || StringUtil.isBlank(loginInfo.getToken()) || StringUtil.isBlank(loginInfo.getAccount())) {
            return;
        }
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        isUserForbidden = false;

                        NimUIKit.setAccount(param.getAccount());
                        NimIMChatUtil.getRecentContactList(listener);
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtil.showToast("暂时无法使用聊天功能，开发人员正在解决中");
                        isUserForbidden = true;

                        if (listener != null) {
                            listener.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtil.showToast("暂时无法使用聊天功能，开发人员正在解决中");
                        if (listener != null) {
                            listener.onException(exception);
                        }
                    }
                };
        // 登录
        NIMClient.getService(AuthService.class).login(loginInfo)
                .setCallback(callback);
    }

    /**
     * 是否已经登陆
     */
    public static boolean isIMLogin() {
        if (NIMClient.getStatus() == null) {
            return false;
        }

        //判断是否是需要重新登陆的状态
        if (NIMClient.getStatus().shouldReLogin()) {
            return false;
        } else if (NIMClient.getStatus().wontAutoLogin()) {
            //判断是否是永不自动登陆的状态，如果是
            return false;

        }
        //除了上述的2种状态外，其余的都不做任何处理
        return true;
    }

    /**
     * 退出登陆
     */
    public static void nimLogout() {
        NIMClient.getService(AuthService.class).logout();
    }

    private static final List<RecentContact> loadedRecentList = new ArrayList<>();

    public static void getRecentContactList(RequestCallback<Boolean> recentContactListListener) {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        if (code != 200 || recents == null) {
                            return;
                        }
                        if (messageObserverList != null && !messageObserverList.isEmpty()) {
                            for (OnRecentContactObserver observer : messageObserverList) {
                                observer.getRecentContact(recents);
                            }
                        }

                        loadedRecentList.clear();
                        loadedRecentList.addAll(filterQfcRecentContact(recents));
                        MessageManagerV2.getInstance().refreshNewMsgNum(MessageManagerV2.NewMsgType.im);
                        if (recentContactListListener != null) recentContactListListener.onSuccess(true);
                    }
                });

    }

    /**
     * 清除消息的未读数
     */
    public static void clearAllUnreadNum() {
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
    }

    /**
     * 是否有聊天记录
     */
    public static boolean hasRecentRecord() {
        return !loadedRecentList.isEmpty();
    }

    /**
     * 聊天界面
     */
    public static void startChat(Context context, String userAccId) {
        NimIMChatUtil.fetchChatUserInfo(userAccId);

        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
// 定制加号点开后可以包含的操作,如果使用原生的操作，设为null即可
        NimP2PChatUtil.isIMToast = true;
        customization.actions = NimIMChatUtil.getActionList();
        NimP2PChatUtil.startNimP2PChatActivity(context, userAccId, customization, null);
    }

    /**
     * 聊天界面
     */
    public static void startChatTrack(Context context, String userAccId) {
        NimIMChatUtil.fetchChatUserInfo(userAccId);

        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
// 定制加号点开后可以包含的操作,如果使用原生的操作，设为null即可
        NimP2PChatUtil.isIMToast = true;
        customization.actions = NimIMChatUtil.getActionList();
        NimP2PChatUtil.startTaskStack(context, userAccId, customization, null);
    }

    public static void startChat(Context context, Parcelable param, String userAccId) {
        NimIMChatUtil.fetchChatUserInfo(userAccId);

        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
// 定制加号点开后可以包含的操作,如果使用原生的操作，设为null即可
        NimP2PChatUtil.isIMToast = true;
        customization.actions = NimIMChatUtil.getActionList();
        NimP2PChatUtil.startNimP2PChatActivity(context, userAccId, param, customization, null);
    }

    /**
     * 监听消息
     */
    public static void registerMessageObserver(boolean register, final OnNewMsgComeListener listener) {
        Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
            @Override
            public void onEvent(List<RecentContact> recents) {
                if (messageObserverList != null && !messageObserverList.isEmpty()) {
                    for (OnRecentContactObserver observer : messageObserverList) {
                        observer.onMessageCome(recents);
                    }
                }

                List<RecentContact> newRecentContacts = filterQfcRecentContact(recents);
                for (RecentContact contact : newRecentContacts) {
                    int index = -1;
                    for (int i = 0; i < loadedRecentList.size(); i++) {
                        if (contact.getContactId().equals(loadedRecentList.get(i).getContactId())
                                && contact.getSessionType() == loadedRecentList.get(i).getSessionType()) {
                            index = i;
                            break;
                        }
                    }

                    if (index >= 0) {
                        loadedRecentList.remove(index);
                    }
                    if (contact.getSessionType() == SessionTypeEnum.P2P) {
                        loadedRecentList.add(contact);
                    }
                }

                listener.newMsgCome();
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, register);
    }

    public static StatusCode loginStatusCode = StatusCode.UNLOGIN;

    /**
     * 监听在线状态
     */
    public static void registerOnlineStatusObserver(boolean register, final OnLineStatusChangeListener listener) {
        Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                if (code == null) {
                    return;
                }
                loginStatusCode = code;

                EventBus.getDefault().post(new NimLoginStatusChangeEvent(loginStatusCode));

                if (code.wontAutoLogin() || code.shouldReLogin()) {
                    if (NimP2PChatUtil.isIMToast) {//只有打开过聊天界面后才做提示
                        if ("KICK_BY_OTHER_CLIENT".equals(code.name())
                                || "KICKOUT".equals(code.name())) {
                            listener.onKickOut();
                        } else {
                            listener.onForbidden(code.getValue() + "", code.name());
                        }
                    }
                }
            }
        };
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }

    /**
     * 拉取聊天对象的用户资料，由SDK本地缓存
     */
    public static void fetchChatUserInfo(String userAccId) {
        List<String> accounts = new ArrayList<>();
        accounts.add(userAccId);
        NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    public static int getUnreadCount() {
        int allCount = 0;
        for (RecentContact contact : loadedRecentList) {
            allCount += contact.getUnreadCount();
        }

        return allCount;
    }

    public static int getUnreadCountByAccount(String account) {
        if (!StringUtil.isBlank(account) && loadedRecentList != null) {
            for (RecentContact contact : loadedRecentList) {
                if (account.equals(contact.getFromAccount())) {
                    return contact.getUnreadCount();
                }
            }
        }

        return 0;
    }

    public static ArrayList<BaseAction> getActionList() {
        return actionList;
    }

    public static SDKOptions getOption() {
        return option;
    }

    public static boolean isTodayAlreadyAlert(String account) {
        if (StringUtil.isBlank(account)) {
            return true;
        }
        long lastAlertTime = SharedPrefsUtil.getValue(BaseApplication.app(), ALERT_PRE + account, 0l);
        if (System.currentTimeMillis() - lastAlertTime >= 1 * 24 * 60 * 60 * 1000) {
            return false;
        } else {
            return true;
        }
    }

    public static final String ALERT_PRE = "nim_alert_";

    public static void saveLastAlertTime(String account) {
        if (StringUtil.isBlank(account)) {
            return;
        }
        SharedPrefsUtil.putValue(BaseApplication.app(), ALERT_PRE + account, System.currentTimeMillis());
    }

    private static SDKOptions option;

    private static String getMetaStringValue(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static List<RecentContact> filterQfcRecentContact(List<RecentContact> recentContacts) {
        List<RecentContact> newRecentContacts = new ArrayList<>();
        for (RecentContact contact : recentContacts) {
            if (contact.getSessionType() == SessionTypeEnum.P2P) {
                List<String> uuids = new ArrayList<>();
                uuids.add(contact.getRecentMessageId());
                List<IMMessage> results = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (results == null || results.size() < 1) {
                    newRecentContacts.add(contact);
                    continue;
                }

                IMMessage message = results.get(0);
                Map<String, Object> remoteExt = message.getRemoteExtension();
                if (remoteExt == null) {
                    newRecentContacts.add(contact);
                    continue;
                }

                if ("app".equals((String) remoteExt.get("nim_type"))) {
                    newRecentContacts.add(contact);
                    continue;
                }

                if (StringUtil.isBlank((String) remoteExt.get("nim_type"))) {
                    newRecentContacts.add(contact);
                }
            }
        }
        return newRecentContacts;
    }

    public static boolean isQfcRecentContact(RecentContact contact) {
        if (contact != null && contact.getSessionType() == SessionTypeEnum.P2P) {
            List<String> uuids = new ArrayList<>();
            uuids.add(contact.getRecentMessageId());
            List<IMMessage> results = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (results == null || results.size() < 1) {
                return true;
            }

            IMMessage message = results.get(0);
            Map<String, Object> remoteExt = message.getRemoteExtension();
            if (remoteExt == null) {
                return true;
            }

            if (StringUtil.isBlank((String) remoteExt.get("nim_type"))) {
                return true;
            }

            if ("app".equals((String) remoteExt.get("nim_type"))) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEmptyRecentContact(RecentContact contact) {
        List<String> uuids = new ArrayList<>();
        uuids.add(contact.getRecentMessageId());
        List<IMMessage> results = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (results == null || results.size() < 1) {
            return true;
        }
        return false;
    }

    public static boolean isFlRecentContact(RecentContact contact) {
        if (contact != null && contact.getSessionType() == SessionTypeEnum.P2P) {
            List<String> uuids = new ArrayList<>();
            uuids.add(contact.getRecentMessageId());
            List<IMMessage> results = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (results == null || results.size() < 1) {
                return false;
            }

            IMMessage message = results.get(0);
            Map<String, Object> remoteExt = message.getRemoteExtension();
            if (remoteExt == null) {
                return false;
            }

            if ("findcloth".equals((String) remoteExt.get("nim_sub_type"))) {
                return true;
            }
        }

        return false;
    }

    public static final String RECENT_EXT_DRAFT_KEY = "draft";

    public static void addRecentDraft(String account, String draft) {
        if (StringUtil.isBlank(account)) {
            return;
        }

        RecentContact foundRecent = null;
        for (RecentContact recentContact : loadedRecentList) {
            if (account.equals(recentContact.getContactId())) {
                foundRecent = recentContact;
                break;
            }
        }
        if (foundRecent == null) {
            return;
        }

        Map<String, Object> ext = foundRecent.getExtension();
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put(RECENT_EXT_DRAFT_KEY, draft);
        foundRecent.setExtension(ext);
    }

    public static String getRecentDraft(String account) {
        if (StringUtil.isBlank(account)) {
            return "";
        }

        RecentContact foundRecent = null;
        for (RecentContact recentContact : loadedRecentList) {
            if (account.equals(recentContact.getContactId())) {
                foundRecent = recentContact;
                break;
            }
        }
        if (foundRecent == null) {
            return "";
        }

        Map<String, Object> ext = foundRecent.getExtension();
        if (ext == null) {
            return "";
        }
        return (String) ext.get(RECENT_EXT_DRAFT_KEY);
    }

    public static void clearRecentDraft(String account) {
        if (StringUtil.isBlank(account)) {
            return;
        }

        RecentContact foundRecent = null;
        for (RecentContact recentContact : loadedRecentList) {
            if (account.equals(recentContact.getContactId())) {
                foundRecent = recentContact;
                break;
            }
        }
        if (foundRecent == null) {
            return;
        }

        Map<String, Object> ext = foundRecent.getExtension();
        if (ext == null) {
            return;
        }
        ext.put(RECENT_EXT_DRAFT_KEY, "");
        foundRecent.setExtension(ext);
    }

    /**
     * 消息观察者
     */
    private static ArrayList<OnRecentContactObserver> messageObserverList;

    public interface OnRecentContactObserver {
        void getRecentContact(List<RecentContact> recentContacts);

        void onMessageCome(List<RecentContact> recentContacts);
    }

    public static void addMessageObserver(OnRecentContactObserver notify) {
        if (messageObserverList == null) {
            messageObserverList = new ArrayList<>();
        }
        messageObserverList.add(notify);
    }

    public interface OnNewMsgComeListener {
        void newMsgCome();
    }

    public interface OnLineStatusChangeListener {
        void onForbidden(String code, String errMsg);

        void onKickOut();
    }

    public static class NimLoginStatusChangeEvent {

        public StatusCode loginStatusCode;

        public NimLoginStatusChangeEvent(StatusCode loginStatusCode) {
            this.loginStatusCode = loginStatusCode;
        }
    }

}
