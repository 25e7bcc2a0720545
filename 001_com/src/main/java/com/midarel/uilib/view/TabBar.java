package com.midarel.uilib.view;

public class TabBar extends android.widget.LinearLayout {
    public TabBar(android.content.Context context) {
        super(context);
    }

    public TabBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
