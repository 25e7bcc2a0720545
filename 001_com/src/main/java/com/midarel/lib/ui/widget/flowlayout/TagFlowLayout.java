package com.midarel.lib.ui.widget.flowlayout;

public class TagFlowLayout extends android.view.ViewGroup {
    public TagFlowLayout(android.content.Context context) {
        super(context);
    }

    public TagFlowLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
