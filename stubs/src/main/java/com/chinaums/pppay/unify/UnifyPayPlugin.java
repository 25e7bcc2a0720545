// Stand-in for the ChinaUMS unified pay SDK (com.chinaums.pppay): pays nothing; no pay app or pay server is reachable here, so every order stays unpaid and no success is ever reported.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {

    private static final String TAG = "UnifyPayPlugin";

    private static UnifyPayPlugin instance;

    private UnifyPayRequest lastRequest;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    /**
     * Would hand the order to the pay app of the channel. None is installed here: the request is
     * kept, nothing is paid, and the order stays unpaid.
     */
    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
        Log.w(TAG, "no pay app for channel " + (request == null ? null : request.payChannel) + ", order left unpaid");
    }
}
