/*
 * Handles Xiaomi push callbacks. Pass-through messages and notification clicks both hand their
 * content to GTPushManagerProxy.startGetuiService tagged "XM_", while arrivals and command results
 * are only logged. After a successful register command, the Xiaomi token is posted on EventBus,
 * but only if the proxy already has a non-blank client ID; otherwise the token is not posted.
 */
package com.midarel.tnc.getui.recevier;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.cn.elvilix.module.base.BaseEvent;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.midarel.push.manager.GTPushManagerProxy;
import com.midarel.util.common.StringUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XmPushReceiver extends MiPushMessageReceiver {
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // A null context or message is ignored. Otherwise the same prefix and content go to the
        // proxy as for a clicked notification, so these arguments alone do not tell the two paths
        // apart.
        if (context != null && message != null) {
            Log.e("TNC_Assist_XM", "onReceivePassThroughMessage receive meaasge:" + message);
            GTPushManagerProxy.getInstance().startGetuiService(context, "XM_", message.getContent());
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (context != null && message != null) {
            Log.e("TNC_Assist_XM", "onNotificationMessageClicked receive message:" + message);
            GTPushManagerProxy.getInstance().startGetuiService(context, "XM_", message.getContent());
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.e("TNC_Assist_XM", "onNotificationArrived receive message ...");
        Log.e("TNC_Assist_XM", "onNotificationArrived receive message:" + message);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.e("TNC_Assist_XM", "onCommandResult receive command:" + message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        try {
            Log.e("TNC_Assist_XM", "onReceiveRegisterResult receiver message:" + message);
            if (context != null && message != null) {
                String command = message.getCommand();
                List<String> arguments = message.getCommandArguments();
                // The token is the first command argument; a null or empty argument list leaves
                // cmdArg1 null, and that value goes into the bundle as is.
                String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);

                // Only a register command with result code 0 goes further; other commands and
                // failed registrations post nothing.
                if ("register".equals(command) && message.getResultCode() == 0) {
                    // The client ID acts only as a gate here and is not put in the bundle.
                    String clienId = GTPushManagerProxy.getInstance().getClientid(context);
                    if (StringUtil.isNotBlank(clienId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("token",cmdArg1);
                        bundle.putString("type", "XM");

                        // Event code 258 marks a Xiaomi token, alongside the vivo receiver's 259
                        // under the same bundle keys.
                        EventBus.getDefault().post(new BaseEvent(258,bundle));
                    }
                }
            }
        }catch (Throwable e){
            Log.e("TNC_Assist_XM",String.valueOf(e.getMessage()));
        }
    }
}
