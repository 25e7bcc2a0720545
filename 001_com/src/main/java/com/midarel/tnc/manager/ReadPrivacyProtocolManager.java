/*
 * Reports whether the user has accepted the privacy protocol by checking two separate stores. One
 * is a non-blank "default_privacy_protocol" value in ".config", and the other is a true
 * "isReadPri" flag in "reg_agreement". Either one is enough.
 */
package com.midarel.tnc.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;

/**
 * 是否已经阅读隐私协议管理类
 */
public class ReadPrivacyProtocolManager {

    public static final String REG_AGREEMENT_KEY = "isReadPri";//是否阅读过协议

    public static boolean hasReadPrivacyProtocol(){
        String privacy = SharedPrefsUtil.getValue(MyApplication.app(), ".config", "default_privacy_protocol", "");
        boolean authorization = isReadAgreement();
        return CommonUtils.isNotBlank(privacy) || authorization;
    }

    public static void resetPrivacyProtocol(){
        SharedPrefsUtil.putValue(MyApplication.app(), "clearPrivacy", true);

    }

    public static boolean isReadAgreement() {
        SharedPreferences sharedPreferences = MyApplication.app().getSharedPreferences("reg_agreement", Context.MODE_PRIVATE);
        // A missing key reads as false, so a fresh install counts as not having agreed.
        return sharedPreferences.getBoolean(REG_AGREEMENT_KEY, false);
    }

}
