/*
 * Shows the recovery phone number in masked form and, on tap, forwards it to the find-password
 * route. initData reads "phoneNumber" from the launching extras and finishes the screen with a
 * toast if it fails CommonUtils.checkPhoneNumber. initUI builds the message with three colour
 * spans whose offsets depend on the masked number being as long as the real one. The screen
 * finishes on a login-success event received over EventBus between onCreate and onDestroy.
 */
package com.midarel.login.ui.login;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.ActivityGetVerifyCodeBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;

import org.greenrobot.eventbus.Subscribe;

public class GetVerifyCodeActivity extends BaseTitleViewBindingActivity<ActivityGetVerifyCodeBinding> {

    /**
     * Stays empty when the intent carries no extras, and is then checked like any other value.
     */
    private String phoneNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    /**
     * A login done here or on a later login screen ends this one too.
     */
    @Subscribe
    public void onEventMainThread(AccountLoginActivity.LoginSucEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The same "phoneNumber" key is used by FindPwdActivity when it opens this route.
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "");
        }
        if (!CommonUtils.checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast("请输入正确的手机号~");
            finish();
        }
    }

    @Override
    public void initUI() {
        binding.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phoneNumber);
                // The number goes on in the same "phoneNumber" key, together with type 2.
                bundle.putInt("type", 2);
                ARouterHelper.build("/activity_login/find_password").with(bundle).navigation();
            }
        });

        // Keeps characters 0 to 2 and 7 to 10 and puts four asterisks between them, so an 11-digit
        // number stays 11 characters long. The span offsets below use phoneNumber.length() and
        // rely on this.
        String hiddenPhoneNumer = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11);
        String text = String.format("系统将发送验证码至您绑定的手机 %s,验证后即可登录。", hiddenPhoneNumer);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // With the 15-character prefix: grey covers 0 to 15, the space at 15 is left plain, the
        // masked number at 16 to 27 gets the priority colour, and grey resumes at 28.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_light_2)), 0, "系统将发送验证码至您绑定的手机".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_priority)), "系统将发送验证码至您绑定的手机 ".length(),
                "系统将发送验证码至您绑定的手机 ".length() + phoneNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The extra +1 skips the comma right after the number, so it is left plain.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_light_2)), "系统将发送验证码至您绑定的手机 ".length() + phoneNumber.length() + 1,
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvMsg.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvMsg.setText(spannableStringBuilder);
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }


}
