/*
 * A CoordinatorLayout that never intercepts touch events, so every gesture is offered to its
 * children first instead of being taken over by the layout.
 */
package com.cn.elvilix.fastfashion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FFCoordinatorLayout extends CoordinatorLayout {

    public FFCoordinatorLayout(@NonNull Context context) {
        // The shorter constructors chain down to the three-argument one, with a null attribute set
        // and a default style attribute of 0.
        this(context, null);
    }

    public FFCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FFCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
