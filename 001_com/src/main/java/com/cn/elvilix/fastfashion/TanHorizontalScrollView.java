/*
 * A HorizontalScrollView that lets content be dragged past either horizontal edge by a limited
 * distance and then springs back. It also records the x coordinate of the latest touch-down so
 * other code can read it through getxDown.
 */
package com.cn.elvilix.fastfashion;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

//实现回弹效果。需要在XML中使用完整引用。
public class TanHorizontalScrollView extends HorizontalScrollView {

    private Context mContext;
    //设置最大滑动距离，超出范围回弹
    private final static int MAX_X_OVERSCROLL_DISTANCE = 20;
    private int mMaxXOverscrollDistance;

    //滑动冲突
    public float xDown = 0;   //ACTION_DOWN的时候记录x的值

    public float getxDown() {
        return xDown;
    }

    public TanHorizontalScrollView(Context context) {
        super(context);
        mContext = context;
        initBounceDistance();
    }

    public TanHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBounceDistance();
    }

    public TanHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initBounceDistance();
    }

    private void initBounceDistance() {
        final DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Converts the dp limit to pixels. For example, a density of 3.0 gives 20 × 3.0 = 60 px;
        // the cast truncates any fraction.
        mMaxXOverscrollDistance = (int) (MAX_X_OVERSCROLL_DISTANCE * metrics.density);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

        // Only the horizontal over-scroll limit is replaced. The vertical limit and all other
        // arguments pass through unchanged.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                scrollRangeY, mMaxXOverscrollDistance, maxOverScrollY, isTouchEvent);
    }

    //滑动冲突解决
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every ACTION_DOWN overwrites xDown, so it always holds where the current gesture
                // began.
                xDown = ev.getX();
                break;
        }
        // Always delegates, so normal touch handling is unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
