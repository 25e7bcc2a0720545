/*
 * Collects a phone number for password recovery and passes it on to the verify-code step. A text
 * watcher shows the clear icon only while there is text and enables the next button only while the
 * text passes CommonUtils.checkPhoneNumber. The next button checks the number again before routing
 * with it in the "phoneNumber" extra. The screen finishes when a login-success event arrives over
 * EventBus, to which it is subscribed between onCreate and onDestroy.
 */
package com.midarel.login.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.databinding.ActivityFindPwdBinding;
import com.midarel.route.arouter.ARouterHelper;

import org.greenrobot.eventbus.Subscribe;

public class FindPwdActivity extends BaseTitleViewBindingActivity<ActivityFindPwdBinding> {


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

    }

    @Override
    public void initUI() {
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also triggers afterTextChanged, which hides the icon and
                // disables the button there, so the explicit GONE just hides it at once.
                binding.etPhone.setText("");
                binding.ivClear.setVisibility(View.GONE);
            }
        });

        binding.etPhone.setSingleLine(true);
        binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The GONE check avoids resetting visibility on every keystroke; empty text always
                // hides the icon, whatever its state.
                if (s.length() > 0 && binding.ivClear.getVisibility() == View.GONE) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else if (s.length() == 0) {
                    binding.ivClear.setVisibility(View.GONE);
                }

                boolean isPhone = CommonUtils.checkPhoneNumber(s.toString());
                // The button state is changed only when it differs from the check result, so
                // repeated valid or invalid input leaves it untouched.
                if (isPhone && !binding.btnNext.isEnabled()) {
                    binding.btnNext.setEnabled(true);
                } else if (!isPhone && binding.btnNext.isEnabled()) {
                    binding.btnNext.setEnabled(false);
                }
            }
        });


        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString();
                // Checked again at click time, so the route is taken only with a number that
                // passes, even if the button state lags behind the text.
                if (CommonUtils.checkPhoneNumber(phone)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", phone);
                    ARouterHelper.build("/activity_login/get_verify_code").with(bundle).navigation();
                } else {
                    ToastUtil.showToast("请输入正确的手机号~");
                }

            }
        });

    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }


}
