/*
 * Click span for the "new numbers register automatically" text: it draws grey (#999999) without
 * underline, and a click calls goToPrivacyAgreement.
 */
package com.midarel.login.ui.login;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NewPhoneClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#999999"));//设置文字颜色
        ds.setUnderlineText(false);//去掉下划线
    }

    @Override
    public void onClick(View widget) {
        goToPrivacyAgreement();
    }

    public static void goToPrivacyAgreement(){

    }

}
