package com.cn.elvilix.module.base.vp;

public class BigImageAndVideoVp extends android.widget.FrameLayout {
    public BigImageAndVideoVp(android.content.Context context) {
        super(context);
    }

    public BigImageAndVideoVp(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
