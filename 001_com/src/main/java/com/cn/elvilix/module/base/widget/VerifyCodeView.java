package com.cn.elvilix.module.base.widget;

public class VerifyCodeView extends android.widget.RelativeLayout {
    public VerifyCodeView(android.content.Context context) {
        super(context);
    }

    public VerifyCodeView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
