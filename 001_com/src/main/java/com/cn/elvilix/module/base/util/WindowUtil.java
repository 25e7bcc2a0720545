package com.cn.elvilix.module.base.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window look helpers.
 */
public class WindowUtil {

    /**
     * Dims the activity's window to alpha (1 is normal, e.g. 0.3 behind a popup).
     */
    public static void setWindowBg(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha < 1f) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
