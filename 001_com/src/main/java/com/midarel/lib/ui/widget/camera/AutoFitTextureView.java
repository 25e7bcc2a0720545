package com.midarel.lib.ui.widget.camera;

public class AutoFitTextureView extends android.view.TextureView {
    public AutoFitTextureView(android.content.Context context) {
        super(context);
    }

    public AutoFitTextureView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
