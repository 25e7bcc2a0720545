// Stand-in for NetEase NIM SDK: status bar notification settings (no notification is ever posted here).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    /** Activity that a notification tap opens. */
    public Class<? extends Activity> notificationEntrance;
    public boolean showBadge = true;
}
