/*
 * Sets a new password after a phone verification step. initData reads the "vCode" and
 * "phoneNumber" extras and closes the screen at once if either fails its check. Tapping confirm
 * runs execute, which validates the new password and its repeat and then calls
 * LoginManager.resetPsd with the phone number and code. Only a true result saves the phone number
 * as the remembered username in the ".tnc" preferences, opens the account login route and closes
 * this screen.
 */
package com.midarel.login.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.databinding.ActivityCheckPwdBinding;
import com.midarel.manager.login.LoginManager;
import com.midarel.route.arouter.ARouterHelper;

/**
 * 重置密码页面
 */
public class CheckPwdActivity extends BaseTitleViewBindingActivity<ActivityCheckPwdBinding> {
    /**
     * Verification code and phone number come from the launching intent; both remain null when the
     * intent has no extras.
     */
    private String vCode;
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            vCode = getIntent().getExtras().getString("vCode", "");
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "");
        }
        // The return after finish skips the captcha check, so an invalid phone number shows
        // exactly one toast.
        if (!CommonUtils.checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast("请输入正确的手机号~");
            finish();
            return;
        }
        if (!CommonUtils.checkCaptcha(vCode)) {
            ToastUtil.showToast("验证码有误~");
            finish();
        }
    }

    @Override
    public void initUI() {
        // 点击隐藏显示密码
        binding.imgEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后取反
                if (binding.imgEye.isSelected()) {
                    binding.imgEye.setSelected(false);//设置未选中状态
                    //隐藏密码
                    binding.etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.imgEye.setSelected(true);//设置为选中状态
                    //显示密码
                    binding.etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        // Applies the same selected-means-visible toggle as the first field, to the confirmation
        // field and independently of it.
        binding.imgCheckEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后取反
                if (binding.imgCheckEye.isSelected()) {
                    binding.imgCheckEye.setSelected(false);//设置未选中状态
                    //隐藏密码
                    binding.etCheckPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.imgCheckEye.setSelected(true);//设置为选中状态
                    //显示密码
                    binding.etCheckPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                execute();
            }
        });
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }

    private void execute(){
        try {
            // The format check runs before the match check, so a password that fails the format
            // rule is reported even when both entries agree, and focus moves back to the first
            // field.
            if (!CommonUtils.checkPassword(binding.etPsd.getText().toString())) {
                ToastUtil.showToast("数字、字母、字符（中文和英文），至少两种组合，6-20字符");
                binding.etPsd.requestFocus();
                return;
            }
            if (!binding.etPsd.getText().toString()
                    .equals(binding.etCheckPsd.getText().toString())) {
                ToastUtil.showToast("两次密码输入不一致");
                return;
            }
            // The password is read from the field again here; resetPsd receives it together with
            // the phoneNumber and vCode checked in initData.
            LoginManager.getInstance().resetPsd(context, binding.etPsd.getText().toString(), phoneNumber, vCode, new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // A false result falls through silently: no toast, no navigation, and the
                    // screen stays open.
                    if (aBoolean){
                        saveUserInfo();
                        ToastUtil.showToast("密码重置成功");

                        // The phone number is passed to the account login route as the
                        // "phoneNumber" extra.
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneNumber", phoneNumber);
                        ARouterHelper.build("/activity_login/account_login")
                                .with(bundle).navigation();
                        finish();
                    }

                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    ToastUtil.showToast(errorMsg);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            // Any exception thrown while validating or starting the request ends in this single
            // generic toast.
            ToastUtil.showToast("重置密码失败");
        }
    }

    protected void saveUserInfo() {
        SharedPreferences pref = getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();// 获取编辑器
        editor.putString("username", phoneNumber);
        // commit writes synchronously, so the value is stored before the caller navigates;
        // AccountLoginActivity.onResume reads this entry to prefill its account field.
        editor.commit();
    }

}
