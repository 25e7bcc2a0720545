/*
 * Runs as a bound Android service that exposes InfoMediaPlayerManager to clients through the
 * IPlayVoiceInterface AIDL stub. onCreate fetches the manager, onBind hands out the stub, and each
 * stub method forwards to the manager, returning false or 0 when the manager is null. onUnbind,
 * which Android calls once all clients have unbound, posts a PLAY_END InfoVoicePlayEvent on the
 * default EventBus so subscribers learn that playback ended.
 */
package com.midarel.lib.ui.info.floatwindow;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.elvilix.module.info.IPlayVoiceInterface;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class InfoFloatService extends Service {
    private static final String TAG = "FloatService";
    private Context context;
    private InfoMediaPlayerManager infoMediaPlayerManager;

    private HashMap<Integer, String> ERROR_CODE_MAP = new HashMap<>();


    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // onCreate runs before onBind, so the manager is normally set before any stub call
        // arrives; the stub's null checks cover the case where getInstance returned null.
        infoMediaPlayerManager = InfoMediaPlayerManager.getInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every binding gets this same stub object, because asBinder on a Stub returns the stub
        // itself.
        return iBinder.asBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        EventBus.getDefault().post(new InfoMediaPlayerManager.InfoVoicePlayEvent(InfoMediaPlayerManager.InfoVoicePlayEvent.PLAY_END));
        // The default onUnbind returns false, so Android will not call onRebind when a client
        // binds again.
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }

    /**
     * Each method is a null-guarded pass-through, so a client never gets an exception for a
     * missing manager, only false, 0 or no action.
     */
    private IPlayVoiceInterface iBinder = new IPlayVoiceInterface.Stub() {

        @Override
        public boolean isPlaying() throws RemoteException {
            if (infoMediaPlayerManager != null) {
                return infoMediaPlayerManager.isPlaying();
            }
            return false;
        }

        @Override
        public boolean isPlayLive() throws RemoteException {
            if (infoMediaPlayerManager != null) {
                return infoMediaPlayerManager.isLive();
            }
            return false;
        }

        @Override
        public void initPlay(String url) throws RemoteException {
            if (infoMediaPlayerManager != null) {
                infoMediaPlayerManager.setPlayFile(url);
            }
        }

        @Override
        public void startPlay() throws RemoteException {
            if (infoMediaPlayerManager != null) {
                infoMediaPlayerManager.startPlay();
            }
        }

        @Override
        public void stopPlay() throws RemoteException {
            if (infoMediaPlayerManager != null) {
                infoMediaPlayerManager.stopPlay();
            }
        }

        @Override
        public void destroyPlay() throws RemoteException {
            if (infoMediaPlayerManager != null) {
                infoMediaPlayerManager.destroyPlay();
            }
        }

        @Override
        public void restartPlay() throws RemoteException {
            // Unlike startPlay, this forwards only when the player is not already playing, so
            // calling it during playback does nothing.
            if (infoMediaPlayerManager != null && !infoMediaPlayerManager.isPlaying()) {
                infoMediaPlayerManager.startPlay();
            }
        }

        @Override
        public int getCurrentDuration() throws RemoteException {
            if (infoMediaPlayerManager != null) {
                return infoMediaPlayerManager.getCurrentDuration();
            }
            return 0;
        }
    };
}
