package com.midarel.lib.ui.widget;

public class ScrollViewPager extends androidx.viewpager.widget.ViewPager {
    public ScrollViewPager(android.content.Context context) {
        super(context);
    }

    public ScrollViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
