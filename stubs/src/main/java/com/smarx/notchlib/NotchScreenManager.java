// Stand-in for NotchScreenTool: reads the display cutouts of the activity's window (API 28+); a screen without them, as on this host, has no notch.
package com.smarx.notchlib;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

public final class NotchScreenManager {

    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    private NotchScreenManager() {
    }

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    /** Answers once the window's decor view is laid out. */
    public void getNotchInfo(final Activity activity, final INotchScreen.NotchScreenCallback callback) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                INotchScreen.NotchScreenInfo info = new INotchScreen.NotchScreenInfo();
                info.notchRects = notchRects(decorView);
                info.hasNotch = !info.notchRects.isEmpty();
                callback.onResult(info);
            }
        });
    }

    private static List<Rect> notchRects(View decorView) {
        List<Rect> rects = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = decorView.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                rects.addAll(cutout.getBoundingRects());
            }
        }
        return rects;
    }
}
