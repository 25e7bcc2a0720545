package com.midarel.lib.ui.common;

public class MySwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
    public MySwipeRefreshLayout(android.content.Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
