package com.midarel.lib.ui.widget.banner;

public class BaseViewPager extends androidx.viewpager.widget.ViewPager {
    public BaseViewPager(android.content.Context context) {
        super(context);
    }

    public BaseViewPager(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
