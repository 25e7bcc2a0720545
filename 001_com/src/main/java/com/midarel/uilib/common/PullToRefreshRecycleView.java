package com.midarel.uilib.common;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ui library's name for the pull-to-refresh RecyclerView; it is the lib widget itself.
 */
public class PullToRefreshRecycleView extends com.midarel.lib.ui.widget.PullToRefreshRecycleView {

    public PullToRefreshRecycleView(Context context) {
        super(context);
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
