package com.midarel.lib.ui.widget;

public class CycleViewPager extends android.widget.FrameLayout {
    public CycleViewPager(android.content.Context context) {
        super(context);
    }

    public CycleViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
