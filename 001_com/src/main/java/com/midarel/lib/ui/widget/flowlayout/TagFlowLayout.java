package com.midarel.lib.ui.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.midarel.lib.ui.widget.TagLayout;

/**
 * Tags laid out left to right, wrapping to new lines.
 */
public class TagFlowLayout extends TagLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
