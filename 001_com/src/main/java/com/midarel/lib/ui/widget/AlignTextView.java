package com.midarel.lib.ui.widget;

public class AlignTextView extends androidx.appcompat.widget.AppCompatTextView {
    public AlignTextView(android.content.Context context) {
        super(context);
    }

    public AlignTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
