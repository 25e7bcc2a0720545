package com.cn.elvilix.module.base.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.DefaultTimeBar;

/**
 * The progress bar of the app's video controller (id exo_progress): the played part, the
 * buffered part and a draggable scrubber, as the player's controller drives it.
 */
public class TimeBarView extends DefaultTimeBar {

    public TimeBarView(Context context) {
        super(context);
    }

    public TimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
