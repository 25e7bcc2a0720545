package com.midarel.uilib.view.camera;

public class VideoControlView extends android.widget.FrameLayout {
    public VideoControlView(android.content.Context context) {
        super(context);
    }

    public VideoControlView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
