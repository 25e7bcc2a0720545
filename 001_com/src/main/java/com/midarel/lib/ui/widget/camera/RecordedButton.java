package com.midarel.lib.ui.widget.camera;

public class RecordedButton extends android.view.View {
    public RecordedButton(android.content.Context context) {
        super(context);
    }

    public RecordedButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
