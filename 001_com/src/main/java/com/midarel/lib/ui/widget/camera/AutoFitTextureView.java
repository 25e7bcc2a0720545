package com.midarel.lib.ui.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The surface a camera preview is drawn on.
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
