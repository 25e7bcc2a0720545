package com.midarel.lib.ui.widget.photoview;

public class HackyViewPager extends androidx.viewpager.widget.ViewPager {
    public HackyViewPager(android.content.Context context) {
        super(context);
    }

    public HackyViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
