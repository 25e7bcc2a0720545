package com.midarel.uilib.view;

public class ImageAndVideoPicker extends android.widget.FrameLayout {
    public ImageAndVideoPicker(android.content.Context context) {
        super(context);
    }

    public ImageAndVideoPicker(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
