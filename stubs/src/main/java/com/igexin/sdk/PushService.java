// Stand-in for the Getui push SDK (com.igexin): the push service the app declares; it holds no connection and delivers nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * There is no push server to connect to, so the service stops once started.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
