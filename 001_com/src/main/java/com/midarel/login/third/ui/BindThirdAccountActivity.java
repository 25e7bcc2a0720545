/*
 * Collects a phone number and SMS code so that a third-party sign-in identity can be attached to a
 * mobile account. That identity is the channel type, unionId, nickname, avatar, region and sex
 * passed in through the intent extras. initData copies the extras into fields, and initUI wires up
 * the inputs, the agreement checkbox and the buttons. Tapping the login button runs
 * bindThirdAccount, which on success logs into IM, posts ThirdLoginSucEvent and closes the screen.
 * If sendValidCode gets third_ago_bound from the server, it swaps the login button's listener for
 * a register-then-channel-login path; an account_not_exits answer from binding forwards everything
 * collected to a password route.
 */
package com.midarel.login.third.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityBindThirdBindBinding;
import com.midarel.login.ui.login.PrivacyAgreementClickableSpan;
import com.midarel.login.ui.login.UseAgreementClickableSpan;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方授权登录，账号绑定手机号页面
 */

public class BindThirdAccountActivity extends BaseTitleViewBindingActivity<LoginActivityBindThirdBindBinding> {
    // 倒计时工具类
    private CountDownTimeUtil timeUtil;
    /**
     * These identity fields start as empty strings, so the isNotBlank checks in bindThirdAccount
     * and the contains checks after registration never see null, even when the activity opens
     * without extras.
     */
    private String thirdChannelType = "";
    private String unionId = "";
    private String avatar = "";
    private String nickname = "";
    /**
     * The region and sex fields have no initializer, so they stay null when no extras bundle
     * arrives; they are only forwarded to registerNew and to the password route.
     */
    private String thirdProvince;
    private String thirdCity;
    private String thirdCounty;
    private String thirdSex;
    /**
     * Mirrors the agreement checkbox. It is seeded from the isAgree extra, forced to false on the
     * Hw channel in initUI, and updated on every check change; both the bind path and the register
     * path read it at click time.
     */
    private boolean isAgree = false;
    private boolean isOldUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            thirdChannelType = bundle.getString("thirdChannelType", "");
            unionId = bundle.getString("unionId", "");
            avatar = bundle.getString("avatar", "");
            nickname = bundle.getString("nickname", "");
            isAgree = bundle.getBoolean("isAgree", false);
            // These four calls reread the same extras bundle; Bundle.getString returns the
            // empty-string default when a key is absent or maps to null.
            thirdProvince = getIntent().getExtras().getString("thirdProvince", "");
            thirdCity = getIntent().getExtras().getString("thirdCity", "");
            thirdCounty = getIntent().getExtras().getString("thirdCounty", "");
            thirdSex = getIntent().getExtras().getString("thirdSex", "");
        }
    }

    @Override
    public void initUI() {
        // The countdown is bound to the get-code view. sendValidCode starts it before the request
        // goes out, and the failure callbacks and onDestroy cancel it.
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode, true);

        ImageLoaderHelper.displayImage(context, avatar, binding.imgWxLogo);
        binding.tvWxName.setText(nickname);

        binding.tvGetValidCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Focus moves to the code field before sendValidCode runs, so it moves even when
                // the phone check inside it then fails.
                binding.etValidCode.requestFocus();
                sendValidCode();
            }
        });

        // One shared watcher re-runs checkBtnEnable on every edit of either field. The login
        // button is therefore enabled only while the phone passes checkPhoneNumber and the code is
        // not blank.
        binding.etValidCode.addTextChangedListener(textWatcher);
        binding.etAccount.addTextChangedListener(textWatcher);
        // This second watcher on the account field only shows or hides the clear icon; the button
        // state is left to the shared watcher added above.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommonUtils.isNotBlank(s.toString())) {
                    binding.imgTvDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTvDel.setVisibility(View.GONE);
                }
            }
        });
        binding.imgTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires both account watchers, which hides the clear icon and
                // disables the login button in one step.
                binding.etAccount.setText("");
            }
        });
        binding.btnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // isAgree is read when the button is tapped, so ticking the box after the screen
                // opens is honoured. This listener is replaced if sendValidCode receives
                // third_ago_bound.
                if (isAgree) {
                    bindThirdAccount();
                } else {
                    Toast.makeText(context, "您还未同意" + resources.getString(R.string.privacy_app_name) + "用户协议与隐私协议", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // On the Hw channel any agreement passed in the extras is ignored, and the user has to
        // tick the box on this screen.
        if (MyApplication.isHwChannel()) {
            isAgree = false;
        }
        binding.cb.setChecked(isAgree);
        binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
            }
        });
        // The link spans use fixed indices. The prefix is 7 characters and each bracketed title is
        // 6, so for a five-character app name the first title covers 12 to 18, the joining
        // character sits at 18, and the second title covers 19 to 25.
        SpannableString spannableString = new SpannableString("我已阅读并同意" + resources.getString(R.string.privacy_app_name) + "《用户协议》和《隐私协议》");
        // 协议链接位置按固定下标设置
        spannableString.setSpan(new UseAgreementClickableSpan(), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyAgreementClickableSpan(), 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight stops a tapped link from being painted with a selection
        // colour, and LinkMovementMethod is what makes the clickable spans respond to taps.
        binding.protocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.protocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocol.setText(spannableString);
    }

    /**
     * 绑定第三方账号或登录第三方账号
     */
    private void bindThirdAccount() {
        HashMap<String, String> params = new HashMap<>();
        // The phone is only checked for blank here, after trimming. No format check is made on
        // this path, unlike sendValidCode and checkBtnEnable.
        String phone = binding.etAccount.getText().toString().trim();
        if (CommonUtils.isBlank(phone)) {
            Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        }
        params.put("mobile", phone);

        // The code is not trimmed, so surrounding spaces are sent to the server as typed.
        String validCode = binding.etValidCode.getText().toString();
        if (CommonUtils.isBlank(validCode)) {
            Toast.makeText(context, "请输入正确的验证码~", Toast.LENGTH_SHORT).show();
            return;
        }
        params.put("mobileCode", validCode);
        // Optional identity values are left out of the map when blank; the channel type is also
        // passed to bindThirdAccount as its own argument.
        if (CommonUtils.isNotBlank(unionId)) {
            params.put("unionId", unionId);
        }
        if (CommonUtils.isNotBlank(thirdChannelType)) {
            params.put("type", thirdChannelType);
        }
        if (CommonUtils.isNotBlank(nickname)) {
            params.put("nickname", nickname);
        }
        LoginManager.getInstance().bindThirdAccount(context, thirdChannelType, params, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo userInitInfo) {
                // A null result leaves the screen open with no message.
                if (userInitInfo != null) {
                    //IM授权登录
                    NimIMChatUtil.loginIM(userInitInfo, true);
                    EventBus.getDefault().post(new ThirdLoginSucEvent());
                    finish();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // login_error closes the screen without a message. Any code other than the two
                // handled here leaves the screen unchanged, and this callback shows nothing.
                if ("login_error".equals(errorCode)) {
                    finish();
                } else if ("account_not_exits".equals(errorCode)) {
                    //同意隐私协议
                    RegisterManager.getInstance().agreePrivacy();
                    Bundle bundle = new Bundle();
                    // The phone is read untrimmed here, while the value sent in the bind request
                    // above was trimmed.
                    bundle.putString("phoneNumber", binding.etAccount.getText().toString());
                    bundle.putString("vCode", binding.etValidCode.getText().toString());
                    bundle.putString("unionId", unionId);
                    bundle.putString("thirdChannelType", thirdChannelType);
                    bundle.putString("nickname", nickname);
                    bundle.putString("logoPath", avatar);
                    bundle.putString("thirdProvince", thirdProvince);
                    bundle.putString("thirdCity", thirdCity);
                    bundle.putString("thirdCounty", thirdCounty);
                    bundle.putString("thirdSex", thirdSex);
                    ARouterHelper.build("/activity_login/wx_bind_login_pwd").with(bundle).navigation();
                }
            }

            public void onError() {

            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendValidCode() {
        // The trimmed phone must pass checkPhoneNumber before anything is sent. unionId and the
        // channel type go along with the request, and the literal 1 is passed as it stands.
        String phone = binding.etAccount.getText().toString().trim();

        if (CommonUtils.checkPhoneNumber(phone)) {
            // The countdown starts before the server answers. Success and third_ago_bound leave it
            // running, while other failures and onError cancel it.
            timeUtil.runTimer();
            RegisterManager.getInstance().sendMobileCode(context, phone, 1, unionId, thirdChannelType, new ServerResponseListener<ValidCodeInfo>() {
                @Override
                public void onSuccess(ValidCodeInfo validCodeInfo) {
                    ToastUtil.showToast("验证码发送成功~");
                }

                @Override
                public void onFailed(String code, String errorMsg) {
                    // third_ago_bound swaps the login button's listener, so from then on every tap
                    // runs registerNew instead of bindThirdAccount. checkBtnEnable refreshes the
                    // button state straight away instead of waiting for the next edit.
                    if (code.equals("third_ago_bound")) {
                        isOldUser = true;
                        checkBtnEnable();
                        binding.btnLogin.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                if (isAgree) {
                                    // The register call takes the trimmed phone, the untrimmed
                                    // code and an empty string, followed by all the third-party
                                    // profile values.
                                    RegisterManager.getInstance().registerNew(context, binding.etAccount.getText().toString().trim(),
                                            binding.etValidCode.getText().toString(), "", thirdChannelType, unionId, nickname, avatar, thirdProvince, thirdCity, thirdCounty, thirdSex, new ServerResponseListener<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean isSucceed) {
                                                    // A false result does nothing: no message is shown
                                                    // and the screen stays open.
                                                    if (isSucceed) {
                                                        // Both flags are written as "1" with apply before
                                                        // the channel login starts, so they stay set whether
                                                        // or not that login succeeds.
                                                        SharedPreferences sp = context.getSharedPreferences(".tnc", Context.MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = sp.edit();
                                                        editor.putString("deviceValidateSign", "1");
                                                        editor.putString("checkMobileSign", "1");
                                                        editor.apply();
                                                        // The login is chosen by substring of the channel
                                                        // type, checked in the order wx, wb, douyin. A type
                                                        // that contains none of them ends with the account
                                                        // registered but no login, and the screen stays
                                                        // open.
                                                        if (thirdChannelType.contains("wx")) {
                                                            LoginManager.getInstance().loginByWx(context, unionId, new LoginBackListener<UserInitInfo>(context) {
                                                                @Override
                                                                public void success(UserInitInfo userInitInfo) {
                                                                    NimIMChatUtil.loginIM(userInitInfo, true);
                                                                    EventBus.getDefault().post(new ThirdLoginSucEvent());
                                                                    finish();
                                                                }

                                                                @Override
                                                                public void onFailed(String errorCode, String errorMsg) {
                                                                    // Errors with sso_member_disable_already are not
                                                                    // toasted; every other login failure shows the
                                                                    // server message.
                                                                    if (!"sso_member_disable_already".equals(errorCode)) {
                                                                        ToastUtil.showToast(errorMsg);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError() {
                                                                }
                                                            });
                                                        } else if (thirdChannelType.contains("wb")) {
                                                            // This does the same as the wx branch but logs in
                                                            // through Weibo with the same unionId.
                                                            LoginManager.getInstance().loginByWeibo(context, unionId, new LoginBackListener<UserInitInfo>(context) {
                                                                @Override
                                                                public void success(UserInitInfo userInitInfo) {
                                                                    NimIMChatUtil.loginIM(userInitInfo, true);
                                                                    EventBus.getDefault().post(new ThirdLoginSucEvent());
                                                                    finish();
                                                                }

                                                                @Override
                                                                public void onFailed(String errorCode, String errorMsg) {
                                                                    if (!"sso_member_disable_already".equals(errorCode)) {
                                                                        ToastUtil.showToast(errorMsg);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError() {

                                                                }
                                                            });
                                                        } else if (thirdChannelType.contains("douyin")) {
                                                            // This does the same as the wx branch but logs in
                                                            // through the douyin login with the same unionId.
                                                            LoginManager.getInstance().loginByDouyin(context, unionId, new LoginBackListener<UserInitInfo>(context) {
                                                                @Override
                                                                public void success(UserInitInfo userInitInfo) {
                                                                    NimIMChatUtil.loginIM(userInitInfo, true);
                                                                    EventBus.getDefault().post(new ThirdLoginSucEvent());
                                                                    finish();
                                                                }

                                                                @Override
                                                                public void onFailed(String errorCode, String errorMsg) {
                                                                    if (!"sso_member_disable_already".equals(errorCode)) {
                                                                        ToastUtil.showToast(errorMsg);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError() {
                                                                }
                                                            });
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailed(String errorCode, String errorMsg) {
                                                    // The server message is shown, and the button keeps
                                                    // the register listener, so a retry registers again.
                                                    ToastUtil.showToast(errorMsg);
                                                }

                                                public void onError() {
                                                }
                                            });
                                } else {
                                    Toast.makeText(context, "您还未同意" + resources.getString(R.string.privacy_app_name) + "用户协议与隐私协议", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    } else {
                        // Any other failure shows the server message and stops the countdown.
                        ToastUtil.showToast(errorMsg);
                        timeUtil.cancel();
                    }
                }

                public void onError() {
                    // Stops the countdown without showing any message.
                    timeUtil.cancel();
                }
            });
        } else {
            // An invalid phone shows a message, and the countdown is not started.
            Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers a destroy that happens before initUI has created the countdown. Setting
        // it to null drops the reference to the bound view.
        if (null != timeUtil) {
            timeUtil.cancel();
            timeUtil = null;
        }
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }

    /**
     * The phone is read untrimmed here. A number typed with a trailing space is therefore judged
     * with the space, while sendValidCode trims it first.
     */
    private void checkBtnEnable() {
        String phone = binding.etAccount.getText().toString();
        String vCode = binding.etValidCode.getText().toString();
        if (CommonUtils.checkPhoneNumber(phone) && CommonUtils.isNotBlank(vCode)) {
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setEnabled(false);
        }
    }

    /**
     * A field initializer runs when the activity is constructed, so this watcher already exists
     * when initUI attaches it to both inputs.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkBtnEnable();
        }
    };

    /**
     * An empty marker posted on the default EventBus after each successful login path; its type
     * alone signals success.
     */
    public static class ThirdLoginSucEvent {

    }


}
