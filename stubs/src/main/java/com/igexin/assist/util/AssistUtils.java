// Stand-in for the Getui push SDK (com.igexin): wakes the Getui service to take the queued vendor-channel messages; each payload goes on to the app's intent service as a pass-through message.
package com.igexin.assist.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;
import com.igexin.sdk.GTIntentService;

public class AssistUtils {

    public static void startGetuiService(Context context) {
        MessageBean bean;
        while ((bean = MessageManger.getInstance().poll()) != null) {
            Class<?> service = intentService(context);
            if (service != null && "payload".equals(bean.getMessageType()) && bean.getMessageContent() != null) {
                context.startService(new Intent(context, service)
                        .putExtra(GTIntentService.EXTRA_PAYLOAD, bean.getMessageContent().getBytes()));
            }
        }
    }

    /** The app's service that receives Getui's events: the one its manifest declares. */
    private static Class<?> intentService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo s : services == null ? new ServiceInfo[0] : services) {
                try {
                    Class<?> c = Class.forName(s.name);
                    if (GTIntentService.class.isAssignableFrom(c)) {
                        return c;
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // a service of another SDK that is not here
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
