package com.midarel.uilib.view.rollingtextview;

public class RollingTextView extends android.view.View {
    public RollingTextView(android.content.Context context) {
        super(context);
    }

    public RollingTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
