/*
 * Opens the shop-opening screens based on company status. Status "1" goes to the accept route with
 * an empty bundle, and any other value goes to the progress route with the status under
 * "companyStatus". openCompany uses the cached personal info. openCompanyWithRequest fetches the
 * status first, writes it into the cached info when there is one, and falls back to openCompany on
 * failure or error.
 */
package com.cn.elvilix.module.base.company;

import android.content.Context;
import android.os.Bundle;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.PersonalInfo;
import com.midarel.route.arouter.ARouterHelper;

public class GotoOpenCompanyUtil {

    /**
     * 根据本地开店状态跳转
     */
    public static void openCompany() {
        // With no cached info the status is an empty string, which is not "1", so the progress
        // page opens with an empty status.
        String compStatus = LoginManager.getInstance().getPersonalInfo() == null ? "" : LoginManager.getInstance().getPersonalInfo().getCompStatus();
        Bundle bundle = new Bundle();
        if ("1".equals(compStatus)) {
            ARouterHelper.build("/activity_workSpace/open/accept").with(bundle).navigation();
        } else {
            bundle.putString("companyStatus", compStatus);
            ARouterHelper.build("/activity_workSpace/open/progress").with(bundle).navigation();
        }
    }

    /**
     * 拉取开店状态
     */
    public static void openCompanyWithRequest(Context context) {
        LoginManager.getInstance().getOpenCompanyStatus(context, new ServerResponseListener<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                String companyStatus = data.getCompStatus();
                PersonalInfo cachedInfo = LoginManager.getInstance().getPersonalInfo();
                // When nothing is cached, the fresh status is used for navigation but not stored.
                if (cachedInfo != null) {
                    cachedInfo.setCompStatus(companyStatus);
                }
                Bundle bundle = new Bundle();
                if ("1".equals(companyStatus)) {
                    ARouterHelper.build("/activity_workSpace/open/accept").with(bundle).navigation();
                } else {
                    bundle.putString("companyStatus", companyStatus);
                    ARouterHelper.build("/activity_workSpace/open/progress").with(bundle).navigation();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Both failure paths still navigate, using whatever status is cached.
                openCompany();
            }

            @Override
            public void onError() {
                openCompany();
            }
        });

    }
}
