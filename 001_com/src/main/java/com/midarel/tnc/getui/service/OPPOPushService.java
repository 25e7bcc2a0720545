/*
 * Handles messages exactly like OPPOAppPushService but on the NetEase OPPO push base class: each
 * data message's content goes to GTPushManagerProxy with the OP_ prefix.
 */
package com.midarel.tnc.getui.service;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoPushMessageService;
import com.midarel.push.manager.GTPushManagerProxy;

public class OPPOPushService extends OppoPushMessageService {

    @Override
    public void processMessage(Context context, DataMessage msg) {
        // With a null context or message, nothing is logged or forwarded.
        if (context !=null && msg != null) {
            Log.d("Assist_OP_PS", "processMessage receive app meaasge:" + msg);
            GTPushManagerProxy.getInstance().startGetuiService(context, "OP_", msg.getContent());
        }
    }
}
