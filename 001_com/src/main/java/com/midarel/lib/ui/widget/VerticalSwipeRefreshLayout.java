/*
 * Keeps a SwipeRefreshLayout from taking gestures that are mainly horizontal, so horizontally
 * scrolling children keep them.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 上下滑动冲突
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY, startX;
    private final int mTouchSlop;
    /**
     * Set once a gesture is judged horizontal, and stays set until the next down, up or cancel, so
     * the rest of that gesture is never intercepted.
     */
    private boolean mOther;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mOther = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mOther) {
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // A move of 20 sideways and 5 down with a slop of 8 hands the gesture to the
                // child; smaller or mostly vertical moves go to the refresh logic.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mOther = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOther = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
