package com.midarel.tnc;

import com.cn.elvilix.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;

/**
 * The app's own network constants: app type TNC, its screens under com.midarel.tnc.ui, and the
 * keys it signs its requests and shares with (values of this build, for the stand-in server).
 */
public class TncNetConst implements NetConst {

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getAppType() {
        return APP_TYPE_TNC;
    }

    /**
     * Package of the app's screens: "com.midarel.tnc.ui" + ".main.MainActivity" names MainActivity.
     */
    @Override
    public String getAppUIPrefix() {
        return "com.midarel.tnc.ui";
    }

    @Override
    public String getAppRs() {
        return "tncapp";
    }

    @Override
    public String getAppRsBase() {
        return "tnc";
    }

    @Override
    public String getFc() {
        return "tncapp";
    }

    @Override
    public String getAppKey() {
        return "tnc-android";
    }

    @Override
    public String getAppApiKey() {
        return "tnc-android-api";
    }

    @Override
    public String getAppSecretKey() {
        return "tnc-android-secret";
    }

    /**
     * The channel this build was shipped through (manifest meta-data APP_CHANNEL).
     */
    @Override
    public String getFirstChannel() {
        return MyApplication.getChannel();
    }

    @Override
    public String getSecondChannel() {
        return "";
    }

    @Override
    public int getLogoId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getShareIconUrl() {
        return "https://static.example/app/tnc_share_logo.png";
    }

    @Override
    public String getShareRs() {
        return "tncshare";
    }
}
