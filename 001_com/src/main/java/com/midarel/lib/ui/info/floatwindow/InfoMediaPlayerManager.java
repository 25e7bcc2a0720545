/*
 * Holds one app-wide MediaPlayer behind a lazily created singleton and reports its lifecycle on
 * the default EventBus as InfoVoicePlayEvent objects. setPlayFile creates and prepares a player
 * only when none exists; once prepared it starts, posting a prepare event with the length and then
 * a playing event. stopPlay remembers the position and stops, startPlay prepares again so the same
 * listener seeks back and resumes, and destroyPlay releases the player so another file can be set.
 */
package com.midarel.lib.ui.info.floatwindow;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.midarel.lib.util.Singleton;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class InfoMediaPlayerManager {
    public static final String TAG = "InfoMediaPlayerManager";
    private volatile WeakReference<Context> contextWeakReference;
    private MediaPlayer mediaPlayer;//系统的播放器
    private boolean isLive;//是否正在播放

    private int currentDuration = 0;

    private static volatile Singleton<InfoMediaPlayerManager> instance = new Singleton<InfoMediaPlayerManager>() {

        @Override
        protected InfoMediaPlayerManager create() {
            return new InfoMediaPlayerManager();
        }
    };

    private InfoMediaPlayerManager() {
    }

    public static InfoMediaPlayerManager getInstance() {
        return instance.get();
    }

    /**
     * While a player exists, further calls are ignored whatever the path; destroyPlay must run
     * first to switch files.
     */
    public void setPlayFile(String path) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            currentDuration = 0;
            try {
                mediaPlayer.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Resets the resume point so the next prepare starts from the beginning.
                    currentDuration = 0;
                    isLive = false;
                    EventBus.getDefault().post(new InfoVoicePlayEvent(InfoVoicePlayEvent.PLAY_END));

                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    int duration = mediaPlayer.getDuration();
                    Log.d("testt", "duration = " + duration);
                    EventBus.getDefault().post(new InfoVoicePlayEvent(InfoVoicePlayEvent.PLAY_PREPARE, duration));
                    // A non-zero saved position means this prepare follows stopPlay, so playback
                    // resumes there.
                    if (currentDuration != 0) {
                        mediaPlayer.seekTo(currentDuration);
                    }
                    mediaPlayer.start();
                    isLive = true;
                    EventBus.getDefault().post(new InfoVoicePlayEvent(InfoVoicePlayEvent.PLAYING));
                }
            });
            mediaPlayer.prepareAsync();
        }
    }

    /**
     * Saves the position before stop(), because a stopped MediaPlayer must be prepared again and
     * startPlay relies on this value to resume.
     */
    public void stopPlay() {
        if (mediaPlayer != null) {

            currentDuration = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();

        }
    }

    /**
     * MediaPlayer needs preparing after stop(); onPrepared then seeks and starts.
     */
    public void startPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
    }

    public void destroyPlay() {
        currentDuration = 0;
        isLive = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Asks the player itself, unlike isLive, which stopPlay does not clear.
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }else {
            return false;
        }
    }

    public boolean isLive() {
        return isLive;
    }

    public int getCurrentDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }else {
            return 0;
        }
    }

    /**
     * PLAY_STOP has no initializer, so it is 0; an event's kind is found by comparing playType
     * with these static values.
     */
    public static class InfoVoicePlayEvent {
        public int playType;
        public static int PLAY_END = -1;
        public static int PLAYING = 1;
        public static int PLAY_STOP;
        public static int PLAY_PREPARE = 2;
        public int duration;
        InfoVoicePlayEvent(int type) {
            playType = type;
        }

        InfoVoicePlayEvent(int type, int duration) {
            playType = type;
            this.duration = duration;
        }

        public boolean isPlayEnd() {
            return PLAY_END == playType;
        }

        public boolean isPlaying() {
            return PLAYING == playType;
        }

        public boolean isPlayStop() {
            return PLAY_STOP == playType;
        }

        public boolean isPlayPrepare() {
            return PLAY_PREPARE == playType;
        }
    }
}
