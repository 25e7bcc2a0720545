/*
 * Huawei push service built on the NetEase mix-push base class. New tokens go out on the EventBus
 * as BaseEvent 257, with a bundle holding the token and type HW. Received message data is
 * forwarded to GTPushManagerProxy under the HW_ prefix.
 */
package com.midarel.tnc.getui.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.cn.elvilix.module.base.BaseEvent;
import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;
import com.midarel.lib.application.MyApplication;
import com.midarel.push.manager.GTPushManagerProxy;

import org.greenrobot.eventbus.EventBus;

/**
 * 华为推送服务
 */
public class HWMessageService extends HWPushMessageService {

    /**
     * Returns no binder, so clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onNewToken(String token) {
        //返回令牌
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putString("type", "HW");
        EventBus.getDefault().post(new BaseEvent(257, bundle));
    }

    @Override
    public void onMessageReceived(RemoteMessage msg) {
        // Null messages are ignored, and forwarding uses the application context rather than the
        // service itself.
        if (msg != null) {
            GTPushManagerProxy.getInstance().startGetuiService(MyApplication.app(), "HW_",msg.getData());
        }
    }

    @Override
    public void onMessageSent(String msgId) {
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
    }

    @Override
    public void onDeletedMessages() {
    }

}
