package com.midarel.lib.ui.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays back a video just recorded, for review before it is kept.
 */
public class ReviewVideoView extends VideoView {

    public ReviewVideoView(Context context) {
        super(context);
    }

    public ReviewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
