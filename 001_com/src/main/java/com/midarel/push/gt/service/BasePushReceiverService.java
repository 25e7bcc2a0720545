/*
 * Turns Getui push SDK callbacks into EventBus events. A pass-through message's payload bytes
 * become a GTMsgEvent, and an assigned client id becomes a GTClientIdEvent. Each is posted to the
 * default bus, so subscribers need no SDK code. Every other callback has an empty body.
 */
package com.midarel.push.gt.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.midarel.push.event.GTClientIdEvent;
import com.midarel.push.event.GTMsgEvent;

import org.greenrobot.eventbus.EventBus;

public class BasePushReceiverService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        //接收到个推推送
        byte[] payload = gtTransmitMessage.getPayload();
        // A null payload posts nothing, so subscribers never see an event for it.
        if(payload != null) {
            // Decodes with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            GTMsgEvent event = new GTMsgEvent(data);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        //获取cid
        GTClientIdEvent event = new GTClientIdEvent(s);
        // The id is posted as received, with no null or empty check.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        //不需要实现
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        //不需要实现
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
