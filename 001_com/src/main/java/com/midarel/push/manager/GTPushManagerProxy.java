/*
 * Wraps Getui's PushManager and its assist MessageManger behind one lazily built instance. Callers
 * use it to initialize the SDK and read the client id. They also use it to hand third-party
 * pass-through payloads or tokens to the SDK as MessageBean entries. startGetuiService starts the
 * Getui service after an optional queuing step.
 */
package com.midarel.push.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;
import com.igexin.assist.util.AssistUtils;
import com.igexin.sdk.PushManager;

/**
 * 个推push 代理类
 */
public class GTPushManagerProxy {

    /**
     * Holder idiom: the JVM initializes this class, and so the instance, on first use in
     * getInstance, and class loading makes that creation thread safe.
     */
    static class Singleton{
        private static final GTPushManagerProxy instance = new GTPushManagerProxy();
    }

    private GTPushManagerProxy() {
    }

    public static GTPushManagerProxy getInstance() {
        return Singleton.instance;
    }

    public synchronized String getClientid(Context applicationContext) {
        return PushManager.getInstance().getClientid(applicationContext);
    }

    public void initialize(Context context) {
        PushManager.getInstance().initialize(context);
    }

    public void startGetuiService(Context context, String msg, String payloadValue) {
        try {
            Log.e("TNC_Assist_XM", "onReceivePassThroughMessage receive meaasge ...");
            // Queues only when context, payload and source are all non-empty; otherwise it goes
            // straight to starting the service.
            if (context != null && !TextUtils.isEmpty(payloadValue) && !TextUtils.isEmpty(msg)) {
                MessageBean messageBean = new MessageBean(context, "payload", payloadValue);
                messageBean.setMessageSource(msg);
                MessageManger.getInstance().addMessage(messageBean);
            }
            AssistUtils.startGetuiService(context);
        } catch (Throwable e) {
            // Any Throwable from queuing or starting is logged with msg as the log tag and is not
            // rethrown.
            Log.e(msg, String.valueOf(e.getMessage()));
        }
    }

    public int addTokenMsg(Context context, String type, String token) {
        try {
            // The bean value joins type and token with an underscore; e.g. type "a" and token "b"
            // give "a_b".
            MessageBean messageBean = new MessageBean(context, "token", type + "_" + token);
            MessageManger.getInstance().addMessage(messageBean);
        } catch (Throwable e) {
            Log.d("Assist_Third", String.valueOf(e.getMessage()));
            // Callers get -1 when any Throwable occurs and 0 once the bean is queued.
            return -1;
        }
        return 0;
    }
}
