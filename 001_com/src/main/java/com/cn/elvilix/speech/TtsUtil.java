package com.cn.elvilix.speech;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.idst.nui.INativeTtsCallback;

/**
 * The app's one speech synthesiser (Alibaba Cloud speech, com.alibaba.idst.nui). startTts
 * synthesises a text and plays it, telling the AudioPlayerCallback when playback starts and when
 * it is over; stopTts ends a playback early (playOver follows).
 * <p>
 * The speech service is outside code and its stand-in synthesises no audio, so a playback holds
 * no sound: it starts and is over at once, on the synthesiser's worker thread.
 */
public class TtsUtil {

    private static final Object LOCK = new Object();

    private static boolean isInit = false;
    private static String token;
    private static INativeTtsCallback ttsCallback;
    private static AudioPlayerCallback playerCallback;
    private static Thread playThread;
    private static volatile boolean playing = false;

    public static boolean isIsInit() {
        return isInit;
    }

    public static void initTts(Context context, String speechToken, INativeTtsCallback callback, AudioPlayerCallback audioPlayerCallback) {
        synchronized (LOCK) {
            token = speechToken;
            ttsCallback = callback;
            playerCallback = audioPlayerCallback;
            isInit = true;
        }
    }

    /**
     * Synthesises and plays text. A playback still running is stopped first. Blank text, or a
     * call before initTts, plays nothing.
     */
    public static void startTts(final String text) {
        stopTts();
        final AudioPlayerCallback cb;
        synchronized (LOCK) {
            if (!isInit || TextUtils.isEmpty(text)) {
                return;
            }
            cb = playerCallback;
            playing = true;
        }
        playThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.playStart();
                }
                // No audio data comes from the stand-in, so the playback is over at once.
                finishPlay(cb);
            }
        }, "tts-play");
        playThread.start();
    }

    public static void stopTts() {
        Thread thread;
        AudioPlayerCallback cb;
        synchronized (LOCK) {
            thread = playThread;
            cb = playerCallback;
            playThread = null;
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        finishPlay(cb);
    }

    public static void release() {
        stopTts();
        synchronized (LOCK) {
            isInit = false;
            token = null;
            ttsCallback = null;
            playerCallback = null;
        }
    }

    /**
     * Reports playOver once per playback.
     */
    private static void finishPlay(AudioPlayerCallback cb) {
        boolean wasPlaying;
        synchronized (LOCK) {
            wasPlaying = playing;
            playing = false;
        }
        if (wasPlaying && cb != null) {
            cb.playOver();
        }
    }
}
