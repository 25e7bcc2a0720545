/*
 * Ends a pull-to-refresh after a fixed pause. The background step only sleeps for the delay. Then,
 * on the main thread, the refresh view is completed and the listener, if any, is called with null.
 * Callers start it with execute, and each run needs a new instance because an AsyncTask executes
 * once.
 */
package com.midarel.lib.ui.common;

import android.os.AsyncTask;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.inter.DataResponseListener;

/**
 * <pre>
 * 特性：上下拉刷新时候，延迟一段时间后结束刷新并回调监听
 * </pre>
 */
public class FinishRefresh extends AsyncTask<Void, Void, Void> {

    private long delay = 600;//默认延迟0.6秒
    private PullToRefreshBase<?> pullToRefresh;
    private DataResponseListener listener;

    public FinishRefresh(PullToRefreshBase<?> pullToRefresh, DataResponseListener listener) {
        this.pullToRefresh = pullToRefresh;
        this.listener = listener;
    }

    public FinishRefresh(PullToRefreshBase<?> pullToRefresh, DataResponseListener listener, long delay) {
        this.pullToRefresh = pullToRefresh;
        this.listener = listener;
        this.delay = delay;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            // The default is 600 ms, and a negative delay makes Thread.sleep throw
            // IllegalArgumentException. An interrupt ends the wait early and is otherwise ignored.
            Thread.sleep(delay);
        } catch (InterruptedException e) {

        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Completion happens before the callback, so the listener always sees the refresh already
        // ended.
        pullToRefresh.onRefreshComplete();

        if (listener != null){
            listener.response(null);
        }
    }


}
