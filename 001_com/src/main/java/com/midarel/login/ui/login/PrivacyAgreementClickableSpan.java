/*
 * Click span for the privacy-agreement link, drawn blue (#3983DE) without underline. A click, or a
 * direct call to the static goToPrivacyAgreement, opens the web-view route with the "title" and
 * "url" extras set to "用户隐私协议" and RegisterManager's privacy protocol URL.
 */
package com.midarel.login.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.midarel.manager.login.RegisterManager;
import com.midarel.route.arouter.ARouterHelper;

public class PrivacyAgreementClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3983DE"));//设置文字颜色
        ds.setUnderlineText(false);//去掉下划线
    }

    @Override
    public void onClick(View widget) {
        goToPrivacyAgreement();
    }

    public static void goToPrivacyAgreement(){
        Bundle bundle =new Bundle();
        bundle.putString("title","用户隐私协议");
        bundle.putString("url", RegisterManager.getInstance().getPrivacyProtocolUrl());
        ARouterHelper.build("/base_web_view/qfc_web_view").with(bundle).navigation();
    }
}
