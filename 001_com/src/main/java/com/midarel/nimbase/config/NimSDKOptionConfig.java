/*
 * Builds the option set used to start the NetEase NIM SDK. getSDKOptions fills storage, thumbnail,
 * user-info, read-receipt and init flags, putting the SDK's files under a "nim" folder inside the
 * directory getAppCacheDir picks. The shared notifier customization returns null for notification
 * text and ticker, which keeps the SDK's default wording, and builds only the recall tip itself.
 */
package com.midarel.nimbase.config;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;

public class NimSDKOptionConfig {


    public static final String TEST_NOS_SCENE_KEY = "test_nos_scene_key";

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // If the external cache directory resolves to "/a/cache", the SDK root becomes
        // "/a/cache/nim"; otherwise "nim" is appended to the fallback path.
        options.sdkStorageRootPath = getAppCacheDir(context) + "/" + "nim";

        options.databaseEncryptKey = "NETEASE_QFC";
        options.preloadAttach = true;
        // Uses the same maximum edge as the image message view holder, so downloaded thumbnails
        // match the size the chat list draws.
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        options.userInfoProvider = new NimUserInfoProvider(context);

        // This static field is declared below but is set when the class loads, before any static
        // method can run, so it is never null here.
        options.messageNotifierCustomization = messageNotifierCustomization;

        options.sessionReadAck = true;

        options.animatedImageThumbnailEnabled = true;

        options.asyncInitSDK = true;

        options.disableAwake = true;

        options.reducedIM = false;

        options.checkManifestConfig = false;

        options.enableTeamMsgAck = false;

        options.shouldConsiderRevokedMessageUnreadCount = true;

        // A fixed string sent along with each login as its custom tag.
        options.loginCustomTag="登录自定义字段";

        return options;
    }

    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null; // 采用sdk默认文案
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null; // 采用sdk默认文案
        }

        @Override
        public String makeRevokeMsgTip(String s, IMMessage imMessage) {
            // Builds the recall notice from the recalled message and the name passed in, by way of
            // the UI kit's helper.
            return MessageRevokeTip.getRevokeTipContent(imMessage, s);
        }
    };

    /**
     * Prefers the canonical path of the app-specific external cache; a missing cache dir or an
     * IOException from getCanonicalPath leaves the path null and falls through to the
     * shared-storage folder named after the package.
     */
    static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // SD卡应用扩展存储区(APP卸载后，该目录下被清除，用户也可以在设置界面中手动清除)，请根据APP对应资源类型判断，
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(storageRootPath)) {
            // SD卡应用公共存储区(APP卸载后，该目录不会被清除，下载安装APP后，缓存数据依然可以被加载)，请根据APP对应资源类型判断，
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }
        return storageRootPath;
    }


    /**
     * Gathers the per-vendor app ids, keys and certificate names into a single MixPushConfig that
     * the SDK can receive at init.
     */
    private static MixPushConfig buildMixPushConfig() {
        MixPushConfig config = new MixPushConfig();
        // 小米推送
        config.xmAppId = "YOUR_XM_APP_ID";
        config.xmAppKey = "YOUR_XM_APP_KEY";
        config.xmCertificateName = "DEMO_MI_PUSH";

        // 华为推送
        config.hwCertificateName = "DEMO_HW_PUSH";

        // 魅族推送
        config.mzAppId = "YOUR_MZ_APP_ID";
        config.mzAppKey = "YOUR_MZ_APP_KEY";
        config.mzCertificateName = "DEMO_MZ_PUSH";

        // Google推送证书
        config.fcmCertificateName = "DEMO_FCM_PUSH";

        return config;
    }

}
