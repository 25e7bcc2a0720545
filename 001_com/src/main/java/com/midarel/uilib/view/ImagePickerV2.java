package com.midarel.uilib.view;

public class ImagePickerV2 extends android.widget.FrameLayout {
    public ImagePickerV2(android.content.Context context) {
        super(context);
    }

    public ImagePickerV2(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
