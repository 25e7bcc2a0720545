package com.cn.elvilix.speech;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;

/**
 * The app's one speech recogniser (Alibaba Cloud speech, com.alibaba.idst.nui). It drives the
 * caller's INativeNuiCallback the way the recogniser does: start() opens the caller's audio
 * (STATE_OPEN) and pulls 16 kHz mono 16-bit PCM through onNuiNeedAudioData on its own thread
 * until stop(); stop() pauses the audio (STATE_PAUSE) and reports the final EVENT_ASR_RESULT;
 * release() closes the audio (STATE_CLOSE) if it was opened. A negative audio read ends the
 * dialog with EVENT_ASR_ERROR.
 * <p>
 * The speech service is outside code and its stand-in recognises nothing, so the final result
 * carries an empty text ({"payload":{"result":""}}), which callers show as not recognised.
 */
public class SpeechRecognizerUtil {

    private static final String TAG = "SpeechRecognizerUtil";

    /**
     * 80 ms of 16 kHz mono 16-bit audio, the size the callers' AudioRecord buffers are made for.
     */
    private static final int AUDIO_CHUNK = 2560;

    private static final Object LOCK = new Object();

    private static INativeNuiCallback callback;
    private static String token;
    private static boolean mInit = false;
    /**
     * True between STATE_OPEN and STATE_CLOSE, so the caller's recorder is closed once only.
     */
    private static boolean audioOpen = false;
    private static volatile boolean running = false;
    private static Thread dialogThread;

    /**
     * Sets up the recogniser with the service token and the callback that gets its events and
     * supplies its audio. A dialog still running is stopped first; the new callback replaces the
     * old one.
     */
    public static void initSpeechRecognizer(Context context, String speechToken, INativeNuiCallback nuiCallback) {
        stopDialog(false);
        synchronized (LOCK) {
            token = speechToken;
            callback = nuiCallback;
            mInit = nuiCallback != null;
        }
        Log.d(TAG, "init " + mInit);
    }

    public static boolean ismInit() {
        return mInit;
    }

    /**
     * Starts a dialog: opens the audio and reads it until stop() or release(). Does nothing before
     * init or while a dialog is running.
     */
    public static void start() {
        final INativeNuiCallback cb;
        synchronized (LOCK) {
            if (!mInit || callback == null || running) {
                return;
            }
            cb = callback;
            running = true;
            audioOpen = true;
        }
        dialogThread = new Thread(new Runnable() {
            @Override
            public void run() {
                cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
                byte[] buffer = new byte[AUDIO_CHUNK];
                while (running) {
                    int read = cb.onNuiNeedAudioData(buffer, buffer.length);
                    if (read < 0) {
                        // The audio failed: the dialog ends with an error.
                        running = false;
                        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
                        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, read, 0, null, null);
                        return;
                    }
                    if (read == 0) {
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    // The audio read is handed to the recogniser; the stand-in recognises
                    // nothing in it.
                }
            }
        }, "speech-dialog");
        dialogThread.start();
    }

    /**
     * Ends the dialog: the audio is paused and the final result is reported.
     */
    public static void stop() {
        stopDialog(true);
    }

    /**
     * Ends any dialog, closes the caller's audio if it was opened and forgets the callback.
     * init must run again before the next start().
     */
    public static void release() {
        stopDialog(false);
        INativeNuiCallback cb;
        boolean close;
        synchronized (LOCK) {
            cb = callback;
            close = audioOpen;
            audioOpen = false;
            callback = null;
            token = null;
            mInit = false;
        }
        if (cb != null && close) {
            cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        }
    }

    private static void stopDialog(boolean report) {
        Thread thread;
        INativeNuiCallback cb;
        synchronized (LOCK) {
            thread = dialogThread;
            cb = callback;
            if (!running) {
                return;
            }
            running = false;
            dialogThread = null;
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                // The audio thread leaves its loop after the read in progress.
                thread.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (cb == null) {
            return;
        }
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
        if (report) {
            AsrResult result = new AsrResult();
            SpeechModel model = new SpeechModel();
            SpeechModel.Payload payload = new SpeechModel.Payload();
            payload.setResult("");
            model.setPayload(payload);
            result.asrResult = JSON.toJSONString(model);
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, result);
        }
    }
}
