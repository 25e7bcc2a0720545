/*
 * Click listener base that forwards a click to onMultiClick only when the delay has passed since
 * the last accepted click.
 */
package com.midarel.uilib.view;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔,单位毫秒
    private final int MIN_CLICK_DELAY_TIME;
    // 最后一次点击的时间
    private static long lastClickTime = 0;

    public OnMultiClickListener() {
        MIN_CLICK_DELAY_TIME = 1500;
    }

    /**
     * @param delayTime 两次连续点击的时间间隔
     */
    public OnMultiClickListener(int delayTime) {
        if (delayTime < 0) {
            this.MIN_CLICK_DELAY_TIME = 1500;
        } else {
            this.MIN_CLICK_DELAY_TIME = delayTime;
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (timeD >= MIN_CLICK_DELAY_TIME) {
            // Only accepted clicks reset the timer. With a 1500 ms delay, a click at 2600 passes
            // after clicks at 1000 and 2000.
            lastClickTime = currentTime;
            onMultiClick(v);
        }

    }

    public abstract void onMultiClick(View v);

}
