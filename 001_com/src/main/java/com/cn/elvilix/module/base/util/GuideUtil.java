/*
 * Decides whether a guide is shown, using its version string and comparing its buyer and seller
 * flags with the logged-in user's.
 */
package com.cn.elvilix.module.base.util;

import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.MainModuleTemplateInfo;

public class GuideUtil {

    public static boolean isCurrentGuideVersion(MainModuleTemplateInfo.GuideInfo guideInfo) {
        if (guideInfo == null || guideInfo.getGuideVersion() == null) {
            return false;
        }
        // Exact text match: "1" is true, while "01" or " 1" is false.
        return String.valueOf(1).equals(guideInfo.getGuideVersion());
    }

    public static boolean isShowGuideVersion(MainModuleTemplateInfo.GuideInfo guideInfo) {
        if (guideInfo == null || guideInfo.getGuideVersion() == null) {
            return false;
        }
        boolean isShow = false;
        try {
            int version = Integer.parseInt(guideInfo.getGuideVersion());
            // Numeric test, so "01" passes here although isCurrentGuideVersion rejects it.
            // Unparsable text gives false.
            isShow = (1 <= version);
        } catch (Exception e) {

        }
        return isShow;
    }

    public static boolean isMeetStandard(MainModuleTemplateInfo.GuideInfo guideInfo) {
        if (!isShowGuideVersion(guideInfo)) {
            return false;
        }
        boolean isMeet = false;
        //和当前角色一致才显示
        if (LoginManager.isBuyer() == guideInfo.isBuyer() || LoginManager.isSeller() == guideInfo.isSeller()) {
            isMeet = true;
        }
        return isMeet;
    }
}
