package com.midarel.uilib.view.wheel;

public class WheelView extends android.view.View {
    public WheelView(android.content.Context context) {
        super(context);
    }

    public WheelView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
