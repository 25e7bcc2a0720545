/*
 * Routes a push notification's extras once the user's state is known. A logged-out user is sent to
 * the login, a user whose profile is already loaded jumps at once, and otherwise the profile is
 * fetched first, the IM login is started, and then the jump follows. Every path ends this
 * activity.
 */
package com.midarel.tnc.ui.start;

import android.os.Bundle;

import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.getui.manager.GTJumpManager;
import com.midarel.tnc.ui.main.MainActivity;

/**
 * Opens what a push notification points at while the app is running (GTJumpManager.getJumpClazz;
 * when the app is not running, StartActivity does it). It shows nothing itself.
 */
public class WelComeActivity extends UMTrackerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent gives a null bundle, which jump treats as having no target and answers
        // by opening MainActivity.
        final Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        if (!LoginManager.getInstance().isLogin()) {
            ARouterHelper.build("/activity_login/login").navigation();
            finish();
            return;
        }
        // A non-null personal info means the user data is already loaded in this process, so no
        // request is made.
        if (LoginManager.getInstance().getPersonalInfo() != null) {
            jump(bundle);
            return;
        }
        LoginManager.getInstance().getAndInitUserInfo(this, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo info) {
                NimIMChatUtil.loginIM(info, false);
                jump(bundle);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Both failure callbacks fall back to the login the same way, so the user is never
                // left on this blank activity.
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

    private void jump(Bundle bundle) {
        if (bundle == null) {
            CommonUtils.jumpTo(this, MainActivity.class);
            finish();
            return;
        }
        // The true argument hands the finishing decision to GTJumpManager as well; it may already
        // have finished this activity, and the check keeps finish from being called a second time.
        GTJumpManager.jumpToGTActivity(this, bundle, true);
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public String getTrackerName() {
        return "推送跳转页";
    }
}
