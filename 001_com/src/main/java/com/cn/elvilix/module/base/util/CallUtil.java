/*
 * Opens the phone dialer prefilled with the service number from string resources, without placing
 * the call. The new-task flag lets non-activity contexts start it.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cn.elvilix.R;

public class CallUtil {
    public static void callServer(Context context)
    {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.service_phone)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
