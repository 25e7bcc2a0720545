package com.midarel.uilib.common;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * The ui library's name for {@link com.midarel.lib.ui.common.FinishRefresh}: ends a pull refresh
 * after a short delay, then calls the listener.
 */
public class FinishRefresh extends com.midarel.lib.ui.common.FinishRefresh {

    public FinishRefresh(PullToRefreshBase<?> pullToRefresh, DataResponseListener listener) {
        super(pullToRefresh, listener);
    }

    public FinishRefresh(PullToRefreshBase<?> pullToRefresh, DataResponseListener listener, long delay) {
        super(pullToRefresh, listener, delay);
    }
}
