/*
 * Offers the login choices (WeChat, phone, account, Weibo, Douyin) and lets any of them start only
 * after the user ticks the agreement checkbox. The agreement state lives in the isAgree field and
 * is mirrored into the shared preference "temporaryAgree", so it survives leaving and re-entering
 * this screen. The WeChat and phone paths show a shared progress dialog, which is closed by their
 * callbacks or in onPause. The screen subscribes to EventBus between onCreate and onDestroy and
 * finishes when a login-success or login-end event arrives. Pressing back twice within two seconds
 * exits the app.
 */
package com.midarel.login.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.ActivityChooseLoginBinding;
import com.midarel.login.ui.LoginActivityEndEvent;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.manager.thrid.WeiboManager;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;

public class ChooseLoginActivity extends BaseViewBindingActivity<ActivityChooseLoginBinding> {


    /**
     * Shared by the WeChat and phone paths: opened before each request and closed in every
     * callback of those paths and in onPause; it is created in initBaseUI, so onPause relies on
     * that having run.
     */
    private MobileLoginActivity.ProgressDialogHandler progressDialogHandler;

    /**
     * Kept equal to the checkbox by its listener, and read by the isAgree() gate that every login
     * button calls first.
     */
    private boolean isAgree = false;//阅读用户协议


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
        // Resetting to false means each new instance starts unchecked. onResume then reads the
        // value back, so a tick only carries over while this instance lives, for example after
        // returning from the account login screen.
        SharedPrefsUtil.putValue(this, "temporaryAgree", false);
        // Needed for the two @Subscribe handlers below to receive events; it is paired with the
        // unregister in onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * A login done on the screens this one opened (account, phone, register, find password): the
     * main screen is reached, so the login choice ends with them.
     */
    @Subscribe
    public void onEventMainThread(AccountLoginActivity.LoginSucEvent event) {
        finish();
    }

    @Subscribe
    public void onEventMainThread(LoginActivityEndEvent event) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        SpannableString sp = new SpannableString("新手机号将自动注册，已阅读并同意《用户协议》和《隐私协议》");
        // The offsets must match the text exactly: 0 to 10 covers the first clause with its comma,
        // 16 to 22 the first bracketed title, and 23 to 29 the second. Changing the wording means
        // recounting all three ranges.
        sp.setSpan(new NewPhoneClickableSpan(), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new UseAgreementClickableSpan(), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new PrivacyAgreementClickableSpan(), 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        // LinkMovementMethod is what lets the clickable spans receive taps, and the transparent
        // highlight stops a tapped span from showing a coloured background.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol.setText(sp);

        progressDialogHandler = new MobileLoginActivity.ProgressDialogHandler(context);

        // Also fires when onResume calls setChecked, so the preference is rewritten with whatever
        // value onResume settled on.
        binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
                SharedPrefsUtil.putValue(context, "temporaryAgree", isAgree);
            }
        });

        binding.tvWxLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Every login entry starts with this gate, which shows a toast and stops the click
                // while the box is unticked.
                if (!isAgree()) return;
                progressDialogHandler.initProgressDialog();
                // The callback is set before login is started so the result has somewhere to go;
                // on success the IM login uses the user info LoginManager now holds.
                WeChatManager.newInstance().setCallBack(new WeChatManager.WXLoginCallBack() {
                    @Override
                    public void loginSuccess() {
                        NimIMChatUtil.loginIM(LoginManager.getInstance().getUserInitInfo(), true);
                        progressDialogHandler.dismissProgressDialog();
                    }

                    @Override
                    public void loginFail() {
                        progressDialogHandler.dismissProgressDialog();
                    }
                });
                WeChatManager.newInstance().login(context);
            }
        });

        binding.tvPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree()) return;
                // The dialog opened here is closed by getLoginSecret on each of its outcomes.
                progressDialogHandler.initProgressDialog();
                getLoginSecret();
            }
        });


        binding.tvAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isAgree()) return;
                CommonUtils.jumpTo(context, AccountLoginActivity.class);
            }
        });

        binding.ivWeibo.setOnClickListener(view -> {
            if (!isAgree()) return;
            WeiboManager.newInstance().setCallBack(new WeiboManager.WeiboLoginCallBack() {
                @Override
                public void loginSuccess() {
                    ToastUtil.showToast("微博登录成功");
                }

                @Override
                public void loginFail() {
                    ToastUtil.showToast("微博登录失败");
                }
            });
            WeiboManager.newInstance().login(context);
        });

        binding.ivDy.setOnClickListener(view -> {
            if (!isAgree()) return;
            // The authorisation result goes to the activity named in callerLocalEntry rather than
            // back to this screen.
            DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
            Authorization.Request request = new Authorization.Request();
            request.scope = "user_info";     //这里指应用需要获取的权限
            request.callerLocalEntry = "com.cn.elvilix.douyinapi.DouYinEntryActivity";   //授权回调Activity的路径
            douYinOpenApi.authorize(request);
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI, which needs them to complete the flows it
        // started.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the Huawei channel the stored tick is ignored. setChecked then fires the listener,
        // which stores false as well.
        isAgree = SharedPrefsUtil.getValue(this, "temporaryAgree", false);
        if (MyApplication.isHwChannel()){//在华为渠道下，默认阅读协议按钮为未勾选
            isAgree=false;
        }
        binding.cb.setChecked(isAgree);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any open dialog whenever the screen loses focus, for example when another app
        // opens for authorisation.
        progressDialogHandler.dismissProgressDialog();
    }

    /**
     * Fetches a secret string from the server and hands it to the one-tap phone auth SDK. Only
     * when the SDK reports a usable environment does it open the one-tap mobile login route; an
     * unusable environment, a failure or an error all fall back to the verify-code login screen,
     * and each path closes the dialog first.
     */
    private void getLoginSecret() {
        LoginManager.getInstance().getLoginPhoneSecret(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(MyApplication.app(), null);
                mPhoneNumberAuthHelper.setAuthSDKInfo(data);

                boolean is_check_env = mPhoneNumberAuthHelper.checkEnvAvailable();
                if (is_check_env) {
                    progressDialogHandler.dismissProgressDialog();
                    ARouterHelper.build("/activity_login/mobile_login").navigation();
                } else {
                    progressDialogHandler.dismissProgressDialog();
                    CommonUtils.jumpTo(context, VerifyCodeLoginActivity.class);
                }


            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                progressDialogHandler.dismissProgressDialog();
                CommonUtils.jumpTo(context, VerifyCodeLoginActivity.class);

            }

            @Override
            public void onError() {
                progressDialogHandler.dismissProgressDialog();
                CommonUtils.jumpTo(context, VerifyCodeLoginActivity.class);
            }
        });
    }


    /**
     * Shares its name with the field: it returns the field's value and, when that is false, also
     * shows the reminder toast.
     */
    private boolean isAgree() {
        if (!isAgree) {
            Toast.makeText(context, "您还未同意" + resources.getString(R.string.privacy_app_name)
                    + "用户使用协议与隐私协议", Toast.LENGTH_SHORT).show();
        }
        return isAgree;
    }


    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always count as "more than 2000 ms ago".
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Worked example: a press at t shows the toast and stores t. A second press at t+1500
            // exits, while one at t+2500 shows the toast again and stores t+2500.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                MyApplication.exit();
            }
            // Returning true consumes the back key, so the default behaviour of closing just this
            // activity never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
