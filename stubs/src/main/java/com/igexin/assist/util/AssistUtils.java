// Stand-in for the Getui push SDK (com.igexin): would wake the Getui service to take the queued vendor-channel messages; there is no Getui service to wake here, so nothing is delivered.
package com.igexin.assist.util;

import android.content.Context;

public class AssistUtils {

    public static void startGetuiService(Context context) {
    }
}
