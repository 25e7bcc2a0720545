package com.midarel.lib.ui.widget;

public class NumberProgressBar extends android.view.View {
    public NumberProgressBar(android.content.Context context) {
        super(context);
    }

    public NumberProgressBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
