package com.cn.elvilix.module.base.wb;

import com.alibaba.fastjson.JSONObject;
import com.midarel.base.application.BaseApplication;
import com.midarel.util.common.PackageInfoUtil;

/**
 * A call from a web page into the app: which method (methodCode), its parameters as JSON text
 * (params), and the app version and platform the answer repeats.
 */
public class JsInData {

    private String methodCode;
    private String appVerison;
    private String platform;
    private String params;

    /**
     * A call made by the app itself for an old-style page bridge: the app's own version and
     * platform "android", method and params still to set.
     */
    public static JsInData getOldJsInData() {
        JsInData data = new JsInData();
        data.setAppVerison(PackageInfoUtil.getAppVersionName(BaseApplication.app()));
        data.setPlatform("android");
        return data;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getAppVerison() {
        return appVerison;
    }

    public void setAppVerison(String appVerison) {
        this.appVerison = appVerison;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String toJsonString() {
        return JSONObject.toJSONString(this);
    }
}
