package com.midarel.lib.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60 second wait of a "get verification code" button. While it runs the button shows
 * "重新获取(Ns)"; when it ends or is cancelled it shows "重新获取".
 */
public class CountDownTimeUtil {

    private static final long TOTAL = 60 * 1000L;
    private static final long INTERVAL = 1000L;

    public interface FinishListener {
        void onFinish();
    }

    private final TextView textView;
    /**
     * When true the button is disabled while the wait runs and enabled again afterwards;
     * otherwise only its text changes and its owner decides when it may be clicked.
     */
    private final boolean disableWhileTicking;
    private CountDownTimer timer;
    private boolean ticking;
    private FinishListener finishListener;

    public CountDownTimeUtil(TextView textView) {
        this(textView, false);
    }

    public CountDownTimeUtil(TextView textView, boolean disableWhileTicking) {
        this.textView = textView;
        this.disableWhileTicking = disableWhileTicking;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public boolean isTicking() {
        return ticking;
    }

    /**
     * Starts the wait again from 60 seconds.
     */
    public void runTimer() {
        stopTimer();
        ticking = true;
        if (disableWhileTicking) {
            textView.setEnabled(false);
        }
        timer = new CountDownTimer(TOTAL, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText("重新获取(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                timer = null;
                reset();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Stops the wait at once; the finish listener is not called.
     */
    public void cancel() {
        if (stopTimer() || ticking) {
            reset();
        }
    }

    private boolean stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            return true;
        }
        return false;
    }

    private void reset() {
        ticking = false;
        textView.setText("重新获取");
        if (disableWhileTicking) {
            textView.setEnabled(true);
        }
    }
}
