/*
 * Holds the fields shared by login requests and turns them into a name-to-value map through
 * genePropertyMap. Subclasses such as the SMS login form extend that map by calling this version
 * first and then adding their own entries.
 */
package com.midarel.form.user;

import com.midarel.form.base.ValidCodeForm;
import com.midarel.util.common.StringUtil;

import java.util.HashMap;

/**
 * 登录模块基类
 */
public class LoginBaseForm extends ValidCodeForm {
    private String rs;

    private String appKey;

    private String timestamp;

    private String deviceId;

    private String getuiClientId;

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getGetuiClientId() {
        return getuiClientId;
    }

    public void setGetuiClientId(String getuiClientId) {
        this.getuiClientId = getuiClientId;
    }

    @Override
    public HashMap<String, String> genePropertyMap() {
        // Builds a fresh map instead of calling the parent's version, so only this class's fields
        // appear. rs, appKey and timestamp are always put, even when null, while deviceId and
        // getuiClientId are left out when blank.
        HashMap<String, String> result = new HashMap<String, String>();
        result.put("rs", rs);
        result.put("appKey", appKey);
        result.put("timestamp", timestamp);
        if (StringUtil.isNotBlank(deviceId)) result.put("deviceId", deviceId);
        if (StringUtil.isNotBlank(getuiClientId)) result.put("getuiClientId", getuiClientId);
        return result;
    }

}
