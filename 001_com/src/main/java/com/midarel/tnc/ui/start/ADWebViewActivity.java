package com.midarel.tnc.ui.start;

import android.content.Context;
import android.os.Bundle;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.web.QfcAdvWebViewActivity;

/**
 * The start advert's page (StartActivity opens it when the advert is tapped). Leaving it goes on
 * with the start: to the main screen, or to the login for a user who is not logged in.
 */
public class ADWebViewActivity extends QfcAdvWebViewActivity {

    private boolean goneOn = false;

    public static void jumpToAdv(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        CommonUtils.jumpTo(context, ADWebViewActivity.class, bundle);
    }

    @Override
    public void finish() {
        if (!goneOn) {
            goneOn = true;
            if (LoginManager.getInstance().isLogin()) {
                CommonUtils.jumpTo(this, MainActivity.class);
            } else {
                ARouterHelper.build("/activity_login/login").navigation();
            }
            // The start screen waited under the advert; it is done now.
            MyApplication.removeActivity(StartActivity.class);
        }
        super.finish();
    }
}
