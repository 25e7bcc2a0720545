/*
 * Binds to InfoFloatService, keeps its IPlayVoiceInterface proxy and shows a floating
 * InfoFloatWindow for an InfomationVoice. popWindow plays at once when the proxy's binder is
 * alive; otherwise it registers a listener and binds, and onServiceConnected stores the proxy,
 * links a death recipient that unbinds, then calls the listener, which runs playAndPopWindow. The
 * shared status object carries the voice and window state between windows: playAndPopWindow fills
 * it, removeWindow copies it back from the window, and popWindowAgain rebuilds a window from it.
 * The playback methods forward to the proxy, most after an isConnect check, catching exceptions
 * and falling back to false or 0.
 */
package com.midarel.lib.ui.info.floatwindow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.util.Singleton;
import com.midarel.manager.information.InfomationVoice;
import com.elvilix.module.info.IPlayVoiceInterface;

public class InfoFloatServiceManager {
    private static volatile Singleton<InfoFloatServiceManager> instance = new Singleton<InfoFloatServiceManager>() {
        @Override
        protected InfoFloatServiceManager create() {
            return new InfoFloatServiceManager();
        }
    };

    public static InfoFloatServiceManager get() {
        return instance.get();
    }

    public static final String TAG = "InfoFloatServiceManager";

    public interface OnServiceConnectListener{
        void onConnected(IPlayVoiceInterface iPlayVoiceInterface);
        void onDisConnected();
    }

    /**
     * The same object is passed into every new InfoFloatWindow, until removeWindow replaces it
     * with the window's own status.
     */
    InfoFloatWindow.InfoWindowStatus status = new InfoFloatWindow.InfoWindowStatus();

    private OnServiceConnectListener listener;



    /**
     * Set in onServiceConnected and cleared in unBindFloatService; isConnect also needs its remote
     * binder to be alive.
     */
    private IPlayVoiceInterface iBinder;

    public void bindFloatService() {
        // When a live binder already exists, the exception is thrown and caught only to print a
        // stack trace, so the caller carries on without binding twice.
        if (!isConnect()) {
            Intent intent = new Intent(BaseApplication.app(), InfoFloatService.class);
            // BIND_AUTO_CREATE starts the service if it is not running; binding through the
            // application context ties the connection to the app, not to a screen.
            BaseApplication.app().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }else {
            try {
                throw new Exception("has connecting or connect");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void unBindFloatService(){
        // The connection may already have been unbound by the death handler; Android then throws
        // IllegalArgumentException for a connection it does not know, which is ignored.
        try {
            BaseApplication.app().unbindService(connection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Clearing the proxy makes isConnect false at once, so the next popWindow binds again.
        iBinder = null;
    }

    private IPlayVoiceInterface getBinder(){
        return iBinder;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A null binder stores nothing and calls no listener; only the log line runs.
            if (binder != null) {
                iBinder = IPlayVoiceInterface.Stub.asInterface(binder);
                try {
                    // iBinder is not cleared here, but isConnect turns false once the binder is
                    // dead because isBinderAlive reports false.
                    iBinder.asBinder().linkToDeath(() -> {
                        try {
                            BaseApplication.app().unbindService(connection);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }, 1);
                } catch (RemoteException e) {
                    // linkToDeath throws RemoteException when the remote process is already dead;
                    // it is only logged and the listener still runs.
                    e.printStackTrace();
                }
                // The listener runs after iBinder is set, so playAndPopWindow inside it sees isConnect
                // true.
                if (listener != null) {
                    listener.onConnected(iBinder);
                }
            }
            Log.d(TAG, "onServiceConnected " + name);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "onServiceDisconnected " + name);
            if (listener != null) {
                // The listener set by popWindow closes the floating window here.
                listener.onDisConnected();
            }
        }
    };

    InfoFloatWindow infoFloatWindow;


    public void popWindow(Context context, InfomationVoice data){
        if (infoFloatWindow != null && infoFloatWindow.isAdd()) {
            // The earlier window is closed before a new one is built and the reference
            // overwritten.
            infoFloatWindow.finishFloatingWindow();
        }
        if (InfoFloatServiceManager.get().isConnect()){
            try {
                InfoFloatServiceManager.get().playAndPopWindow(context, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // Replaces any earlier listener, so only the latest pending data is shown on connect.
            // It stays registered, so a later reconnection runs playAndPopWindow again with this same
            // data.
            setListener(new OnServiceConnectListener() {
                @Override
                public void onConnected(IPlayVoiceInterface iPlayVoiceInterface) {
                    try {
                        InfoFloatServiceManager.get().playAndPopWindow(context, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDisConnected() {
                    Log.d("testt", "onDisConnected finishFloatingWindow");
                    InfoFloatServiceManager.get().finishFloatingWindow();
                }
            });
            InfoFloatServiceManager.get().bindFloatService();
        }
    }

    private void playAndPopWindow(Context context, InfomationVoice data) throws RemoteException {
        // The URL goes to the service first, then status is reset for a fresh voice: small,
        // playInit true, duration 0.
        initPlay(data.getUrl());
        status.setVoice(data);
        status.setSmall(true);
        status.setPlayInit(true);
        status.setDuration(0);
        // Each call builds a new window sharing the status object, so changes the window makes are
        // seen by this manager.
        infoFloatWindow = new InfoFloatWindow(context, status);
        infoFloatWindow.init();
        infoFloatWindow.addView();
    }

    public void popWindowAgain(Context context){
        Log.d("testt","popWindowAgain");
        if (infoFloatWindow != null && infoFloatWindow.isAdd()) {
            // A window already on screen is kept as is.
            return;
        }
        // A null voice means playAndPopWindow never ran, so there is nothing to show again.
        if (status.getVoice() == null){//说明没有启动
            Log.d("testt","infomationVoice = null");
            return;
        }
        // The rebuilt window keeps the saved status but gets playInit false, unlike playAndPopWindow.
        status.setPlayInit(false);
        infoFloatWindow = new InfoFloatWindow(context, status);
        infoFloatWindow.init();
        infoFloatWindow.addView();
    }

    public void finishFloatingWindow(){
        if (infoFloatWindow != null){
            infoFloatWindow.finishFloatingWindow();
        }
    }

    public void clearWindowStatus(){
        // Resets the shared status that popWindowAgain reads to decide whether to rebuild a
        // window.
        status.clear();
    }


    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Every playback getter follows this pattern: false when not connected or when the remote
        // call throws.
        if (isConnect()){
            try {
                return iBinder.isPlaying();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 是否直接播放文件
     */
    public boolean isPlayLive() {
        if (isConnect()){
            try {
                return iBinder.isPlayLive();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (isConnect()){
            try {
                iBinder.stopPlay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 销毁
     */
    public void destroyPlay() {
        if (isConnect()){
            try {
                iBinder.destroyPlay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        if (isConnect()){
            try {
                iBinder.startPlay();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 初始化播放
     *
     * @param playFile
     */
    public void initPlay(String playFile) {
        if (!isConnect()){
            Log.d("testt","initPlay 异常");
        }
        try {
            iBinder.initPlay(playFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCurrentDuration(){
        if (!isConnect()){
            Log.d("testt","initPlay 异常");
        }
        try {
            return iBinder.getCurrentDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0 is returned when the remote call throws.
        return 0;
    }

    public boolean isWindowAdd(){

        if (infoFloatWindow != null) {
            // Without a window this returns false, the same as a window that is not added.
            return infoFloatWindow.isAdd();
        }
        return false;
    }

    public void removeWindow(){
        Log.d("testt","removeWindow");
        if (infoFloatWindow != null){
            // The window's status is copied back before its view is removed, so popWindowAgain can
            // rebuild with the state the window held.
            status = infoFloatWindow.getStatus();
            infoFloatWindow.removeView();
        }
    }


    public boolean isConnect(){
        // A stored proxy alone is not enough: after the service process dies the proxy stays set
        // but its binder is no longer alive.
        if (iBinder != null && iBinder.asBinder().isBinderAlive()){
            return true;
        }
        return false;
    }

    public OnServiceConnectListener getListener() {
        return listener;
    }

    public void setListener(OnServiceConnectListener listener) {
        // Only one listener is held; each call replaces the previous one, including the one
        // popWindow registers.
        this.listener = listener;
    }
}
