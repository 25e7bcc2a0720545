// Stand-in for the OPPO (HeyTap) push SDK (com.heytap.msp.push): delivers nothing; this device has no OPPO push service, so push is unsupported and registration fails.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    /** responseCode of a registration on a device without OPPO push */
    public static final int CODE_NOT_SUPPORTED = -1;

    /**
     * Whether the device has the OPPO push service: not here.
     */
    public static boolean isSupportPush(Context context) {
        return false;
    }

    /**
     * Registers the app for OPPO push. Without the push service no registration id is given:
     * the callback gets onRegister with CODE_NOT_SUPPORTED and no id.
     */
    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onRegister(CODE_NOT_SUPPORTED, null);
        }
    }
}
