// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): its SmartUtil with the dp-to-pixel helper that the app calls.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    /** Pixels of this many dp on the screen, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
