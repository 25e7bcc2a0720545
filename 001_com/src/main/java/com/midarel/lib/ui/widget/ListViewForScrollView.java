package com.midarel.lib.ui.widget;

public class ListViewForScrollView extends android.widget.ListView {
    public ListViewForScrollView(android.content.Context context) {
        super(context);
    }

    public ListViewForScrollView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
