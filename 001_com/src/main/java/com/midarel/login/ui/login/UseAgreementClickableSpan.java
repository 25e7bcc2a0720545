/*
 * Click span for the user-agreement link, drawn blue without underline. goToUseAgreement, called
 * on click or directly, first sends the "register_agreement" tracker event. It then opens the
 * "/activity_login/about_web" route, a different route from the privacy span, with the user
 * protocol URL and the title "用户使用协议".
 */
package com.midarel.login.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.login.RegisterManager;
import com.midarel.route.arouter.ARouterHelper;

public class UseAgreementClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3983DE"));//设置文字颜色
        ds.setUnderlineText(false);//去掉下划线
    }

    @Override
    public void onClick(View widget) {
        goToUseAgreement();
    }

    public static void goToUseAgreement(){
        UMTracker.sendEvent(MyApplication.app(), "register_agreement");
        Bundle bundle =new Bundle();
        bundle.putString("title", "用户使用协议");
        bundle.putString("url", RegisterManager.getInstance().getUserProtocolUrl());
        ARouterHelper.build("/activity_login/about_web").with(bundle).navigation();
    }

}
