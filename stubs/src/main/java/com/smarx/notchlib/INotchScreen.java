// Stand-in for NotchScreenTool: the notch (display cutout) answer and its callback.
package com.smarx.notchlib;

import android.graphics.Rect;

import java.util.List;

public interface INotchScreen {

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    class NotchScreenInfo {
        public boolean hasNotch;
        /** The notch areas, in window pixels; empty without a notch. */
        public List<Rect> notchRects;
    }
}
