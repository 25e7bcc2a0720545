/*
 * Receives vivo push callbacks through the mix-push base receiver. Incoming broadcasts are logged
 * and passed to the superclass, a non-empty registration ID is sent to the rest of the app as an
 * EventBus event, and notification clicks are only logged.
 */
package com.midarel.tnc.getui.recevier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cn.elvilix.module.base.BaseEvent;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.vivo.push.model.UPSNotificationMessage;

import org.greenrobot.eventbus.EventBus;

public class VIVOGTPushReceiver extends VivoPushMessageReceiver {
    /**
     * Declared final, so subclasses cannot change it. The body logs and then hands the intent
     * to the superclass.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("Assist_VV", "onReceive");
        super.onReceive(context, intent);
    }
    /**
     * 获取regId
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        try {
            Log.d("Assist_VV","onReceiveRegId :" + regId);
            // A null context or a null or empty regId posts nothing.
            if (context != null && !TextUtils.isEmpty(regId)) {
                Bundle bundle = new Bundle();
                bundle.putString("token",regId);
                bundle.putString("type", "VV");
                // The bundle uses the same token and type keys as the Xiaomi receiver, but with
                // type VV and event code 259 instead of XM and 258.
                EventBus.getDefault().post(new BaseEvent(259,bundle));
            }
        }catch (Throwable e){
            Log.d("Assist_VV",String.valueOf(e.getMessage()));
        }
    }

    /**
     * 处理通知点击事件
     * @param context       上下文信息
     * @param vivoNotificationMessage 通知内容
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage vivoNotificationMessage){
        Log.d("Assist_VV","onNotificationMessageClicked");
    }
}
