// Stand-in for NetEase NIM SDK: app hook for taps on vendor push notifications.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {
    /** Returns true when the app handled the tap itself. */
    boolean onNotificationClicked(Context context, Map<String, String> payload);

    /** Returns true when the app cleared the vendor notifications itself. */
    boolean cleanMixPushNotifications(int pushType);
}
