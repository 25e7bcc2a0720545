package com.cn.elvilix.module.base.vp;

public class SmallImageAndVideoVp extends android.widget.FrameLayout {
    public SmallImageAndVideoVp(android.content.Context context) {
        super(context);
    }

    public SmallImageAndVideoVp(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
