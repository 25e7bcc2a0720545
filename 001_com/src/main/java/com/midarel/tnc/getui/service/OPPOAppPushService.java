/*
 * OPPO app-message receiver that logs each data message and forwards its content to
 * GTPushManagerProxy under the OP_ prefix.
 */
package com.midarel.tnc.getui.service;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoAppPushMessageService;
import com.midarel.push.manager.GTPushManagerProxy;

public class OPPOAppPushService extends OppoAppPushMessageService {

    @Override
    public void processMessage(Context context,DataMessage msg) {
        // A null context or message is dropped without logging.
        if (context != null && msg != null) {
            Log.d("Assist_OP_PS", "processMessage receive app meaasge:" + msg);
            GTPushManagerProxy.getInstance().startGetuiService(context, "OP_", msg.getContent());
        }
    }

}
