/*
 * Privacy settings page. Most rows open SimpleWebView with a title and URL: the policy URL comes
 * from RegisterManager, the other three are fixed. Another row opens AdSetActivity. A switch
 * stores the "privacy_rec" preference. The revoke row asks for confirmation in a dialog, then logs
 * out on the server, and on success clears consent state and ends the process. initData is empty.
 */
package com.midarel.tnc.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.cn.elvilix.databinding.ActivityPrivacySetBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.SimpleWebView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.tnc.manager.ReadPrivacyProtocolManager;
import com.midarel.uilib.view.widget.AlertDialog;

public class PrivacySetActivity extends SimpleTitleViewBindingActivity<ActivityPrivacySetBinding> {
    @Override
    public void initTitle() {
        changeTopStyleGery();
    }

    @Override
    public void initUI() {
        binding.rlPrivacyBack.setOnClickListener(v -> {
            // Only a successful logout resets the protocol flag and goes on to the NIM logout, the
            // preference writes and the process exit. Error and failure leave the consent and the
            // session as they were and tell the user.
            new AlertDialog(context, 2).builder().setTitle("撤回隐私政策的授权").setMsgLeft("撤回同意隐私政策后，将无法体验示例平台的全部功能，并需要重启APP，请谨慎考虑。")
                    .setPositiveButton("确认撤回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginManager.getInstance().goLogoutV2(context, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // These steps must all finish before System.exit(0), since
                                    // nothing runs after it. The consent reset, NIM logout and the
                                    // two preference writes are what the next launch will see.
                                    ReadPrivacyProtocolManager.resetPrivacyProtocol();
                                    //sdk退出登陆
                                    NimIMChatUtil.nimLogout();
                                    SharedPrefsUtil.putValue(context, "temporaryAgree", false);
                                    SharedPrefsUtil.putValue(context, "open_notice", false);
                                    System.exit(0);
                                }

                                // On error nothing happens: the session, consent and process all
                                // stay as they were.
                                @Override
                                public void onError() {

                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    ToastUtil.showToast(message);
                                }
                            });
                        }
                    })
                    .setNegativeButton("暂不撤回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        });
        binding.rlYs.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            // The policy URL is read at click time, not when the page is built.
            bundle.putString("url", RegisterManager.getInstance().getPrivacyProtocolUrl());
            CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
        });

        binding.rlPermiss.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "应用权限说明");
            bundle.putString("url", "https://static.example//static/html_m/tnc_front/service/app/privacy-app-2.html");
            CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
        });
        binding.rlCollect.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "个人信息收集与使用清单");
            bundle.putString("url", "https://static.example//static/html_m/tnc_front/service/app/privacy-app-1.html");
            CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
        });
        binding.rlShare.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "个人信息第三方共享清单");
            bundle.putString("url", "https://static.example//static/html_m/tnc_front/service/app/privacy-app-3.html");
            CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
        });
        binding.rlAdSet.setOnClickListener(v -> {
            CommonUtils.jumpTo(context, AdSetActivity.class);
        });

        // The saved value defaults to true. It is applied before the listener is attached, so this
        // first setChecked does not write the preference back.
        boolean value = SharedPrefsUtil.getValue(context, "privacy_rec", true);
        binding.swRec.setChecked(value);
        binding.swRec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every change is written at once, with no server call.
                SharedPrefsUtil.putValue(context, "privacy_rec", isChecked);
            }
        });
    }

    @Override
    public void initData() {

    }
}
