/*
 * Finishes registration for a third-party account by asking for a password, then logs the new user
 * in through the same channel. initData reads the phone number, verification code, unionId,
 * channel tag and profile fields from the intent extras, and closes the screen if the phone or
 * code fails validation. initUI wires the password visibility toggle, the confirm button and the
 * avatar, and initBaseTitle adds a back menu. Confirm checks the password and sends everything to
 * RegisterManager.registerNew. For a new user it stores verification flags, logs in through the
 * WeChat, Weibo or Douyin method picked by substring of the channel tag, starts IM, posts
 * ThirdLoginSucEvent and finishes.
 */
package com.midarel.login.third.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.ActivityWxBindLoginPwdBinding;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.view.TncToolBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述 ：微信注册页面
 */
public class WxBindLoginPwdActivity extends BaseTitleViewBindingActivity<ActivityWxBindLoginPwdBinding> {

    /**
     * Phone number and code from the previous step; both are checked in initData and passed
     * unchanged to registerNew.
     */
    private String phoneNumber;
    private String vCode;
    /**
     * Third-party account id, used both for binding during registration and as the login key for
     * the chosen channel.
     */
    private String unionId;
    /**
     * Matched by substring in registerAndBind, tested in the order "wx", "wb", "douyin"; an empty
     * tag matches none of them.
     */
    private String thirdChannelType;
    private String nickname;
    /**
     * Profile fields forwarded to registerNew; logoPath is also loaded into ivLogo.
     */
    private String logoPath;
    private String thirdProvince;
    private String thirdCity;
    private String thirdCounty;
    private String thirdSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // A missing key falls back to "", but when the intent has no extras at all every field
        // stays null.
        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "");
            vCode = getIntent().getExtras().getString("vCode", "");
            unionId = getIntent().getExtras().getString("unionId", "");
            thirdChannelType = getIntent().getExtras().getString("thirdChannelType", "");
            nickname = getIntent().getExtras().getString("nickname", "");
            logoPath = getIntent().getExtras().getString("logoPath", "");
            thirdProvince = getIntent().getExtras().getString("thirdProvince", "");
            thirdCity = getIntent().getExtras().getString("thirdCity", "");
            thirdCounty = getIntent().getExtras().getString("thirdCounty", "");
            thirdSex = getIntent().getExtras().getString("thirdSex", "");
        }

        // The return stops the code check from showing a second toast after the screen is already
        // closing.
        if (!CommonUtils.checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast("请输入正确的手机号~");
            finish();
            return;
        }

        // A bad code also closes the screen, since registration needs both values from the earlier
        // step.
        if (!CommonUtils.checkCaptcha(vCode)) {
            ToastUtil.showToast("请输入正确的验证码~");
            finish();
        }
    }

    @Override
    public void initUI() {

        // Unselected means masked. Each tap flips the selection and swaps the transformation, so
        // the first tap selects the icon and shows plain text.
        binding.ivEye.setSelected(false);
        binding.ivEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivEye.setSelected(!binding.ivEye.isSelected());
                if(binding.ivEye.isSelected()){//显示密码
                    binding.etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{//隐藏密码
                    binding.etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });




        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerAndBind();
            }
        });

        // The avatar is loaded only when the third-party profile supplied a path.
        if (!TextUtils.isEmpty(logoPath)) {

            ImageLoaderHelper.displayImage(context,logoPath,binding.ivLogo);
        }
    }

    @Override
    public void initBaseTitle() {

        unifyTitle();

        // The single menu entry closes this screen to return to the previous step; the index
        // argument is not used.
        binding.myToolbar.addMenu("上一步");
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int index) {
                finish();
            }
        });
        binding.myToolbar.setMenuTextColor(R.color.text_color_priority);
    }

    private void registerAndBind(){
        // The trimmed text is validated locally, so no request is sent for a password that breaks
        // the rule shown in the toast.
        String psd = binding.etPsd.getText().toString().trim();
        if (!CommonUtils.checkPassword(psd)) {
            Toast.makeText(context,"数字、字母、字符（中文和英文），至少两种组合，6-20字符",Toast.LENGTH_SHORT).show();
            return;
        }
        // Registers the phone and password and binds the third-party account in one call; the
        // Boolean passed to onSuccess says whether a new user was created.
        RegisterManager.getInstance().registerNew(context,phoneNumber,vCode,psd, thirdChannelType,unionId,
                nickname,logoPath,thirdProvince,thirdCity,thirdCounty,thirdSex,new ServerResponseListener<Boolean>() {

            @Override
            public void onFailed(String errorCode, String errorDesc) {
                // The server's error text is shown as is.
                ToastUtil.showToast(errorDesc);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(Boolean isNew) {

                //注册/登录成功
                if (isNew) {
                    // For a new account, marks the user as new and writes "1" for both the device
                    // and mobile verification flags into the private ".tnc" preferences.
                    SharedPrefsUtil.putValue(context, "user_is_new", true);//是新用户
                    SharedPreferences mSharedPreferences = context.getSharedPreferences(".tnc", MODE_PRIVATE);
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("deviceValidateSign", "1");// 保存设备验证标志为已验证
                    editor.putString("checkMobileSign", "1");// 保存手机验证标志为已验证
                    // apply writes to disk in the background, so the login below does not wait for
                    // the flags to be saved.
                    editor.apply();

                    //如果是微信登录，则进入微信登录的逻辑
                    if (thirdChannelType.contains("wx")){
                        // The WeChat branch logs in by unionId. The first matching tag wins, so a
                        // tag containing both "wx" and "wb" takes this path.
                        LoginManager.getInstance().loginByWx(context, unionId,
                                new LoginBackListener<UserInitInfo>(context) {
                                    @Override
                                    public void success(UserInitInfo data) {
                                        // IM login runs first, then the event tells subscribers
                                        // that the third-party login completed, then this screen
                                        // closes.
                                        NimIMChatUtil.loginIM(data, true);
                                        //注册登录成功
                                        EventBus.getDefault().post(new BindThirdAccountActivity.ThirdLoginSucEvent());
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(String code, String desc) {
                                        // Failures with code "sso_member_disable_already" show no
                                        // toast here; any other code shows the server description.
                                        if (!"sso_member_disable_already".equals(code)) {
                                            ToastUtil.showToast(desc);
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                    }else if (thirdChannelType.contains("wb")){
                        //如果是微博登录，则进入微博登录的逻辑
                        LoginManager.getInstance().loginByWeibo(context, unionId,
                                new LoginBackListener<UserInitInfo>(context) {
                                    @Override
                                    public void success(UserInitInfo data) {
                                        // Same success sequence as the WeChat branch: IM login,
                                        // event, finish.
                                        NimIMChatUtil.loginIM(data, true);
                                        //注册登录成功
                                        EventBus.getDefault().post(new BindThirdAccountActivity.ThirdLoginSucEvent());
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(String code, String desc) {
                                        // Same toast filtering as the WeChat branch.
                                        if (!"sso_member_disable_already".equals(code)) {
                                            ToastUtil.showToast(desc);
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                    } else if (thirdChannelType.contains("douyin")){
                        //如果是抖音登录，则进入抖音登录的逻辑
                        LoginManager.getInstance().loginByDouyin(context, unionId,
                                new LoginBackListener<UserInitInfo>(context) {
                                    @Override
                                    public void success(UserInitInfo data) {
                                        // Same success sequence for the Douyin channel.
                                        NimIMChatUtil.loginIM(data, true);
                                        //注册登录成功
                                        EventBus.getDefault().post(new BindThirdAccountActivity.ThirdLoginSucEvent());
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(String code, String desc) {
                                        // Same filtering of "sso_member_disable_already" as the
                                        // other channels.
                                        if (!"sso_member_disable_already".equals(code)) {
                                            ToastUtil.showToast(desc);
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                    }
                }
            }
        });
    }

}
