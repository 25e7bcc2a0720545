package com.midarel.lib.ui.widget;

public class TagLayout extends android.view.ViewGroup {
    public TagLayout(android.content.Context context) {
        super(context);
    }

    public TagLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
