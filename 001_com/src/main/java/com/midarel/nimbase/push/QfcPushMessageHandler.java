/*
 * Handles a tap on a vendor push notification. It reads the session id and type from the payload,
 * builds an empty IMMessage for that session and, for exhibition sessions, copies the type and
 * business id into its remote extension. It then starts the entrance activity with a one-item
 * message list as an extra. initLaunchComponent picks the notificationEntrance activity from the
 * shared NIM options when one is set, and the app's launcher activity otherwise.
 */
package com.midarel.nimbase.push;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.nimbase.model.NimTypeInfo;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This demo demonstrates the custom push data processing demo
 */
public class QfcPushMessageHandler implements MixPushMessageHandler {

    /**
     * Must match the "session" key that QfcPushContentProvider writes for P2P messages.
     */
    public static final String PAYLOAD_SESSION_ID = "session";
    public static final String PAYLOAD_SESSION_TYPE = "sessionType";

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        LogUtil.i("QfcPushMessageHandler", "rev pushMessage payload " + payload);

        String account = payload.get(PAYLOAD_SESSION_ID);
        String sessionTypeString = payload.get(PAYLOAD_SESSION_TYPE);
        String nim_type = payload.get("nim_type");
        // Both keys must be present; if either is missing, the handler starts nothing and returns
        // false.
        if (account != null && sessionTypeString != null) {
            // A value that is not a whole number, such as "P2P", makes Integer.valueOf throw
            // NumberFormatException.
            int sessionType = Integer.valueOf(sessionTypeString);
            ArrayList<IMMessage> msgList = new ArrayList<>();

            // A zero timestamp suffices because the message only carries the account and session
            // type to the opened activity.
            IMMessage message = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.typeOfValue(sessionType), 0);
            // Calling equals on the constant means a payload without nim_type (null) skips the
            // extension and does not throw.
            if(NimTypeInfo.NIM_TYPE_EXHIBITION.equals(nim_type)){
                // 展会会话：把类型和业务 id 带进消息扩展字段
                Map<String, Object> pushPayload = new HashMap<>();
                pushPayload.put("nim_type",NimTypeInfo.NIM_TYPE_EXHIBITION);
                // A payload without nim_sub_id stores null under this key.
                pushPayload.put("nim_sub_id",payload.get("nim_sub_id"));

                message.setRemoteExtension(pushPayload);

            }
            msgList.add(message);

            Intent intent = new Intent();
            intent.setComponent(initLaunchComponent(context));
            // CLEAR_TOP with SINGLE_TOP reuses an entrance activity already in the stack instead
            // of stacking a second copy; NEW_TASK is needed because the context may not be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The list goes in under the UI kit's notify-content key, where the entrance activity
            // looks for the message that opens a session.
            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", msgList);

            context.startActivity(intent);

            return true;
        } else {
            return false;
        }
    }

    private ComponentName initLaunchComponent(Context context) {
        ComponentName compn;
        // The entrance activity is used only when the options, their notification config and its
        // notificationEntrance are all non-null; any null falls back to the package's launch
        // intent.
        if (NimIMChatUtil.getOption() != null && NimIMChatUtil.getOption().statusBarNotificationConfig != null) {
            Class<? extends Activity> entranceActivity = NimIMChatUtil.getOption().statusBarNotificationConfig.notificationEntrance;
            if (entranceActivity == null) {
                Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(
                        context.getPackageName());
                compn = launcherIntent.getComponent();
            } else {
                compn = new ComponentName(context, entranceActivity);
            }
        } else {
            Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(
                    context.getPackageName());
            compn = launcherIntent.getComponent();
        }

        return compn;
    }

    @Override
    public boolean cleanMixPushNotifications(int mixUnreadCount) {
        return false;
    }
}
