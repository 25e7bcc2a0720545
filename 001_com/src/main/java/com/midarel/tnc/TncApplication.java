package com.midarel.tnc;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cn.elvilix.R;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.cn.elvilix.module.base.util.SkinUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.huawei.hms.support.common.ActivityMgr;
import com.midarel.eventbus.events.AppConfigChangeEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.data.manager.SettingManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.nim.chat.util.NIMUtils;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.push.event.GTClientIdEvent;
import com.midarel.push.event.GTMsgEvent;
import com.midarel.tnc.getui.service.GTPushReceiverServiceManager;
import com.midarel.tnc.manager.ReadPrivacyProtocolManager;
import com.midarel.tnc.route.AppRoutes;
import com.midarel.tnc.ui.start.StartActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

/**
 * The app: its network constants, saved settings, routes, the IM client and the skin.
 */
public class TncApplication extends MyApplication {

    private boolean privacyStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        NetConstManager.setNetConst(new TncNetConst());
        getMateData();
        ActivityMgr.INST.init(this);
        SettingManager.getInstance().setPushOpen(SharedPrefsUtil.getValue(this, "push_state", true));

        AppRoutes.register();
        BaseActivityIntentUtil.initBaseRouteMap();
        ARouter.init(this);
        // an http link handed to TncUrlParseUtil (the rules of 关于我们, ...) opens in the app's web screen
        TncUrlParseUtil.setDefaultUrlListener((context, bundle, isNewRoute) -> CommonUtils.jumpTo(context, TncWebViewActivity.class, bundle));

        SkinCompatManager.init(this).addStrategy(new SkinCompatManager.SkinLoaderStrategy() {
            @Override
            public int getType() {
                return SkinUtil.SKIN_LOADER_STRATEGY_SD_CARD;
            }

            @Override
            public String getSkinPath(Context context, String skinName) {
                return CommonUtils.getExternalStoragePublicDirectoryPath(context, SkinUtil.savePath + skinName);
            }
        });
        SkinCompatManager.getInstance().loadSkin();

        EventBus.getDefault().register(this);

        // Messages opened from a notification go through StartActivity.
        NimIMChatUtil.configOption(this, StartActivity.class);
        if (ReadPrivacyProtocolManager.hasReadPrivacyProtocol()) {
            startAfterPrivacy();
        }
    }

    /**
     * What may run only once the user has agreed to the privacy protocol (at the start when that
     * was done before, else right after the agreement): the IM client with its chat module, and
     * the app's configs from the server (theme, privacy version, home page modules, ...).
     */
    public synchronized void startAfterPrivacy() {
        if (privacyStarted) {
            return;
        }
        privacyStarted = true;
        NimIMChatUtil.initNimSDK();
        NIMUtils.initIMChat(this);
        NIMUtils.registerIMObserver();
        // AppConfigManager keeps what comes; the theme's arrival is taken up below.
        AppConfigManager.getInstance().getAppConfig(this, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
            }

            @Override
            public void onFailed(String code, String message) {
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * The server's theme config has come (AppConfigManager holds it now): the skin follows it.
     */
    @Subscribe
    public void onEventMainThread(AppConfigChangeEvent event) {
        if (event.getType() == AppConfigManager.AppConfigType.APP_THEME) {
            SkinUtil.initAppSkin();
        }
    }

    /**
     * A pushed message (the Getui service's pass-through payload): the app's notices take it.
     */
    @Subscribe
    public void onEventMainThread(GTMsgEvent event) {
        GTPushReceiverServiceManager.getInstance().notifyDataV2(this, JSONObject.parseObject(event.getPlayLoadMsg(), PushMsgInfoV2.class));
    }

    /**
     * The client id the Getui service assigned.
     */
    @Subscribe
    public void onEventMainThread(GTClientIdEvent event) {
        GTPushReceiverServiceManager.getInstance().initClientId(event.getClientId());
    }

    /**
     * Toolbar colour of the loaded skin (the app's own when no skin is loaded).
     */
    @Override
    public int getThemeColor() {
        return SkinCompatResources.getColor(this, R.color.theme_color_toolbar);
    }
}
