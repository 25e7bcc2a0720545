package com.midarel.lib.ui.widget.camera;

public class ReviewVideoView extends android.widget.VideoView {
    public ReviewVideoView(android.content.Context context) {
        super(context);
    }

    public ReviewVideoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
