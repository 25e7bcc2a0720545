/*
 * Runs the account-and-password login screen: a text watcher keeps the clear icon and the login
 * button in step with the two fields, and the login button passes consent, account and password
 * checks before LoginManager.loginByNameV2 is called. Consent lives in isAgree, which onResume
 * restores from the "temporaryAgree" preference and the checkbox listener writes back. On success
 * a LoginSucEvent is posted on the EventBus. The subscriber registered in onCreate and
 * unregistered in onDestroy then closes this screen, which the success callback also does
 * directly.
 */
package com.midarel.login.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityBindLoginAccountBinding;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账号密码登录页
 */
public class AccountLoginActivity extends BaseTitleViewBindingActivity<LoginActivityBindLoginAccountBinding> {
    /**
     * Reassigned on every onResume to the ".tnc" preferences file, from which the last saved
     * "username" is read to prefill the account field.
     */
    private static SharedPreferences pref;
    /**
     * Mirrors the consent checkbox; the login click refuses to go on while it is false.
     */
    boolean isAgree = false;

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
    public void onEventMainThread(LoginSucEvent event) {
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        // Both fields share one watcher, so any edit to either one rechecks the clear icon and the
        // login button through checkBtnEnable.
        binding.etAccount.addTextChangedListener(textWatcher);
        binding.etPsd.addTextChangedListener(textWatcher);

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

        //忘记密码
        binding.tvForgetPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "retrieve_password");
                ARouterHelper.build("/activity_login/find_pwd")
                        .navigation();
            }
        });

        //登录
        binding.btnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Checks run in a fixed order: consent, then account, then password. The first
                // failure shows its toast and returns, so only one message appears per tap.
                if (!isAgree) {
                    Toast.makeText(context, "您还未同意" + resources.getString(R.string.privacy_app_name) + "用户使用协议与隐私协议",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                String account = binding.etAccount.getText().toString();
                if (CommonUtils.isBlank(account)) {
                    ToastUtil.showToast("请输入正确的手机号或账号~");
                    return;
                }
                String password = binding.etPsd.getText().toString();
                if (CommonUtils.isBlank(password)) {
                    ToastUtil.showToast("请输入密码~");
                    return;
                }

                // The busy label stays until a callback in goLogin restores "登录" on failure or
                // error; on success the screen closes instead.
                binding.btnLogin.setText("正在登录...");
                goLogin(account, password);


                //隐藏键盘
                KeyboardUtils.hideSoftInput(context);
            }
        });
        binding.icon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
                // Persisting the choice lets onResume restore it after the screen is paused or
                // recreated.
                SharedPrefsUtil.putValue(context, "temporaryAgree", isAgree);

            }
        });

        //字体设置点击功能
        SpannableString spanStrProtocol = new SpannableString("我已阅读并同意《用户协议》和《隐私协议》");
        // Offsets index the characters of the string. The first 《 is at index 7 and its 》 at 12,
        // so 7–13 (end exclusive) covers 《用户协议》. The second 《 is at 14 and its 》 at 19, so 14–20
        // covers 《隐私协议》. Changing the sentence means recomputing both ranges.
        spanStrProtocol.setSpan(new UseAgreementClickableSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrProtocol.setSpan(new PrivacyAgreementClickableSpan(), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped link from flashing a colored background;
        // LinkMovementMethod is what makes the spans respond to taps.
        binding.protocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.protocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocol.setText(spanStrProtocol);

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the shared watcher, which hides the icon for empty
                // text as well, so hiding it here repeats that step explicitly.
                binding.etAccount.setText("");
                binding.ivClear.setVisibility(View.GONE);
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
        // Consent is reloaded from the stored value on each resume and defaults to false.
        isAgree = SharedPrefsUtil.getValue(this, "temporaryAgree", false);
        // On that channel consent is never carried over, so the box always starts unchecked there.
        if (MyApplication.isHwChannel()) {
            isAgree = false;
        }
        // setChecked fires the checkbox listener only when the state actually changes; in that
        // case the listener writes the same value back to "temporaryAgree".
        binding.icon.setChecked(isAgree);
        // CheckPwdActivity.saveUserInfo writes the ".tnc" "username" entry after a password reset,
        // so the reset phone number shows up here.
        pref = getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        String username = pref.getString("username", "");
        if (CommonUtils.isNotBlank(username)) {
            binding.etAccount.setText(username);
        }
        // Posted to the default EventBus on every resume, not only the first one, as
        // MobileLoginActivity's finish event type.
        EventBus.getDefault().post(new MobileLoginActivity.MobileLoginActivityFinishEvent());
    }

    /**
     * 账号密码登录
     */
    private void goLogin(String userName, String password) {
        LoginManager.getInstance()
                .loginByNameV2(context,
                        userName, password,
                        new LoginBackListener<UserInitInfo>(context) {
                            @Override
                            public void success(UserInitInfo userInitInfo) {
                                // IM login is started with the returned user info before the
                                // success event goes out.
                                NimIMChatUtil.loginIM(userInitInfo, true);
                                // Every registered LoginSucEvent subscriber receives this, this
                                // activity included, so other login screens that subscribe close
                                // as well.
                                EventBus.getDefault().post(new LoginSucEvent());
                                AccountLoginActivity.this.finish();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                binding.btnLogin.setText("登录");
                            }

                            @Override
                            public void onError() {
                                binding.btnLogin.setText("登录");
                            }
                        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkBtnEnable();
        }
    };

    private void checkBtnEnable() {
        String username = binding.etAccount.getText().toString();
        String psd = binding.etPsd.getText().toString();
        // The clear icon is shown once the account is not blank and hidden only when it is
        // completely empty. For text that is blank but not empty, such as "  ", its visibility is
        // left as it was.
        if (CommonUtils.isNotBlank(username)
                && binding.ivClear.getVisibility() == View.GONE) {
            binding.ivClear.setVisibility(View.VISIBLE);
        }
        else if (TextUtils.isEmpty(username)){
            binding.ivClear.setVisibility(View.GONE);
        }

        // Example: account "abc" with an empty password disables the button; typing any non-blank
        // password then enables it.
        if (CommonUtils.isNotBlank(username) && CommonUtils.isNotBlank(psd)) {
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the destroyed activity no longer receives
        // LoginSucEvent.
        EventBusUtil.unregister(this);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "账户密码登录页";
    }

    /**
     * Carries no data; its type alone signals that a login has succeeded.
     */
    public static class LoginSucEvent {

    }
}
