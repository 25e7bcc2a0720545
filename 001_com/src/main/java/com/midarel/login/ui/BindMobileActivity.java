/*
 * Binds a phone number to the logged-in account through two steps. First, tapping "get code"
 * checks the number, starts a countdown on that button, and asks RegisterManager to send an SMS
 * code. Second, the OK button checks the password, number and code, then calls the user service's
 * bindMobile over RxJava. On success the cached personal info and the bind flags in LoginManager
 * are updated, and the screen closes. The countdown is created in initUI, and it is cancelled when
 * sending fails and when the activity is destroyed.
 */
package com.midarel.login.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.login.databinding.LoginActivityBindMobileBinding;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindMobileActivity extends BaseTitleViewBindingActivity<LoginActivityBindMobileBinding> {

    /**
     * Default title, which is also placed in the result toasts, e.g. "绑定手机号成功~".
     */
    private String title = "绑定手机号";
    private CountDownTimeUtil timeUtil;//防多次点击时间工具类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar style is set before super.onCreate so it applies when the base class
        // builds the window.
        setStatusBarBgGreyAndTextBlack();
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        // With no intent or no extras, the default title is kept rather than throwing.
        if(getIntent() != null && getIntent().getExtras() != null){
            title = getIntent().getExtras().getString("title", "绑定手机号");
        }
    }
    private void sendSms() {
        String mobile = binding.etMobile.getText().toString();
        if (!ValidateUtils.validatePhoneNumber(mobile)) {
            Toast.makeText(this, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown starts before the request returns, so the button stays locked while the
        // send is in flight. onFailed and onError cancel it so the user can ask again.
        timeUtil.runTimer();
        RegisterManager.getInstance().sendMobileCode(context, mobile, 3, new ServerResponseListener<ValidCodeInfo>() {
            @Override
            public void onSuccess(ValidCodeInfo validInfo) {
                DialogLoaderHelper.showToast(BindMobileActivity.this, "验证码已发送，请注意查收~");
            }

            @Override
            public void onFailed(String code, String msg) {
                timeUtil.cancel();
                // The server code "account_exits" gets the "already bound" message, and any other
                // failure code gets a generic "resend" message.
                if (code.equals("account_exits")) {
                    DialogLoaderHelper.showToast(BindMobileActivity.this, "手机号已被绑定~");
                } else {
                    DialogLoaderHelper.showToast(BindMobileActivity.this, "验证码发送失败，请重新获取~");
                }
            }

            @Override
            public void onError() {
                timeUtil.cancel();
            }
        });
    }


    /**
     * The checks run in a fixed order: password not blank, number not blank, number format, code
     * not blank, then code format. The first one that fails shows a toast and returns, and nothing
     * is sent.
     */
    private void bindMobile() {
        String oldPsd = binding.etOldPsd.getText().toString();
        if(CommonUtils.isBlank(oldPsd)){
            Toast.makeText(this, "请输入您的密码~", Toast.LENGTH_SHORT).show();
            return;
        }
        String mobile = binding.etMobile.getText().toString();
        if(CommonUtils.isBlank(mobile)){
            Toast.makeText(this, "请输入手机号~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ValidateUtils.validatePhoneNumber(mobile)) {
            Toast.makeText(this, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        }
        String validCode = binding.etValidCode.getText().toString();
        if(CommonUtils.isBlank(validCode)){
            Toast.makeText(this, "请输入验证码~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CommonUtils.checkCaptcha(validCode)) {
            Toast.makeText(this, "验证码有误~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The device model and "Android" plus the release are passed with the request; a release
        // of "13" gives "Android13" with no space. HttpResultFunc maps the HTTP result. The
        // network call runs on the io scheduler, and the callbacks run on the main thread.
        LoginManager.getInstance().getUserService().bindMobile(oldPsd, mobile, validCode,
                android.os.Build.MODEL, "Android" + android.os.Build.VERSION.RELEASE)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // The local state is updated to match the server before finishing: the
                        // cached mobile, the device-bound flag and the mobile-bound flag.
                        LoginManager.getInstance().getPersonalInfo().setMobile(mobile);
                        LoginManager.getInstance().setDeviceBind();
                        LoginManager.getInstance().setMobileBind();
                        Toast.makeText(context, title + "成功~", Toast.LENGTH_SHORT).show();
                        BindMobileActivity.this.finish();
                    }
                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        // Only ApiException errors are turned into messages here, and this
                        // listener shows nothing for any other Throwable.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            String errCode = apiException.getErrorCode();
                            if (errCode.equals("valid_code_error")) {
                                DialogLoaderHelper.showToast(context, "验证码有误~");
                            } else if(errCode.equals("error")) {
                                // For the generic "error" code, the server's own message is shown
                                // as is.
                                DialogLoaderHelper.showToast(context,apiException.getErrorMsg());
                            }else if(errCode.equals("valid_code_time_out")) {
                                DialogLoaderHelper.showToast(context, "验证码错误，请重新获取~");
                            } else {
                                // Any unrecognised error code falls back to the title plus "失败！",
                                // e.g. "绑定手机号失败！".
                                Toast.makeText(context, title + "失败！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, context, true));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Activity销毁时，取消倒计时
        if (timeUtil != null) {
            // The timer is cancelled so it stops ticking against a destroyed view, and the field
            // is cleared so the view reference is dropped.
            timeUtil.cancel();
            timeUtil = null;
        }
    }

    @Override
    public void initUI() {
        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                bindMobile();
            }
        });
        // The timer drives tvGetValidCode, the same view whose click calls sendSms, so the
        // countdown appears on that button.
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode, true);
        timeUtil.setFinishListener(new CountDownTimeUtil.FinishListener() {
            @Override
            public void onFinish() {
                // Setting the field to its current text still notifies any text watchers on
                // etMobile when the countdown ends.
                binding.etMobile.setText(binding.etMobile.getText().toString());
            }
        });
        binding.tvGetValidCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSms();
            }
        });
    }

    @Override
    public void initBaseTitle() {
        unifyTitleGrey();
        // Uses the title from initData, so initData must have run before the title bar is built.
        binding.myToolbar.setTitle(title);
    }

}
