/*
 * Bound service that lets other processes hand a push token to GTPushManagerProxy through the
 * IGeTuiInterface stub returned from onBind. It answers with an integer result through an optional
 * callback.
 */
package com.midarel.tnc.getui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.cn.elvilix.IGeTuiInterface;
import com.cn.elvilix.IGeTuiResultInterface;
import com.midarel.push.manager.GTPushManagerProxy;

public class ThirdPushService extends Service {

    private IGeTuiInterface.Stub iGeTuiInterface = new IGeTuiInterface.Stub() {
        @Override
        public void addMessageBean(Bundle bundle, IGeTuiResultInterface iGeTuiResultInterface) throws RemoteException {
            // Stays -1 when no bundle arrives; otherwise it is whatever addTokenMsg returns for
            // the bundle's type and token, either of which may be null.
            int result = -1;
            if (bundle != null) {
                String type = bundle.getString("type");
                String token = bundle.getString("token");
                result = GTPushManagerProxy.getInstance().addTokenMsg(ThirdPushService.this, type, token);
            }
            // A null callback just skips the reply; a RemoteException thrown by onResult
            // propagates out of addMessageBean.
            if (iGeTuiResultInterface != null) {
                iGeTuiResultInterface.onResult(result);
            }
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        return iGeTuiInterface;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "onDestroy");
    }
}
