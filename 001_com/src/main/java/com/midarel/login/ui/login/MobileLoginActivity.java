/*
 * Runs one-tap phone-number login through PhoneNumberAuthHelper and falls back to other login
 * screens when that fails. initData creates the helper with mTokenListener and creates the
 * progress handler. initBaseUI then shows the progress dialog, styles the auth page in
 * configLoginTokenPort and asks for a token in startLogin, so it depends on initData having run
 * first. The token arrives in mTokenListener, which either exchanges it through LoginManager or
 * routes to a fallback screen, mostly via gotoVerifyLogin. Teardown in onDestroy and in both
 * EventBus handlers detaches the listener and closes the auth page.
 */
package com.midarel.login.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityBindLoginMobileBinding;
import com.midarel.login.third.ui.BindThirdAccountActivity;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MobileLoginActivity extends BaseViewBindingActivity<LoginActivityBindLoginMobileBinding> {

    /**
     * Set in initData and used by startLogin, configLoginTokenPort, the token callbacks and
     * gotoVerifyLogin; the teardown paths check it for null first.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper;

    /**
     * Holds the last token passed to loginByMobileV2.
     */
    private String token;

    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Privacy consent. configLoginTokenPort loads it from the "temporaryAgree" preference and
     * forces it to false on the Hw channel. It sets the auth page's initial checkbox state and is
     * passed on as "isAgree" by gotoVerifyLogin.
     */
    private boolean isAgree = false;

    /**
     * Receives the helper's results. Each callback first dismisses the progress dialog, then
     * parses the JSON into TokenRet with fastjson; a parse exception is treated the same as a null
     * result.
     */
    private TokenResultListener mTokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(final String ret) {
            Log.d("testt", "onTokenSuccess");
            mProgressDialogHandler.dismissProgressDialog();
            // Parsing and the follow-up login run on the UI thread because they open dialogs and
            // navigate.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TokenRet innerRet = null;
                    try {
                        innerRet = JSON.parseObject(ret, TokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An unparsable payload leaves the auth page as it is, and nothing else
                    // happens.
                    if (innerRet == null){
                        return;
                    }
                    // Code 600001 also returns here, so only other codes go on to log in.
                    if ("600001".equals(innerRet.getCode())) {

                        return;
                    }
                    // Records privacy agreement with RegisterManager before the token is exchanged
                    // for a session.
                    RegisterManager.getInstance().agreePrivacy();
                    token = innerRet.getToken();
                    // Exchanges the token for UserInitInfo; the listener is created with this
                    // activity's context.
                    LoginManager.getInstance().loginByMobileV2(MyApplication.app(), token, new LoginBackListener<UserInitInfo>(context) {
                        @Override
                        public void success(UserInitInfo userInitInfo) {
                            // On success, the IM session is started and the main screen is opened.
                            // LoginSucEvent is then posted so subscribed screens such as
                            // VerifyCodeLoginActivity finish, and the auth page is closed last.
                            NimIMChatUtil.loginIM(userInitInfo, true);
                            BaseActivityIntentUtil.onLoginSuccessStartActivity(context, "/activity_main/main", null);
                            EventBus.getDefault().post(new AccountLoginActivity.LoginSucEvent());
                            mAlicomAuthHelper.quitLoginPage();
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            // A disabled account gets a dialog: its close button falls back to
                            // gotoVerifyLogin and its call button dials R.string.service_phone.
                            // Any other failure code falls back directly.
                            if ("sso_member_disable_already".equals(code)) {
                                new AlertDialog(context, 2).builder().setMsg("您的账号已禁用，如需了解如何解封，请拨打热线：" + context.getString(R.string.service_phone))
                                        .setNegativeButton("关闭", view -> gotoVerifyLogin())
                                        .setPositiveButton("拨打电话", view -> {
                                            Intent intents = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.service_phone)));
                                            // NEW_TASK lets the dial intent start whether or not
                                            // context is an Activity.
                                            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intents);
                                        }).show();
                            } else {
                                gotoVerifyLogin();
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    });
                }
            });
        }

        @Override
        public void onTokenFailed(String ret) {
            // Unlike onTokenSuccess, parsing here runs on the calling thread, and only the
            // navigation is posted to the UI thread.
            Log.e("onTokenFailed", "ret = " + ret);
            mProgressDialogHandler.dismissProgressDialog();
            TokenRet innerRet = null;
            try {
                innerRet = JSON.parseObject(ret, TokenRet.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An unparsable failure payload falls back to gotoVerifyLogin.
            if (innerRet == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoVerifyLogin();
                    }
                });
                return;
            }
            // Codes 700001 and 700000 both fall back to gotoVerifyLogin. For 700000 the auth page
            // is quit first, and gotoVerifyLogin quits it again. Any other code opens the
            // verify-code screen directly and leaves the auth page open.
            if ("700001".equals(innerRet.getCode())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoVerifyLogin();
                    }
                });
            } else if ("700000".equals(innerRet.getCode())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAlicomAuthHelper.quitLoginPage();
                        gotoVerifyLogin();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ARouterHelper.build("/activity_login/verify_code_login").navigation();
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        //注册EventBus
        EventBusUtil.register(this);
        //初始化SDK
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(MyApplication.app(), mTokenListener);
        // The handler holds context weakly; it must exist before initBaseUI calls
        // initProgressDialog.
        mProgressDialogHandler = new ProgressDialogHandler(context);
    }

    @Override
    public void initBaseUI() {
        // Order matters: the dialog is shown and the auth page styled before getLoginToken is
        // called.
        mProgressDialogHandler.initProgressDialog();
        configLoginTokenPort();
        startLogin();
    }


    private void startLogin(){
        // Requests the token with a timeout value of 5000; the result arrives asynchronously at
        // mTokenListener.
        mAlicomAuthHelper.getLoginToken(MyApplication.app(), 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void configLoginTokenPort() {
        // On the Hw channel the privacy box always starts unchecked, whatever the saved preference
        // holds.
        isAgree = SharedPrefsUtil.getValue(this, "temporaryAgree", false);
        if (MyApplication.isHwChannel()){
            isAgree = false;
        }
        // Custom body view. Its "other login" text opens the verify-code screen through its own
        // click listener, not through the CustomInterface.
        View other = LayoutInflater.from(MyApplication.app()).inflate(R.layout.login_item_wx_login, null);
        TextView tvOtherLogin = (TextView) other.findViewById(R.id.tv_other_login);
        tvOtherLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterHelper.build("/activity_login/verify_code_login").navigation();
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view is full width, pushed down by
        // the qb_px_218 top margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.qb_px_218), 0, 0);
        other.setLayoutParams(layoutParams);
        // Clears any XML and view configs registered earlier, so only the view added below is
        // attached.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        mAlicomAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(other)
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                    }
                })
                .build());
        // Orientation value passed to setScreenOrientation: 7 by default, and 3 only when the
        // device runs exactly API 26 (Android O).
        int sensor = 7;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            sensor = 3;
        }
        // Sizes come from resources in two ways: UIUtil.getDpSize for offsets and text sizes, and
        // px2dip of getDimension for the login button. Check which conversion a setter uses before
        // changing its dimen.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyOffsetY((int) UIUtil.getDpSize(context, R.dimen.qb_px_94))
                .setPrivacyTextSizeDp(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_14)))
                .setPrivacyState(isAgree)
                .setAppPrivacyOne("《用户协议》", RegisterManager.getInstance().getUserProtocolUrl())
                .setAppPrivacyTwo("《隐私协议》", RegisterManager.getInstance().getPrivacyProtocolUrl())
                .setAppPrivacyColor(Color.GRAY, ContextCompat.getColor(context, R.color.theme_color_btn_text))
                .setStatusBarColor(Color.WHITE)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNumFieldOffsetY((int) UIUtil.getDpSize(context, R.dimen.qb_px_15))
                .setNumberColor(UIUtil.getColor(context, R.color.text_color_priority))
                .setNumberSize((int) UIUtil.getDpSize(context, R.dimen.qb_px_23))
                .setLogBtnOffsetY(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_153)))
                .setLogBtnHeight(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_40)))
                .setLogBtnMarginLeftAndRight(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_25)))
                .setLogBtnBackgroundDrawable(context.getResources().getDrawable(R.drawable.selector_btn_main_background, null))
                .setLogBtnTextColor(UIUtil.getColor(context, R.color.selector_color_btn_main_text))
                .setSwitchOffsetY_B((int) UIUtil.getDpSize(context, R.dimen.qb_px_35))
                .setSwitchAccText("切换到其他方式")
                .setSwitchAccTextColor(UIUtil.getColor(context, R.color.text_color_light_1))
                .setSwitchAccTextSizeDp((int) UIUtil.getDpSize(context, R.dimen.qb_px_14))
                .setSloganTextColor(Color.parseColor("#a5a5a7"))
                .setSloganHidden(true)
                .setNavReturnHidden(true)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setCheckboxHidden(false)
                .setScreenOrientation(sensor)
                .create());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog and detaches mTokenListener so no late callback reaches this destroyed
        // activity. It then hides the SDK loading view, quits the auth page and unregisters from
        // EventBus.
        mProgressDialogHandler.dismissProgressDialog();
        //清理使用的资源
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            mAlicomAuthHelper.quitLoginPage();
        }

        EventBusUtil.unregister(this);
    }

    @Override
    public String getTrackerName() {
        return "手机号登录";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(BindThirdAccountActivity.ThirdLoginSucEvent event){
        mProgressDialogHandler.dismissProgressDialog();
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            mAlicomAuthHelper.quitLoginPage();
        }
        finish();

    }

    @Subscribe
    public void onEventMainThread(MobileLoginActivityFinishEvent event){
        mProgressDialogHandler.dismissProgressDialog();
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            mAlicomAuthHelper.quitLoginPage();
        }
        finish();

    }

    /**
     * Empty marker event posted on EventBus to finish MobileLoginActivity.
     */
    public static class  MobileLoginActivityFinishEvent{

    }

    /**
     * Owns one loading dialog, driven directly or through the SHOW_PROGRESS_DIALOG and
     * DISMISS_PROGRESS_DIALOG messages.
     */
    public static class ProgressDialogHandler extends Handler {
        public static final int SHOW_PROGRESS_DIALOG = 1;
        public static final int DISMISS_PROGRESS_DIALOG = 2;
        /**
         * Weak, so the handler does not keep the activity alive after it is destroyed.
         */
        private final WeakReference<Context> mContextReference;
        /**
         * Cleared to null by dismissProgressDialog once the dialog is dismissed.
         */
        private Dialog pd;

        public ProgressDialogHandler(Context context) {
            super();
            mContextReference = new WeakReference<Context>(context);
        }

        public void initProgressDialog() {
            // 屏蔽 Home 和搜索键
            DialogInterface.OnKeyListener finalOnKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consumes HOME and SEARCH key events and lets other keys through; with
                    // setCancelable(false), BACK does not dismiss the dialog either.
                    if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    }
                    return false;
                }
            };
            // If the context has already been collected, no dialog is created and pd is left
            // unchanged.
            if (mContextReference.get() == null) {
                return;
            }
            pd = new android.app.AlertDialog.Builder(mContextReference.get(), 3).create();
            pd.setOnKeyListener(finalOnKeyListener);
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            boolean mIsProgressDialogShowing = pd.isShowing();
            if (!mIsProgressDialogShowing) {
                pd.show();
            }
            // The content view is set after show() so it replaces the layout AlertDialog installs
            // when it is first shown.
            pd.setContentView(com.midarel.lib.R.layout.loading_process_dialog_anim);
        }

        public void dismissProgressDialog() {
            // Only a showing dialog is dismissed and cleared, so calling this again, or before
            // init, does nothing.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
                pd = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            switch (msg.what) {
                case SHOW_PROGRESS_DIALOG:
                    initProgressDialog();
                    break;
                case DISMISS_PROGRESS_DIALOG:
                    dismissProgressDialog();
                    break;
            }
        }

    }

    /**
     * Falls back to the "/activity_login/login" route with the current consent under the key
     * "isAgree", then closes the auth page.
     */
    private void gotoVerifyLogin(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAgree", isAgree);
        ARouterHelper.build("/activity_login/login").with(bundle).navigation();
        mAlicomAuthHelper.quitLoginPage();
    }
}
