package com.cn.elvilix.speech;

import android.content.Context;
import android.util.Log;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;

/**
 * The app's one speech recogniser (Alibaba Cloud speech, com.alibaba.idst.nui). It drives the
 * caller's INativeNuiCallback the way the recogniser does, from its own thread: start() opens the
 * caller's audio (STATE_OPEN) and pulls 16 kHz mono 16-bit PCM through onNuiNeedAudioData until
 * stop(); then the audio is paused (STATE_PAUSE) and the final EVENT_ASR_RESULT is reported. A
 * negative audio read ends the dialog with EVENT_ASR_ERROR. release() ends any dialog without a
 * result and closes the audio (STATE_CLOSE) if it was opened.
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

    /**
     * The final result of a dialog in which nothing was recognised, as SpeechModel reads it.
     */
    private static final String EMPTY_RESULT = "{\"payload\":{\"result\":\"\"}}";

    private static final int DIALOG_RUNNING = 0;
    private static final int DIALOG_STOP = 1;
    private static final int DIALOG_CANCEL = 2;

    private static final Object LOCK = new Object();

    private static INativeNuiCallback callback;
    private static String token;
    private static volatile boolean mInit = false;
    /**
     * True between STATE_OPEN and STATE_CLOSE, so the caller's recorder is closed once only.
     */
    private static boolean audioOpen = false;
    private static Thread dialogThread;
    private static volatile int dialogState = DIALOG_CANCEL;

    /**
     * Sets up the recogniser with the service token and the callback that gets its events and
     * supplies its audio. A dialog still running is cancelled first; the new callback replaces
     * the old one.
     */
    public static void initSpeechRecognizer(Context context, String speechToken, INativeNuiCallback nuiCallback) {
        endDialog(DIALOG_CANCEL);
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
            if (!mInit || callback == null || dialogThread != null) {
                return;
            }
            cb = callback;
            audioOpen = true;
            dialogState = DIALOG_RUNNING;
            dialogThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runDialog(cb);
                }
            }, "speech-dialog");
        }
        dialogThread.start();
    }

    /**
     * Ends the dialog: the audio is paused and the final result follows, from the recogniser's
     * thread.
     */
    public static void stop() {
        synchronized (LOCK) {
            if (dialogThread != null && dialogState == DIALOG_RUNNING) {
                dialogState = DIALOG_STOP;
            }
        }
    }

    /**
     * Ends any dialog without a result, closes the caller's audio if it was opened and forgets the
     * callback. init must run again before the next start().
     */
    public static void release() {
        endDialog(DIALOG_CANCEL);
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

    private static void runDialog(INativeNuiCallback cb) {
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        byte[] buffer = new byte[AUDIO_CHUNK];
        boolean failed = false;
        int errorCode = 0;
        while (dialogState == DIALOG_RUNNING) {
            int read = cb.onNuiNeedAudioData(buffer, buffer.length);
            if (read < 0) {
                failed = true;
                errorCode = read;
                break;
            }
            if (read == 0) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    break;
                }
            }
            // The audio read goes to the recogniser; the stand-in recognises nothing in it.
        }
        int end = dialogState;
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
        if (failed && end == DIALOG_RUNNING) {
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, errorCode, 0, null, null);
        } else if (end == DIALOG_STOP) {
            AsrResult result = new AsrResult();
            result.asrResult = EMPTY_RESULT;
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, result);
        }
        synchronized (LOCK) {
            if (dialogThread == Thread.currentThread()) {
                dialogThread = null;
            }
        }
    }

    /**
     * Ends a running dialog in the given way and waits for its thread, so no event of it comes
     * after this returns.
     */
    private static void endDialog(int how) {
        Thread thread;
        synchronized (LOCK) {
            thread = dialogThread;
            if (thread == null) {
                return;
            }
            if (dialogState == DIALOG_RUNNING) {
                dialogState = how;
            }
        }
        if (thread != Thread.currentThread()) {
            try {
                // The audio thread leaves its loop after the read in progress.
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (LOCK) {
            if (dialogThread == thread) {
                dialogThread = null;
            }
        }
    }
}
