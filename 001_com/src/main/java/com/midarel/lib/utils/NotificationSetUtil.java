package com.midarel.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

/**
 * Whether the user allows the app's notifications, and the way to the system setting.
 */
public class NotificationSetUtil {

    /**
     * Set when the score screen sent the user to the system setting, so it checks again on return.
     */
    public static boolean scoreToSys = false;

    public interface OnNextListener {
        void onEnable();

        void onDisable();
    }

    /**
     * Tells the listener whether the app's notifications are allowed.
     */
    public static void OpenNotificationSetting(Context context, OnNextListener listener) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            listener.onEnable();
        } else {
            listener.onDisable();
        }
    }

    /**
     * The same check, for a fragment's screen.
     */
    public static void OpenNotificationSetting(Context context, Fragment fragment, OnNextListener listener) {
        OpenNotificationSetting(context, listener);
    }

    /**
     * Opens the system page with the app's notification setting.
     */
    public static void gotoSet(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
