/*
 * Runs the privacy-policy step of a dialog chain: it fetches the app's privacy config, then either
 * records agreement or shows an agreement popup before calling doNext. When the config's version
 * code is 1 and the user has already read the agreement, it calls agreePrivacy and moves on.
 * Otherwise AppConfigManager.compareConfigVersion decides whether a new version needs consent. If
 * so, the protocol URLs for that version are fetched and shown in AgreementPopWindow. Only
 * agreeing saves the URLs and the config and then continues the chain.
 */
package com.midarel.tnc.ui.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import com.cn.elvilix.module.base.window.DialogHandler;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.ui.widget.AgreementPopWindow;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.protocol.ProtocolUrlInfo;
import com.midarel.tnc.manager.ReadPrivacyProtocolManager;

/**
 * Description: 隐私协议版本更新弹框Handler
 */
public class PrivacyVersionUpdateDialogHandler extends DialogHandler {
    public PrivacyVersionUpdateDialogHandler(Context context) {
        super(context);
    }

    @Override
    public void doHandle() {
        Log.d("test", "PrivacyVersionUpdateDialogHandler doHandle");
        AppConfigManager.getInstance().getAppPrivacyCfgInfo(context, new ServerResponseListener<AppConfigInfo>() {
            @Override
            public void onSuccess(AppConfigInfo data) {
                // Version code 1 together with a read agreement is handled by calling agreePrivacy
                // with no popup. Every other case, including null data, is left to
                // compareConfigVersion.
                if (data != null && data.getCfgVersionCode() == 1 && ReadPrivacyProtocolManager.isReadAgreement()) {
                    RegisterManager.getInstance().agreePrivacy();
                    doNext();
                } else {
                    // A true result from compareConfigVersion is what triggers the popup; a false
                    // result skips to the next handler.
                    if (AppConfigManager.getInstance().compareConfigVersion(AppConfigManager.AppConfigType.APP_PRIVACY, data)) {
                        showPrivacyWindow(data);
                    } else {
                        doNext();
                    }
                }
            }

            @Override
            public void onFailed(String code, String errorMsg) {
                doNext();
            }

            @Override
            public void onError() {
                doNext();
            }
        });
    }

    // 隐私协议版本更新
    private void showPrivacyWindow(final AppConfigInfo info) {
        // The config's numeric version code is sent as a string, for example 3 becomes "3", to
        // fetch that version's privacy and user agreement URLs.
        RegisterManager.getInstance().getProtocolUrl(context, String.valueOf(info.getCfgVersionCode()), new ServerResponseListener<ProtocolUrlInfo>() {
            @Override
            public void onSuccess(final ProtocolUrlInfo data) {
                if (data != null) {
                    AgreementPopWindow window = new AgreementPopWindow(context, data.getPrivacyUrl(), data.getUserUrl());
                    window.setListener(new AgreementPopWindow.OnAgreeListener() {
                        @Override
                        public void onAgree() {
                            // The agreed URLs are stored under the ".config" store as the default
                            // protocol links. saveConfig records this config, so the same version
                            // is compared against what was agreed on later runs.
                            SharedPrefsUtil.putValue(MyApplication.app(), ".config", "default_privacy_protocol", data.getPrivacyUrl());
                            SharedPrefsUtil.putValue(MyApplication.app(), ".config", "default_user_protocol", data.getUserUrl());
                            AppConfigManager.getInstance().saveConfig(info);
                            doNext();
                        }

                        // Disagreeing does nothing here, so the chain advances only through
                        // onAgree.
                        @Override
                        public void onDisagree() {

                        }
                    });
                    window.setWindowType(1000);
                    window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER);
                }
            }

            @Override
            public void onFailed(String code, String errorMsg) {
                // The server's error message is shown as a toast, and the chain then goes on
                // without the popup.
                ToastUtil.showToast(errorMsg);
                doNext();
            }

            @Override
            public void onError() {
                doNext();
            }
        });
    }
}
