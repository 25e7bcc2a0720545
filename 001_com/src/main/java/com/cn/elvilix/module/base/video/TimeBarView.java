package com.cn.elvilix.module.base.video;

public class TimeBarView extends android.view.View {
    public TimeBarView(android.content.Context context) {
        super(context);
    }

    public TimeBarView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
