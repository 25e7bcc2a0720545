package com.midarel.tnc.ui.start;

import android.view.View;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.login.databinding.LoginActivityBindPrivacyStartBinding;
import com.midarel.login.ui.login.PrivacyAgreementClickableSpan;
import com.midarel.login.ui.login.UseAgreementClickableSpan;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.TncApplication;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.StartPagerActivity;

/**
 * 启动隐私协议页: shown by StartActivity until the user has agreed to the privacy protocol (or
 * after he took his agreement back). Nothing that needs the agreement starts before it.
 */
public class StartPrivacyProtocolActivity extends BaseViewBindingActivity<LoginActivityBindPrivacyStartBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        setStatusBarBgWhiteAndTextBlack();
        binding.tvPrivacyProtocol.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                PrivacyAgreementClickableSpan.goToPrivacyAgreement();
            }
        });
        binding.tvUserProtocol.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UseAgreementClickableSpan.goToUseAgreement();
            }
        });
        binding.tvAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                agree();
            }
        });
        // Without the agreement the app does not run.
        binding.tvDisagree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
                MyApplication.exit();
            }
        });
    }

    private void agree() {
        RegisterManager.getInstance().agreePrivacy();
        ((TncApplication) getApplication()).startAfterPrivacy();
        if (!LoginManager.getInstance().isLogin()) {
            // A new user gets the app's introduction, then the login.
            CommonUtils.jumpTo(context, StartPagerActivity.class);
            finish();
            return;
        }
        // A user still logged in (he had taken his agreement back) goes on to the main screen.
        LoginManager.getInstance().getAndInitUserInfo(context, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo info) {
                if (info != null) {
                    NimIMChatUtil.loginIM(info, false);
                    CommonUtils.jumpTo(context, MainActivity.class);
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ARouterHelper.build("/activity_login/login").navigation();
                finish();
            }

            @Override
            public void onError() {
                ARouterHelper.build("/activity_login/login").navigation();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving without an answer leaves the app, as the start does.
        finish();
    }

    @Override
    public String getTrackerName() {
        return "启动隐私协议页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
