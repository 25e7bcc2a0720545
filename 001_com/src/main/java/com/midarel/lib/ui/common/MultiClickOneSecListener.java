/*
 * Drops clicks that arrive within a minimum gap of the last accepted click and forwards the rest
 * to onMultiClick. The default gap is 1000 ms, and a negative argument falls back to it.
 */
package com.midarel.lib.ui.common;

import android.view.View;

/**
 * 防止多次点击间隔为1秒
 *
 */
public abstract class MultiClickOneSecListener implements View.OnClickListener {

    private final int MIN_CLICK_DELAY_TIME;
    /**
     * This field is static, so every instance shares one timestamp. An accepted click on one
     * button blocks clicks on any other for the gap. It starts at 0, so the first click always
     * passes.
     */
    private static long lastClickTime;

    public MultiClickOneSecListener() {
        MIN_CLICK_DELAY_TIME = 1000;
    }

    public MultiClickOneSecListener(int minDelayTime) {
        if (minDelayTime < 0) {
            MIN_CLICK_DELAY_TIME = 1000;
        } else {
            MIN_CLICK_DELAY_TIME = minDelayTime;
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long delayTime = currentTime - lastClickTime;
        // Example with 1000 ms: a click at 5000 is accepted, 5600 is rejected, and 6000 is
        // accepted, because rejected clicks leave the timestamp unchanged.
        if (delayTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);

}
