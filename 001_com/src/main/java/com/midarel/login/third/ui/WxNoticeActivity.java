/*
 * Sends a WeChat subscribe-message request with a scene taken from an optional "scene" extra and a
 * fixed template id. The request goes out through IWXAPI when the button is tapped, and the screen
 * then closes.
 */
package com.midarel.login.third.ui;

import android.os.Bundle;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.login.databinding.LoginActivityBindWxNotificationBinding;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxNoticeActivity extends SimpleTitleViewBindingActivity<LoginActivityBindWxNotificationBinding> {

    private IWXAPI api;
    /**
     * Default used when the starting intent has no "scene" extra.
     */
    private int scene = 2345;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "微信通知");
    }

    @Override
    public void initData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            scene = bundle.getInt("scene", 2345);
        }
    }

    @Override
    public void initUI() {
        binding.btn.setOnClickListener(v -> {
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.scene = scene;
            req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID";//消息模板
            api.sendReq(req);
            // The screen closes right after sending, without waiting for WeChat's reply.
            finish();
        });
    }

}
