package com.midarel.uilib.view;

public class TextViewWithx extends androidx.appcompat.widget.AppCompatTextView {
    public TextViewWithx(android.content.Context context) {
        super(context);
    }

    public TextViewWithx(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
