/*
 * Runs the first registration screen: the user enters a phone number, an SMS code, a password and
 * an optional invite code, picks a business role and ticks the agreement box. The next-step button
 * checks the invite code, validates the form locally, has the server verify the SMS code, then
 * submits the registration through RegisterManager. After a successful registration the same
 * credentials are used to log in and start the IM session. Buyers (role "1") then go through
 * loginSuc to the main or device-check screen, and the other roles go to PerfectInfoActivity. The
 * countdown timer, the role id and the agreement flag are shared between the click handlers. The
 * EventBus registration made in initData is released in onDestroy.
 */
package com.midarel.login.ui.register;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.login.R;
import com.midarel.login.ui.LoginActivityEndEvent;
import com.midarel.login.ui.MobileTextWatcher;
import com.midarel.login.ui.PerfectInfoActivity;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.login.ui.login.PrivacyAgreementClickableSpan;
import com.midarel.login.ui.login.UseAgreementClickableSpan;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 注册
 */
public class Register1Activity extends SimpleTitleActivity {

    /**
     * Mirrors the agreement checkbox; canJumpTo2 receives it as a parameter and refuses to
     * continue while it is false.
     */
    boolean isAgree = false;    //是否已同意使用协议
    public EditText mobile;//输入手机号码
    private EditText mobileCode;//输入验证码
    private EditText password;//输入密码
    private EditText inviteEt;
    private TextView getVerificationCode;//点击获取验证码
    private ImageView keyHidden;//隐藏输入密码
    private AppCompatCheckBox icon;
    private TextView protocol;//用户协议
    private AppCompatTextView nextStep;//下一步
    /**
     * Drives the countdown on the get-code button. It is created in initUI, started only after the
     * server accepts an SMS request, and cancelled and nulled in onDestroy, so the mobile watcher
     * checks it for null.
     */
    private CountDownTimeUtil timeUtil;
    private ImageView mobileDelIv;
    private TextView roleTv;
    /**
     * Business role sent as businessRole: "1" buyer (the default, matching the first sheet item),
     * "2" supplier, "3" both. Only "1" takes the loginSuc path after registration.
     */
    private String roleId = "1";
    /**
     * Built on the first tap of the role field and reused afterwards, so the three items are added
     * once.
     */
    private StandardActionSheet actionSheetDialog;

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_reg_step_one;
    }

    @Override
    public String getTrackerName() {
        return "注册页";
    }

    @Override
    public void initTitle() {
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; while registered, onEvent closes this screen on
        // a "Register Success" message.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        inviteEt = findViewById(R.id.et_invite_code);
        // For this one package name the invite-code row is hidden, so inviteEt stays empty and
        // checkInviteCodeValid passes without a server call.
        if ("com.midarel.yft".equals(getPackageName())){
            findViewById(R.id.ll_invite_code).setVisibility(View.GONE);
        }
        mobile = (EditText) findViewById(R.id.account);
        // Enables the get-code button only while the number is valid and no countdown is running,
        // so no new request can be made mid-countdown. Example: a valid number typed during the
        // countdown leaves the button disabled until the timer's finish listener re-triggers this
        // watcher.
        mobile.addTextChangedListener(new MobileTextWatcher() {
            @Override
            public void isValidMobile(boolean isLegal) {
                if (isLegal && timeUtil != null && !timeUtil.isTicking()) {
                    getVerificationCode.setEnabled(true);
                } else {
                    getVerificationCode.setEnabled(false);
                }
            }
        });
        mobileCode = (EditText) findViewById(R.id.captcha);
        password = (EditText) findViewById(R.id.password);
        keyHidden = (ImageView) findViewById(R.id.key_hidden);
        icon = (AppCompatCheckBox) findViewById(R.id.icon);
        protocol = (TextView) findViewById(R.id.protocol);
        nextStep = (AppCompatTextView) findViewById(R.id.next_step);

        mobileDelIv = findViewById(R.id.iv_cancel);
        roleTv = findViewById(R.id.tv_role);
        roleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item writes both the visible label and roleId, so the two stay in step.
                if (actionSheetDialog == null) {
                    actionSheetDialog = new StandardActionSheet(Register1Activity.this).builder()
                            .addSheetItem("采购商", new StandardActionSheet.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    roleTv.setText("采购商");
                                    roleId = "1";
                                }
                            }).addSheetItem("供应商", new StandardActionSheet.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    roleTv.setText("供应商");
                                    roleId = "2";
                                }
                            }).addSheetItem("两者都是", new StandardActionSheet.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    roleTv.setText("两者都是");
                                    roleId = "3";
                                }
                            }).build();
                }
                actionSheetDialog.show();
            }
        });
        mobileDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also triggers the afterTextChanged watcher, which hides the
                // icon for blank input.
                mobile.setText("");
                mobileDelIv.setVisibility(View.GONE);
            }
        });
        getVerificationCode = (TextView) findViewById(R.id.get_verification_code);

        timeUtil = new CountDownTimeUtil(getVerificationCode);
        timeUtil.setFinishListener(new CountDownTimeUtil.FinishListener() {
            @Override
            public void onFinish() {
                // Setting the text to itself fires the mobile watchers again, so isValidMobile
                // re-enables the button once the countdown has stopped.
                mobile.setText(mobile.getText().toString());
            }
        });

        getVerificationCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    // The number is checked here for the toast and the focus request, and again
                    // after trimming inside sendSms.
                    if (CommonUtils.checkPhoneNumber(mobile.getText().toString())) {
                        sendSms();
                    } else {
                        DialogLoaderHelper.showToast(context, "请输入正确的手机号~");
                        mobile.requestFocus();
                    }
                } catch (Exception e) {
                    Log.e("", "getCaptcha fail", e);
                    ToastUtil.showToast("获取验证码出错，请稍后再试");
                }
            }
        });
        icon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isAgree follows the checkbox state directly.
                if (isChecked) {
                    isAgree = true;
                } else {
                    isAgree = false;
                }
            }
        });

        nextStep.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The steps are chained through callbacks: invite code check, tracker event, local
                // form validation, privacy agreement, server check of the SMS code, and finally
                // register(). Each step starts only from the success callback of the one before
                // it.
                checkInviteCodeValid(new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isValid) {
                        if (!isValid){
                            return;
                        }
                        UMTracker.sendEvent(context, "register_next");
                        String mobileNum = mobile.getText().toString();
                        String code = mobileCode.getText().toString();
                        String pwd = password.getText().toString();
                        // The privacy agreement is recorded only after the form fields and the
                        // agreement box are validated.
                        if (canJumpTo2(isAgree, mobileNum, code, pwd)) {
                            RegisterManager.getInstance().agreePrivacy();

                            // Type 1 matches the type sendSms used when the code was requested.
                            // Only a true result from the server leads to register(); a false
                            // result shows a wrong-code toast.
                            RegisterManager.getInstance().checkMobileCode(Register1Activity.this.context,
                                    mobileNum, 1, code, new ServerResponseListener<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean validateResult) {
                                            if (validateResult) {//手机验证码校验有效
                                                register();
                                            } else {
                                                ToastUtil.showToast("验证码错误~");
                                            }
                                        }

                                        @Override
                                        public void onError() {

                                        }

                                        @Override
                                        public void onFailed(String code, String msg) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }
                });

            }
        });
        // The activity itself handles this click; onClick toggles the password visibility.
        keyHidden.setOnClickListener(this);
        SpannableString spanableInfo = new SpannableString("我已阅读并同意" + resources.getString(R.string.privacy_app_name) + "《用户协议》和《隐私协议》");
        // The fixed offsets assume the app name string is five characters. The prefix is 7
        // characters, so 7 + 5 = 12 puts 《用户协议》 at 12 to 18; after 和 at 18, 《隐私协议》 sits at 19 to
        // 25.
        spanableInfo.setSpan(new UseAgreementClickableSpan(), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new PrivacyAgreementClickableSpan(), 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps the tapped link from being shaded.
        protocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        protocol.setMovementMethod(LinkMovementMethod.getInstance());//添加监听，否则没有点击事件
        protocol.setText(spanableInfo);

        // Adds a second watcher on the mobile field, next to the validity watcher added in initUI.
        setTextWatcher();
    }

    private void setTextWatcher() {
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field holds non-blank text.
                if (CommonUtils.isBlank(s.toString())) {
                    mobileDelIv.setVisibility(View.GONE);
                } else {
                    mobileDelIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reports whether registration may continue. A blank invite code counts as valid at once,
     * without a server call. A non-blank code is sent to RegisterManager, and onSuccess(true) is
     * reported only when the server accepts it; a rejection just shows a toast, so the next step
     * does not run.
     */
    private void checkInviteCodeValid(ServerResponseListener<Boolean> listener) {
        String inviteCode = inviteEt.getText().toString();
        if (StringUtil.isBlank(inviteCode)) {
            listener.onSuccess(true);
            return;
        }
        RegisterManager.getInstance().checkInviteCodeValid(context, inviteCode, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String val) {
                listener.onSuccess(true);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {
                Toast.makeText(context, "暂无此邀请码，请填写正确的邀请码", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, then cancels the countdown and drops the reference; the mobile
        // watcher treats a null timer as a disabled button.
        EventBusUtil.unregister(this);
        if (null != timeUtil) {
            timeUtil.cancel();
            timeUtil = null;
        }
    }

    /**
     * Finishes this screen when a StrEvent carrying exactly "Register Success" arrives; any other
     * message is ignored.
     */
    @Subscribe
    public void onEvent(StrEvent event) {
        if (event != null) {
            String string = event.getMsg();
            if (string.equals("Register Success")) {
                finish();
            }
        }
    }

    /**
     * Handles the back button and the password visibility toggle; other view ids cause no action.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_btn) {
            finish();
        } else if (i == R.id.key_hidden) {
            // The selected state tracks visibility: selected shows the password as plain text,
            // unselected masks it.
            if (keyHidden.isSelected()) {
                keyHidden.setSelected(false);
                password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                keyHidden.setSelected(true);
                password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor at the end so typing continues after the last character.
            password.setSelection(password.getText().length());
        }
    }

    /**
     * Called only after the server has accepted the SMS code. The fields are trimmed here, and the
     * same trimmed password goes to registerNew and later to loginByNameV2.
     */
    private void register() {
        final String mobileStr = mobile.getText().toString().trim();
        String code = mobileCode.getText().toString().trim();
        final String pwdStr = password.getText().toString().trim();

        HashMap<String, String> paramMap = transRegParamToMap(mobileStr, code, pwdStr, roleId);

        // pwdStr is sent both in the map and as a separate argument to registerNew.
        RegisterManager.getInstance().registerNew(Register1Activity.this, paramMap, pwdStr, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean regResult) {
                // Only a true result continues; a false result and the error callbacks leave the
                // user on this screen.
                if (regResult) {
                    // Passes the mobile number to registerGdt, whose body in Gdt is empty.
                    new Gdt().registerGdt(mobileStr);
                    // commit() writes synchronously, so the flag is stored before the config and
                    // login requests below are started.
                    context.getSharedPreferences(".tnc", MODE_PRIVATE).edit().putString("deviceValidateSign", "1").commit();
                    //登录初始化协议配置
                    AppConfigManager.getInstance().getAppPrivacyCfgInfo(context, new ServerResponseListener<AppConfigInfo>() {
                        @Override
                        public void onSuccess(AppConfigInfo appConfigInfo) {
                            // A null config is not saved, and the error callbacks do nothing, so
                            // the login below runs whatever this request returns.
                            if (null != appConfigInfo) {
                                AppConfigManager.getInstance().saveConfig(appConfigInfo);
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String code, String msg) {

                        }
                    });

                    // Buyers go through loginSuc, which may route to device checking; suppliers
                    // and "both" go to PerfectInfoActivity after login.
                    if ("1".equals(roleId)) {
                        LoginManager.getInstance().loginByNameV2(context, mobileStr, pwdStr, new ServerResponseListener<UserInitInfo>() {
                            @Override
                            public void onSuccess(UserInitInfo userInit) {
                                // A null user stops the flow with no navigation.
                                if (userInit == null)
                                    return;
                                final String inviteCode = inviteEt.getText().toString();
                                // The IM login starts before the invite code is handled.
                                NimIMChatUtil.loginIM(userInit, true);
                                if (StringUtil.isBlank(inviteCode)) {
                                    loginSuc();
                                    return;
                                }
                                // Submits the invite code after login. loginSuc runs on success,
                                // error and failure alike, so navigation does not depend on the
                                // invite result.
                                RegisterManager.getInstance().getInvitationValid(context, inviteCode, new ServerResponseListener<String>() {
                                    @Override
                                    public void onSuccess(String isSuccess) {
                                        loginSuc();
                                        ToastUtil.showToast("您已成功提交邀请码，邀请码为" + inviteCode);
                                    }

                                    @Override
                                    public void onError() {
                                        loginSuc();
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {
                                        loginSuc();
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String code, String msg) {

                            }
                        });
                    } else {
                        LoginManager.getInstance().loginByNameV2(context, mobileStr, pwdStr, new ServerResponseListener<UserInitInfo>() {
                            @Override
                            public void onSuccess(UserInitInfo val) {
                                if (val != null) {
                                    NimIMChatUtil.loginIM(val, true);
                                    // compPublish "1" maps to user type 2 and anything else to 1,
                                    // the same rule loginSuc uses.
                                    if ("1".equals(LoginManager.getInstance().getPersonalInfo().getCompPublish())) {
                                        LoginManager.getInstance().setUserType(2);
                                    } else {
                                        LoginManager.getInstance().setUserType(1);
                                    }
                                    // Posts LoginActivityEndEvent before opening
                                    // PerfectInfoActivity.
                                    EventBus.getDefault().post(new LoginActivityEndEvent());
                                    CommonUtils.jumpToActivities(context, PerfectInfoActivity.class);
                                }
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String code, String msg) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError() {

            }
            
            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Sets the user type from compPublish: "1" gives type 2, and any other value gives type 1, as
     * does null personal info. A bound device goes straight to main. Otherwise a non-blank mobile
     * routes to device checking with phoneNum, and a blank one to main. If personal info is null
     * on the unbound path, no screen is opened.
     */
    private void loginSuc() {
        if (LoginManager.getInstance().getPersonalInfo() != null
                && "1".equals(LoginManager.getInstance().getPersonalInfo().getCompPublish())) {
            LoginManager.getInstance().setUserType(2);
        } else {
            LoginManager.getInstance().setUserType(1);
        }

        //去设备校验，或者登录主页
        if (LoginManager.getInstance().isBindDevice()) {
            Bundle bundle = new Bundle();
            ARouterHelper.build("/activity_main/main").with(bundle).navigation();
        } else {
            Bundle bundle = new Bundle();
            if (LoginManager.getInstance().getPersonalInfo() != null) {
                bundle.putString("phoneNum", LoginManager.getInstance().getPersonalInfo().getMobile());
                if (CommonUtils.isNotBlank(LoginManager.getInstance().getPersonalInfo().getMobile())) {
                    ARouterHelper.build("/activity_login/check_device").with(bundle).navigation();
                } else {
                    ARouterHelper.build("/activity_main/main").with(bundle).navigation();
                }
            }
        }


        // Posted on every path through loginSuc, whether or not a route was opened, before this
        // screen finishes.
        EventBus.getDefault().post(new LoginActivityEndEvent());
        EventBus.getDefault().post(new AccountLoginActivity.LoginSucEvent());
        finish();
    }

    /**
     * Builds the registerNew request body: the three form values, roleId as businessRole, the two
     * channel values from NetConstManager, a fixed "app" first source channel, and the device
     * model and OS.
     */
    private HashMap<String, String> transRegParamToMap(String mobileStr, String code, String pwdStr, String roleId) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", mobileStr);
        paramMap.put("mobileCode", code);
        paramMap.put("password", pwdStr);
        paramMap.put("businessRole", roleId);
        String channelType = NetConstManager.getNetConst().getFirstChannel();
        paramMap.put("channelType", channelType);
        paramMap.put("fromChannelFirst", "app");
        paramMap.put("fromChannelSecond", NetConstManager.getNetConst().getSecondChannel());
        paramMap.put("deviceType", Build.MODEL);
        // Example: a Build.VERSION.RELEASE of "13" gives deviceOs "Android13", with no space.
        paramMap.put("deviceOs", "Android" + Build.VERSION.RELEASE);
        return paramMap;
    }

    /**
     * The number is validated again after trimming. The countdown starts only when the server
     * accepts the request, and each failure path cancels it so isValidMobile can re-enable the
     * button.
     */
    private void sendSms() {
        if (CommonUtils.checkPhoneNumber(mobile.getText().toString().trim())) {
            RegisterManager.getInstance().sendMobileCode(context,
                    mobile.getText().toString().trim(), 1, new ServerResponseListener<ValidCodeInfo>() {
                        @Override
                        public void onSuccess(ValidCodeInfo info) {
                            timeUtil.runTimer();
                            DialogLoaderHelper.showToast(context, "验证码已发送，请注意查收~");
                        }

                        @Override
                        public void onError() {
                            timeUtil.cancel();

                        }
                        @Override
                        public void onFailed(String code, String msg) {
                            timeUtil.cancel();
                            // Server codes are matched exactly. account_exits means the number is
                            // already registered: it is saved as username in the .tnc preferences,
                            // and the user is sent to the login screen while this screen finishes.
                            if (code.equals("account_exits")) {
                                DialogLoaderHelper.showToast(context, "此手机已注册，您可以直接登录");
                                context.getSharedPreferences(".tnc", MODE_PRIVATE).edit().putString("username", mobile.getText().toString()).apply();
                                ARouterHelper.build("/activity_login/login").navigation();
                                finish();
                            } else if (code.equals("mobile_empty")) {
                                DialogLoaderHelper.showToast(Register1Activity.this, "手机号码不能为空");
                            } else if (code.equals("valid_code_over_count")) {
                                DialogLoaderHelper.showToast(Register1Activity.this, "验证码发送次数超过限制");
                            } else {
                                // Any other code shows a generic send-failure toast.
                                DialogLoaderHelper.showToast(Register1Activity.this, "验证码发送失败，请重新获取~");
                            }
                        }
                    });
        } else {
            timeUtil.cancel();
            Toast.makeText(this, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: blank
     * mobile, malformed mobile, blank code, blank password, password rule, agreement, role.
     * Example: an empty mobile field reports a missing number, not a malformed one. isAgree comes
     * from the parameter and roleId from the field.
     */
    public boolean canJumpTo2(boolean isAgree, String mobileStr, String code, String pwd) {
        if (CommonUtils.isBlank(mobileStr)) {
            Toast.makeText(context, "请输入手机号~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!CommonUtils.checkPhoneNumber(mobileStr)) {
            Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (CommonUtils.isBlank(code)) {
            Toast.makeText(context, "请输入验证码~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (CommonUtils.isBlank(pwd)) {
            Toast.makeText(context, "请输入密码~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!CommonUtils.checkPassword(pwd)) {
            Toast.makeText(context, "密码不符合规则，请重新输入~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isAgree) {
            Toast.makeText(context, "您还未同意" + resources.getString(R.string.privacy_app_name) + "用户使用协议与隐私协议", Toast.LENGTH_SHORT).show();
            return false;
        }

        if ("-1".equals(roleId)) {
            Toast.makeText(context, "请您选择角色", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

}
