package com.midarel.lib.ui.widget;

public class ObservableScrollView extends android.widget.ScrollView {
    public ObservableScrollView(android.content.Context context) {
        super(context);
    }

    public ObservableScrollView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
