package com.midarel.lib.ui.widget.photoview;

public class PhotoView extends androidx.appcompat.widget.AppCompatImageView {
    public PhotoView(android.content.Context context) {
        super(context);
    }

    public PhotoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
