/*
 * Runs a device check by SMS code for the phone number passed in the intent extras, and sends a
 * code as soon as the screen opens. The confirm button checks the typed code and sends it with the
 * number to LoginManager.bindDevice; on success it opens the main route and closes this screen. A
 * countdown on the get-code view starts before each send request and is cancelled when that
 * request fails, errors or the activity is destroyed. The toolbar menu item and the back key both
 * log out and return to AccountLoginActivity instead of leaving the device check.
 */
package com.midarel.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityDeviceCheckBinding;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.view.TncToolBar;

public class CheckDeviceActivity extends BaseTitleViewBindingActivity<LoginActivityDeviceCheckBinding> {

    /**
     * Defaults to an empty string, so a missing extra is rejected by the isBlank checks in the
     * confirm handler and in sendSms rather than causing a null dereference.
     */
    private String phoneNum = "";

    /**
     * Built in initUI around the get-code view, and cleared to null in onDestroy.
     */
    private CountDownTimeUtil timeUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgGreyAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Both the intent and its extras are checked; if either is absent, phoneNum keeps its
        // empty default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            phoneNum = getIntent().getExtras().getString("phoneNum", "");
        }
    }

    @Override
    public void initUI() {
        // Must be created before the sendSms call at the end of initUI, because sendSms calls
        // runTimer on it.
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode, true);
        binding.tvSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Checks run in a fixed order: the phone number, then an empty code, then the code
                // format. Each failure shows a toast and returns before any network call.
                if (CommonUtils.isBlank(phoneNum)) {
                    Toast.makeText(context, "未获取到正确的手机号~", Toast.LENGTH_SHORT).show();
                    return;
                }
                String validCode = binding.etMain.getText().toString();
                if (CommonUtils.isBlank(validCode)) {
                    Toast.makeText(context, "请输入正确的验证码~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CommonUtils.checkCaptcha(validCode)) {
                    Toast.makeText(context, "请输入正确的验证码~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button shows an in-progress label while the request runs, and every callback
                // (success, failure and error) puts the confirm label back.
                binding.tvSure.setText("设备验证中...");
                LoginManager.getInstance().bindDevice(context, phoneNum, validCode, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        binding.tvSure.setText("确定");
                        // The main route is opened with no extras, and finish removes this screen
                        // so that back does not return to it.
                        BaseActivityIntentUtil.onLoginSuccessStartActivity(context, "/activity_main/main", null);
                        finish();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        binding.tvSure.setText("确定");
                        ToastUtil.showToast(errorMessage);
                    }

                    @Override
                    public void onError() {
                        binding.tvSure.setText("确定");
                    }
                });
            }
        });
        binding.tvGetValidCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                sendSms();
            }
        });

        StringBuilder mPhoneStr = new StringBuilder();
        if (CommonUtils.isNotBlank(phoneNum)) {
            // Masks the middle digits. For example, "13812345678" becomes substring(0,3) "138" +
            // "****" + substring(7) "5678", giving "138****5678".
            mPhoneStr.append(phoneNum.substring(0, 3)).append("****").append(phoneNum.substring(7));
            binding.tvPhone.setText(mPhoneStr.toString());
        }

        binding.etMain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Enables confirm whenever the field has any text; the click handler still
                // validates the format.
                binding.tvSure.setEnabled(charSequence != null && charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Shows the keyboard on the code field after a 100 ms delay, run on the UI thread.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, binding.etMain);
            }
        }, 100L);

        // Requests a code automatically on open; sendSms checks the number first.
        sendSms();
    }

    @Override
    public void initBaseTitle() {
        unifyTitleGrey();
        binding.myToolbar.addMenu("切换账户");
        binding.myToolbar.setMenuTextColor(R.color.text_color_priority);
        // The click index is not checked, so any menu item click runs changeAccount; only the one
        // item added above exists.
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int index) {
                super.onMenuClick(index);
                changeAccount();
            }
        });
    }

    /**
     * Logs out through goLogoutV2 and always ends on AccountLoginActivity. Only on success does it
     * also log out of the NIM chat session and finish this activity; on failure or error it opens
     * the login screen with this activity still open.
     */
    private void changeAccount() {
        LoginManager.getInstance().goLogoutV2(context, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                NimIMChatUtil.nimLogout();
                context.finish();
                CommonUtils.jumpTo(context, AccountLoginActivity.class);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                CommonUtils.jumpTo(context, AccountLoginActivity.class);
                ToastUtil.showToast(errorMessage);
            }

            @Override
            public void onError() {
                CommonUtils.jumpTo(context, AccountLoginActivity.class);
            }
        });
    }

    private void sendSms() {
        // If the number is blank or fails the format check, the timer is not started and no
        // request is sent.
        if (CommonUtils.isBlank(phoneNum) || !CommonUtils.checkPhoneNumber(phoneNum)) {
            Toast.makeText(this, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Starts the countdown before the request so the button reacts at once; onFailed and
        // onError cancel it again.
        timeUtil.runTimer();
        RegisterManager.getInstance().sendMobileCode(context, phoneNum, 6, new ServerResponseListener<ValidCodeInfo>() {
            @Override
            public void onSuccess(ValidCodeInfo info) {
                ToastUtil.showToast("验证码已发送，请注意查收~");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                timeUtil.cancel();
                ToastUtil.showToast(errorMessage);
            }

            @Override
            public void onError() {
                timeUtil.cancel();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The back key runs the same logout and account-switch path as the menu item, instead of
        // simply closing the screen.
        changeAccount();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset let the countdown be cancelled once, even if initUI never ran.
        if (timeUtil != null) {
            timeUtil.cancel();
            timeUtil = null;
        }
    }
}
