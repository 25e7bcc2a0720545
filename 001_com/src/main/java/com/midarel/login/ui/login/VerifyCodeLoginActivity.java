/*
 * Phone-number entry screen for verify-code login. The send button is enabled only while the
 * number passes CommonUtils.checkPhoneNumber and the agreement box is checked; a click forwards
 * the number to "/activity_login/find_password" with type 7. Checkbox state lives in the
 * "temporaryAgree" preference, which MobileLoginActivity also reads, and is written back on every
 * change. The activity stays registered on EventBus from onCreate to onDestroy so that a login
 * success posted elsewhere finishes it.
 */
package com.midarel.login.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.ActivityVerifyCodeLoginBinding;
import com.midarel.route.arouter.ARouterHelper;

import org.greenrobot.eventbus.Subscribe;

/**
 * @usage 验证码登录
 */
public class VerifyCodeLoginActivity extends BaseTitleViewBindingActivity<ActivityVerifyCodeLoginBinding> {
    private boolean isAgree = false;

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
        // Reads the saved consent without the Hw-channel override; onResume applies that override
        // afterwards.
        isAgree = SharedPrefsUtil.getValue(context, "temporaryAgree", false);
    }

    @Override
    public void initUI() {
        // Set before the change listener is attached, so this initial value is not written back to
        // preferences.
        binding.cb.setChecked(isAgree);
        binding.etPhoneNumber.setSingleLine(true);
        binding.etPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        changeBtnEnable();
        // Span ranges are end-exclusive indices into this 29-character text. 0–10 covers
        // everything up to and including the first comma, 16–22 covers 《用户协议》 and 23–29 covers
        // 《隐私协议》. Editing the text means recounting them.
        SpannableString spanStr = new SpannableString("新手机号将自动注册，已阅读并同意《用户协议》和《隐私协议》");
        spanStr.setSpan(new NewPhoneClickableSpan(), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new UseAgreementClickableSpan(), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new PrivacyAgreementClickableSpan(), 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap highlight drawn over spans that LinkMovementMethod
        // makes clickable.
        binding.tvProtocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol.setText(spanStr);
        binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
                SharedPrefsUtil.putValue(context, "temporaryAgree", isAgree);
                changeBtnEnable();
            }
        });
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeBtnEnable();
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is validated again at click time; an invalid number only shows a
                // toast.
                if (CommonUtils.checkPhoneNumber(binding.etPhoneNumber.getText().toString())){
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", binding.etPhoneNumber.getText().toString());
                    bundle.putInt("type", 7);
                    ARouterHelper.build("/activity_login/find_password").with(bundle).navigation();
                }else {
                    ToastUtil.showToast("请输入正确的手机号~");
                }
            }
        });
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads consent whenever the screen returns, so a change made on another screen shows
        // up here; on the Hw channel it is forced unchecked. setChecked fires the listener only
        // when the state actually changes, and the listener then writes the new value back to
        // "temporaryAgree".
        isAgree = SharedPrefsUtil.getValue(this, "temporaryAgree", false);
        if (MyApplication.isHwChannel()) {
            isAgree = false;
        }
        binding.cb.setChecked(isAgree);
    }

    private void changeBtnEnable() {
        // Changes the enabled state only when it differs. With a valid number and consent, a
        // disabled button is enabled; with either missing, an enabled button is disabled. Repeated
        // calls leave it unchanged.
        if (CommonUtils.checkPhoneNumber(binding.etPhoneNumber.getText().toString()) && isAgree && !binding.tvSend.isEnabled()) {
            binding.tvSend.setEnabled(true);
        } else if (binding.tvSend.isEnabled() && (!isAgree || !CommonUtils.checkPhoneNumber(binding.etPhoneNumber.getText().toString()))) {
            binding.tvSend.setEnabled(false);
        }
    }

}
