/*
 * Chooses a badge method from the device's manufacturer and brand strings and applies it to the
 * app's launch activity. applyCount finds that activity through the launch intent, then either
 * calls Huawei's launcher provider or sends the badge broadcast, and any failure becomes a false
 * result. applyNotification works separately: on Xiaomi devices it sets a count on a notification
 * through reflection. No state is kept, so the class is used only through its static methods.
 */
package com.midarel.push.badger;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The unread count on the app's launcher icon: Huawei launchers through their badge provider,
 * Xiaomi through the notification, other launchers through the common badge broadcast.
 */
public final class ShortcutBadger {

    private static final String TAG = "ShortcutBadger";

    /**
     * Private so that this class of static helpers is never instantiated.
     */
    private ShortcutBadger() {
    }

    /**
     * Honor phones pass through the brand check: for example, a BRAND of "honor" upper-cases to
     * "HONOR" and matches.
     */
    public static boolean isHuaweiMobile() {
        return contains(Build.MANUFACTURER, "HUAWEI") || contains(Build.BRAND, "HUAWEI")
                || contains(Build.BRAND, "HONOR");
    }

    private static boolean isXiaomiMobile() {
        return contains(Build.MANUFACTURER, "XIAOMI");
    }

    /**
     * Sets the badge to count (0 removes it); false when the launcher could not be told.
     */
    public static boolean applyCount(Context context, int count) {
        ComponentName component = getLauncherComponent(context);
        // Without a launch activity there is no icon to badge, so nothing is tried.
        if (component == null) {
            return false;
        }
        Badger badger = isHuaweiMobile() ? new HuaweiHomeBadger() : new DefaultBadger();
        try {
            badger.executeBadge(context, component, count);
            return true;
        } catch (ShortcutBadgeException e) {
            Log.d(TAG, "badge not applied: " + e.getMessage());
            return false;
        }
    }

    /**
     * On Xiaomi phones the badge count travels with the notification; elsewhere nothing is done.
     */
    public static void applyNotification(Context context, Notification notification, int badgeCount) {
        if (!isXiaomiMobile() || notification == null) {
            return;
        }
        try {
            // If the notification's class lacks this field or the method, the reflective lookups
            // throw and the catch only logs, so the notification goes out unchanged.
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, badgeCount);
        } catch (Exception e) {
            Log.d(TAG, "xiaomi badge not applied: " + e.getMessage());
        }
    }

    private static ComponentName getLauncherComponent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent == null ? null : intent.getComponent();
    }

    private static boolean contains(String value, String name) {
        // Upper-casing with Locale.ROOT makes the match ignore case and keeps locale rules, such
        // as the Turkish dotless i, from changing the letters.
        return value != null && value.toUpperCase(Locale.ROOT).contains(name);
    }

    /**
     * The badge broadcast understood by many launchers.
     */
    private static class DefaultBadger implements Badger {
        private static final String INTENT_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";

        @Override
        public void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException {
            Intent intent = new Intent(INTENT_ACTION);
            intent.putExtra("badge_count", badgeCount);
            intent.putExtra("badge_count_package_name", componentName.getPackageName());
            intent.putExtra("badge_count_class_name", componentName.getClassName());
            // Checking for receivers first turns "no launcher listens" into an exception, so
            // applyCount reports false instead of sending a broadcast that nobody receives.
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            if (receivers == null || receivers.isEmpty()) {
                throw new ShortcutBadgeException("no receiver for " + INTENT_ACTION);
            }
            context.sendBroadcast(intent);
        }

        @Override
        public List<String> getSupportLaunchers() {
            return Collections.emptyList();
        }
    }

    /**
     * Huawei's launcher badge provider.
     */
    private static class HuaweiHomeBadger implements Badger {
        @Override
        public void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException {
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", componentName.getClassName());
            extra.putInt("badgenumber", badgeCount);
            try {
                // Any exception from the call, including the unknown-authority error where this
                // provider is absent, is wrapped so that applyCount reports false instead of
                // crashing.
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } catch (Exception e) {
                throw new ShortcutBadgeException("huawei badge failed", e);
            }
        }

        @Override
        public List<String> getSupportLaunchers() {
            return Arrays.asList("com.huawei.android.launcher");
        }
    }
}
