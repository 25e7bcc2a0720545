package com.midarel.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app bar behavior of the fast-fashion product page: the same limited scrolling and touch
 * reporting as the main pages.
 */
public class AppFFProBarLayoutBehavior extends AppMainPageBarLayoutBehavior {

    public AppFFProBarLayoutBehavior() {
        super();
    }

    public AppFFProBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
