/*
 * Binds to ThirdPushService through MyApplication.app() and forwards push tokens to it over an
 * AIDL interface. handleGeTuiMsg dispatches events by type: one starts the bind on a new thread,
 * one registers with the Heytap push SDK for logged-in users, and three forward the event's
 * Bundle. sendMessage drops bundles until the binder is connected, and it requires "token" and
 * "type" keys. The service answers through iGeTuiResultInterface. Its first result unbinds the
 * connection and sets isUnBind, and later sends are ignored until a new connection resets the
 * flag.
 */
package com.midarel.tnc.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.cn.elvilix.IGeTuiInterface;
import com.cn.elvilix.IGeTuiResultInterface;
import com.cn.elvilix.module.base.BaseEvent;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.getui.service.ThirdPushService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 个推
 */
public class GeTuiServiceManger {

    private final String TAG = GeTuiServiceManger.class.getSimpleName();
    private ServiceConnection connection;
    /**
     * Null until the first onServiceConnected, and sendMessage checks it before any remote call.
     */
    private IGeTuiInterface iGeTuiInterface;
    private static GeTuiServiceManger instance = new GeTuiServiceManger();
    /**
     * Set when a result triggers the unbind, and cleared again in onServiceConnected, so a fresh
     * bind reopens sendMessage.
     */
    private boolean isUnBind = false;

    public GeTuiServiceManger() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                isUnBind = false;
                // Stub.asInterface returns the local object when the service runs in this process,
                // and a proxy otherwise.
                iGeTuiInterface = IGeTuiInterface.Stub.asInterface(iBinder);
                try {
                    // The death recipient only logs and iGeTuiInterface keeps the dead binder.
                    // After that, sendMessage's remote call throws a RemoteException, which its
                    // catch block handles.
                    iGeTuiInterface.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            Log.d("TAG", "binderDied");
                        }
                    }, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                Log.d("TAG", "onServiceDisconnected = " + componentName);
            }
        };
    }

    public static GeTuiServiceManger getInstance() {
        return instance;
    }

    /**
     * Passed along with every message, and the service calls onResult on a binder thread. The lock
     * on the manager and the isUnBind check make sure unbindService runs once, even when results
     * for several messages arrive together. A second unbind of the same connection would throw
     * IllegalArgumentException.
     */
    private IGeTuiResultInterface.Stub iGeTuiResultInterface = new IGeTuiResultInterface.Stub() {
        @Override
        public void onResult(int resultcode) throws RemoteException {
            Log.d("TAG", "resultcode = " + resultcode);
            synchronized (GeTuiServiceManger.this) {
                if (isUnBind) {
                    return;
                }
                MyApplication.app().unbindService(connection);
                isUnBind = true;
            }
        }
    };

    public void bindService() {
        Log.d("TAG", "start service");
        // BIND_AUTO_CREATE starts the service if it is not running, and every bind reuses the
        // single connection object built in the constructor.
        MyApplication.app().bindService(new Intent(MyApplication.app(), ThirdPushService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void sendMessage(Bundle bundle) {
        // Bundles sent before the connection or after the unbind are dropped, not queued.
        if (iGeTuiInterface == null || bundle == null || isUnBind) {
            return;
        }
        try {
            // A bundle missing either key is ignored without any log.
            if (bundle.containsKey("token") && bundle.containsKey("type")) {
                iGeTuiInterface.addMessageBean(bundle, iGeTuiResultInterface);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void handleGeTuiMsg(BaseEvent baseEvent) {
        // Types 258 and 259 take the same path as 257, and any other type does nothing.
        if (baseEvent.getEventType() == 16) {//启动第三方推送服务
            startThirdPushService();
        } else if (baseEvent.getEventType() == 256) {//调用oppo推送
            sendOppoMsg();
        } else if (baseEvent.getEventType() == 257) {//第三方推送 token 发送给个推
            sendThirdPushMsg(baseEvent.getData());
        } else if (baseEvent.getEventType() == 258) {
            sendThirdPushMsg(baseEvent.getData());
        } else if (baseEvent.getEventType() == 259) {
            sendThirdPushMsg(baseEvent.getData());
        }
    }

    /**
     * Null bundles stop here, and non-null ones go through the shared instance's sendMessage and
     * its checks.
     */
    private void sendThirdPushMsg(Bundle bundle) {
        if (bundle != null) {
            getInstance().sendMessage(bundle);
        }
    }

    private void startThirdPushService() {
        Log.d("TAG", "收到消息");
        // The bind call runs on a new thread, but Android still delivers the ServiceConnection
        // callbacks on the main thread. The Observable completes without emitting, so the empty
        // consumer never runs.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                GeTuiServiceManger.getInstance().bindService();
                Log.d("TAG", "启动服务");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
    }

    private void sendOppoMsg() {
        // Logged-out users skip registration entirely, so no token is forwarded for them.
        if (!LoginManager.getInstance().isLogin()) return;
        String appId = CommonUtils.getMetaStringValue(MyApplication.app(), "com.midarel.oppo.push.api_key");
        String appSecret = CommonUtils.getMetaStringValue(MyApplication.app(), "com.midarel.oppo.push.app_secret");
        HeytapPushManager.register(MyApplication.app(), appId, appSecret, new ICallBackResultService() {
                    @Override
                    public void onRegister(int responseCode, String registerID) {
                        Log.e("oppo", "oppo ==" + registerID + responseCode);
                        // An empty registration id is not forwarded. Otherwise the id goes out as
                        // "token" with type "OP", which passes sendMessage's key check.
                        if (TextUtils.isEmpty(registerID))
                            return;
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "OP");
                        bundle.putString("token", registerID);
                        getInstance().sendMessage(bundle);

                    }

                    // The other SDK callbacks are left empty, so registration errors are only
                    // visible through onRegister's log.
                    @Override
                    public void onUnRegister(int responseCode) {

                    }

                    @Override
                    public void onGetPushStatus(int responseCode, int status) {

                    }

                    @Override
                    public void onGetNotificationStatus(int responseCode, int status) {

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }

                    @Override
                    public void onSetPushTime(int responseCode, String pushTime) {

                    }
                }
        );
    }
}
