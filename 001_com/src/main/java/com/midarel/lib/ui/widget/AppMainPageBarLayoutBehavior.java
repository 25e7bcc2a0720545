package com.midarel.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * The app bar behavior of a page whose header scrolls away: the bar scrolls up at most maxScrollH
 * pixels (no limit until a page sets one), and a finger going down on or lifting from the page is
 * posted as an OnTouchEvent so the page can snap the header open or shut.
 */
public class AppMainPageBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * How far the bar may scroll up; Integer.MAX_VALUE until the page computed it.
     */
    public int maxScrollH = Integer.MAX_VALUE;
    private boolean onTouch = false;

    /**
     * A finger went down on the page (isOnTouch true) or was lifted (false).
     */
    public static class OnTouchEvent {
        public final boolean isOnTouch;

        public OnTouchEvent(boolean isOnTouch) {
            this.isOnTouch = isOnTouch;
        }
    }

    public AppMainPageBarLayoutBehavior() {
        super();
    }

    public AppMainPageBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether a finger is on the page.
     */
    public boolean isOnTouch() {
        return onTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        trackTouch(ev);
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        trackTouch(ev);
        return super.onTouchEvent(parent, child, ev);
    }

    private void trackTouch(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && !onTouch) {
            onTouch = true;
            EventBus.getDefault().post(new OnTouchEvent(true));
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && onTouch) {
            onTouch = false;
            EventBus.getDefault().post(new OnTouchEvent(false));
        }
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        if (maxScrollH != Integer.MAX_VALUE && offset < -maxScrollH) {
            offset = -maxScrollH;
        }
        return super.setTopAndBottomOffset(offset);
    }
}
