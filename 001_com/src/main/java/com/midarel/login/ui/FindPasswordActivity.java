/*
 * Checks the phone number passed in the intent, asks the server to text a verification code of the
 * requested type, then waits for the user to type the code in. Each successful send starts a
 * countdown on a background executor. That thread and the main-thread MHandler share the volatile
 * flag, and the resend button stays disabled until the handler gets message 0 or a send fails. A
 * finished code is either checked and passed on to the password page (reset type) or used to log
 * the user in (login type). Other types stop at the input.
 */
package com.midarel.login.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.cn.elvilix.module.base.widget.VerifyCodeView;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityFindPsdBinding;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindPasswordActivity extends BaseTitleViewBindingActivity<LoginActivityFindPsdBinding> {


    // 注册时发验证码
    public static final int SEND_MOBILE_CODE_TYPE_REGISTER = 1;
    //找回密码时
    public static final int SEND_MOBILE_CODE_TYPE_RESET = 2;
    // 验证码快速登录
    public static final int SEND_MOBILE_CODE_TYPE_LOGIN = 7;

    /**
     * Preference keys. A successful send stores the number it went to and the remaining send count
     * the server returned.
     */
    public static final String KEY_SEND_PHONE = "send_phone";
    public static final String KEY_SEND_REMAIN_TIMES = "send_remain_times";

    private String phoneNumber;
    private int type;
    /**
     * Set true before every send and false on a failed send, on destroy, or when a countdown ends.
     * The countdown thread reads it once a second from another thread, which is why it is
     * volatile.
     */
    private volatile boolean flag = true;
    private MHandler handler;
    /**
     * Posts 59, 58, … 1, 0 about one second apart, so the label counts down and message 0
     * re-enables resend. If the flag turns false in between, the thread posts 0 on its next pass
     * and exits instead of finishing the count.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 59; i >= 0; i--) {
                if (!flag) {
                    handler.sendEmptyMessage(0);
                    break;
                }
                handler.sendEmptyMessage(i);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. Without it the LoginSucEvent subscriber below
        // would receive nothing.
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
    public void initData() {
        // Without extras both fields keep their defaults, null and 0, and the number check below
        // sees that.
        if (getIntent() != null && getIntent().getExtras() != null) {
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "");
            type = getIntent().getExtras().getInt("type");
        }
        // A bad number closes the page before any handler exists or any code is sent.
        if (!CommonUtils.checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast("请输入正确的手机号~");
            finish();
            return;
        }
        // Built with no looper argument, so messages are handled on the thread running initData.
        // The activity is held only weakly.
        handler = new MHandler(this);
        flag = true;
        // Resend stays disabled until the countdown posts 0 or the send fails.
        binding.tvSure.setEnabled(false);
        sendSms(type);
    }

    @Override
    public void initUI() {
        binding.tvSure.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View v) {
                // The flag must return to true first, or the new countdown thread would see the
                // false left by the last countdown and stop at once.
                flag = true;
                binding.tvSure.setEnabled(false);
                sendSms(type);
            }
        });

        binding.vcv.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // When entry finishes, the keyboard is hidden and the code is routed by type. The
                // code is read back from the view, not passed in.
                KeyboardUtils.hideSoftInput(context);
                goNextPage();
            }

            @Override
            public void invalidContent() {

            }
        });
        binding.vcv.setItemBg(R.drawable.shape_bg_ffffff_bd_dddddd_cn_5);
    }

    private void goNextPage() {
        // Only the reset (2) and login (7) types act on a code. With type 1 or any other value, a
        // full code does nothing here.
        switch (type) {
            case SEND_MOBILE_CODE_TYPE_RESET:
                goToCheckPwd();
                break;
            case SEND_MOBILE_CODE_TYPE_LOGIN:
                verifyLoginSuccess();
                break;
            default:
                break;
        }
    }

    private void goToCheckPwd() {
        // The server checks the code first. Only a true result forwards both code and number to
        // the password page, and this page stays open behind it.
        RegisterManager.getInstance().checkMobileCode(context, phoneNumber, type, binding.vcv.getEditContent(), new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("vCode", binding.vcv.getEditContent());
                    bundle.putString("phoneNumber", phoneNumber);
                    ARouterHelper.build("/activity_login/check_pwd").with(bundle).navigation();
                } else {
                    binding.vcv.requestFocus();
                    ToastUtil.showToast("验证码错误~");
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                binding.vcv.requestFocus();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onError() {
                ToastUtil.showToast("验证码校验异常");
            }
        });
    }

    private void verifyLoginSuccess() {
        // On success the IM login runs, the main page opens, and LoginSucEvent is posted so this
        // page and any other subscribed login page close.
        LoginManager.getInstance().loginByValidCodeV2(context, phoneNumber, binding.vcv.getEditContent(), new LoginBackListener<UserInitInfo>(context) {
            @Override
            public void success(UserInitInfo userInitInfo) {
                NimIMChatUtil.loginIM(userInitInfo, true);
                BaseActivityIntentUtil.onLoginSuccessStartActivity(FindPasswordActivity.this.context, "/activity_main/main", null);
                EventBus.getDefault().post(new AccountLoginActivity.LoginSucEvent());
                FindPasswordActivity.this.finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Failures with this error code get no toast here. Every other failure shows the
                // server's message.
                if (!"sso_member_disable_already".equals(errorCode)) {
                    ToastUtil.showToast(errorMsg);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }

    private void sendSms(int tag) {
        // tag is the send type. The countdown starts only after the server accepts the send.
        RegisterManager.getInstance().sendMobileCode(context, phoneNumber, tag, new ServerResponseListener<ValidCodeInfo>() {
            @Override
            public void onSuccess(ValidCodeInfo validCodeInfo) {
                ToastUtil.showToast(context, "验证码已发送，请注意查收~");
                // apply() writes these asynchronously, and a later send overwrites both values.
                SharedPreferences sharedPreferences = getSharedPreferences(".tnc", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString(KEY_SEND_PHONE, phoneNumber);
                edit.putInt(KEY_SEND_REMAIN_TIMES, validCodeInfo.getMobileValidCodeNum());
                edit.apply();
                try {
                    // Keeps characters 0–2 and 7–10 and puts four asterisks between. An 11-digit
                    // number therefore shows its first three and last four digits. A shorter
                    // number makes substring throw, and the message is left as it was.
                    binding.tvMsg.setText(String.format("已向账号绑定的手机%s发送验证码", phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11)));
                } catch (Exception e) {

                }
                binding.tvTime.setVisibility(View.VISIBLE);
                // Each successful send submits the runnable again. Overlapping runs are avoided
                // only because resend is disabled while one counts.
                AppExecutors.getInstance().networkIO().execute(runnable);

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                // A failed send re-enables resend but also closes the page.
                flag = false;
                binding.tvSure.setEnabled(true);
                finish();
            }

            @Override
            public void onError() {
                flag = false;
                binding.tvSure.setEnabled(true);
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Clearing the flag makes the countdown thread post 0 and stop on its next pass.
        flag = false;
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "找回密码页";
    }


    /**
     * Turns countdown values into UI. Message 0 resets the page for another send, and any other
     * value updates the label.
     */
    public static class MHandler extends Handler {
        WeakReference<FindPasswordActivity> activityRef;

        public MHandler(FindPasswordActivity loginAty) {
            activityRef = new WeakReference<FindPasswordActivity>(loginAty);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the message is dropped.
            if (activityRef.get() == null) {
                return;
            }
            if (msg.what == 0) {
                activityRef.get().flag = false;
                activityRef.get().binding.tvSure.setEnabled(true);
                activityRef.get().binding.tvTime.setVisibility(View.INVISIBLE);
            } else {
                // For example, message 42 shows "42S" followed by the fixed resend suffix.
                activityRef.get().binding.tvTime.setText(msg.what + "S 后重新发送");
            }
        }
    }


}
