/*
 * Throttles clicks with a 1500 ms default gap. Only clicks at least that long after the last
 * accepted one reach onMultiClick, and a negative argument falls back to the default.
 */
package com.midarel.lib.ui.common;

import android.view.View;

/**
 * <pre>
 *     防止多次点击间隔为1.5秒
 * </pre>
 */

public abstract class OnMultiClickListener implements View.OnClickListener {

    private final int MIN_CLICK_DELAY_TIME;
    /**
     * Shared by all instances, and kept separate from MultiClickOneSecListener's timestamp, so the
     * two throttles never block each other.
     */
    private static long lastClickTime;

    public OnMultiClickListener() {
        MIN_CLICK_DELAY_TIME = 1500;
    }

    public OnMultiClickListener(int minDelayTime) {
        if (minDelayTime < 0) {
            MIN_CLICK_DELAY_TIME = 1500;
        } else {
            MIN_CLICK_DELAY_TIME = minDelayTime;
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long delayTime = currentTime - lastClickTime;
        // With 1500 ms: a click at 2000 is accepted, 3000 is dropped, and 3500 passes. A gap of 0
        // accepts any click not timed before the last one.
        if (delayTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);

}
