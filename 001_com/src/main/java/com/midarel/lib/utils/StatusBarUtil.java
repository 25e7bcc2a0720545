package com.midarel.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colour of the status bar and of its icons. "Transparent" lets the screen draw under the status
 * bar (it then leaves getStatusBarHeight() of room at the top itself); "text black" gives dark
 * status bar icons for light backgrounds.
 */
public class StatusBarUtil {

    /**
     * Height of the status bar in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Transparent status bar with the content drawn under it; icon colour unchanged.
     */
    public static void setStatusBarTransparency(Activity activity) {
        setTransparent(activity.getWindow(), isLightMode(activity.getWindow()));
    }

    public static void setTransparentAndTextBlack(Activity activity) {
        setTransparent(activity.getWindow(), true);
    }

    public static void setTransparentAndTextWhite(Activity activity) {
        setTransparent(activity.getWindow(), false);
    }

    /**
     * White status bar above the content, with dark icons.
     */
    public static void setStatusBarBgWhiteAndTextBlack(Activity activity) {
        setStatusBarBgColorAndTextBlack(activity, Color.WHITE);
    }

    public static void setWhiteAndTextBlack(Activity activity) {
        setStatusBarBgColorAndTextBlack(activity, Color.WHITE);
    }

    /**
     * Status bar of the given colour above the content, with dark icons.
     */
    public static void setStatusBarBgColorAndTextBlack(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Dark status bar icons, keeping the other flags of the window.
     */
    public static void setStatusBarLightMode(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static boolean isLightMode(Window window) {
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    private static void setTransparent(Window window, boolean darkIcons) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
