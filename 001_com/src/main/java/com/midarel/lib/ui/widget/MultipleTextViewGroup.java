package com.midarel.lib.ui.widget;

public class MultipleTextViewGroup extends android.widget.RelativeLayout {
    public MultipleTextViewGroup(android.content.Context context) {
        super(context);
    }

    public MultipleTextViewGroup(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
