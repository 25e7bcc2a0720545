/*
 * Shows a one-item action sheet holding a phone number; tapping it opens the system dialer with
 * that number, either the caller's or a fixed one.
 */
package com.midarel.lib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.midarel.lib.R;
import com.midarel.uilib.view.widget.StandardActionSheet;

public class PhoneUtil {
    public static void showPhoneCallDialog(Context context, final String callPhone) {
        new StandardActionSheet(context).builder()
                .addSheetItem(callPhone, "#7790F7",R.drawable.ic_phone_dialog,index -> {
                    // ACTION_DIAL only fills in the dialer, so the user still places the call.
                    final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
                    // Required when context is not an Activity, e.g. an application context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }).build().show();
    }

    public static void showServerPhoneCallDialog(Context context) {
        new StandardActionSheet(context).builder()
                .addSheetItem("555-010-0199", "#7790F7",R.drawable.ic_phone_dialog,index -> {
                    // The index argument is ignored; the sheet has a single item.
                    final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "555-010-0199"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }).build().show();
    }
}
