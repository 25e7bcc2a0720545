package com.midarel.lib.ui.widget;

public class ImageCycleView extends android.widget.LinearLayout {
    public ImageCycleView(android.content.Context context) {
        super(context);
    }

    public ImageCycleView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
