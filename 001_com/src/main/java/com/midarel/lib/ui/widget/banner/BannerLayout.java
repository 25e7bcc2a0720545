package com.midarel.lib.ui.widget.banner;

public class BannerLayout extends android.widget.FrameLayout {
    public BannerLayout(android.content.Context context) {
        super(context);
    }

    public BannerLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
