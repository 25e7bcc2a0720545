/*
 * Process-wide cache of the signed-in user's data, created once and reached through getInstance.
 * For userId, ssoSign and encodeUserName, the setters change only the in-memory field, and the
 * getters fall back to the private ".tnc" preferences file while that field is blank. mobile and
 * findBroFlag live only in that file, and userName is only ever read from it. The device id is
 * read from a separate "device_id.xml" file and kept in memory once found.
 */
package com.midarel.lib.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.util.common.StringUtil;

import java.util.UUID;

/**
 * 数据缓存类
 */
public final class CacheDataManager {

    private String userId;

    /**
     * Created eagerly when the class loads; the private constructor stops any second instance.
     */
    private static CacheDataManager cachedataManager = new CacheDataManager();

    /**
     * 用户的唯一标识
     */
    private String ssoSign;
    /**
     * 用户名(账号)编码之后
     */
    private String encodeUserName;


    /**
     *设备号 device_id
     */
    private String deviceId;

    /**
     *是否点击消息
     */
    private boolean isFormBrowseOrPush = false;

    /**
     *是否app正常启动
     */
    private boolean isAppNormalStart = false;

    private CacheDataManager() {
        deviceId = "";
    }

    public boolean isFormBrowseOrPush() {
        return isFormBrowseOrPush;
    }

    public void setFormBrowseOrPush(boolean isFormBrowseOrPush) {
        this.isFormBrowseOrPush = isFormBrowseOrPush;
    }

    public boolean isAppNormalStart() {
        return isAppNormalStart;
    }

    public void setAppNormalStart(boolean appNormalStart) {
        isAppNormalStart = appNormalStart;
    }

    public static CacheDataManager getInstance() {
        return cachedataManager;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 用户userId
     */
    public String getUserId() {
        // The preferences value is returned but not stored in the field, so each call made while
        // the field is blank reads the file again.
        if (CommonUtils.isBlank(userId))
            return MyApplication.app().getSharedPreferences(".tnc",
                    Context.MODE_PRIVATE).getString("userId", "");
        else
            return userId;
    }

    /**
     * 用户的唯一标识
     */
    public String getSsoSign() {
        if (CommonUtils.isBlank(ssoSign))
            return MyApplication.app().getSharedPreferences(".tnc",
                    Context.MODE_PRIVATE).getString("ssoSign", "");
        else
            return ssoSign;
    }

    public void setSsoSign(String ssoSign) {
        this.ssoSign = ssoSign;
    }

    /**
     * 用户手机号
     */
    public String getMobile() {
            return MyApplication.app().getSharedPreferences(".tnc",
                    Context.MODE_PRIVATE).getString("mobile", "");
    }

    public void setMobile(String value) {
        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(".tnc",
                Context.MODE_PRIVATE).edit();
        // apply writes the change to memory at once and to disk in the background, so a following
        // getMobile already sees the new value.
        editor.putString("mobile", value);
        editor.apply();
    }

    public String getFindBroFlag() {
        return MyApplication.app().getSharedPreferences(".tnc",
                Context.MODE_PRIVATE).getString("findBroFlag", "");
    }

    public void setFindBroFlag(String value) {
        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(".tnc",
                Context.MODE_PRIVATE).edit();
        editor.putString("findBroFlag", value);
        editor.apply();
    }

    /**
     * 编码后的用户名
     */
    public String getEncodeUserName() {
        if (StringUtil.isBlank(encodeUserName))
            return MyApplication.app().getSharedPreferences(".tnc",
                    Context.MODE_PRIVATE).getString("encodeUserName", "");
        else
            return encodeUserName;
    }

    public void setEncodeUserName(String encodeUserName) {
        this.encodeUserName = encodeUserName;
    }

    /**
     * 用户名
     */
    public String getUserName() {
        return  MyApplication.app().getSharedPreferences(".tnc",
                Context.MODE_PRIVATE).getString("userName", "");
    }
    /**
     * 设备号 device_id
     */
    public String getDeviceId() {
        // A value from setDeviceId or from an earlier lookup wins over the file.
        if (CommonUtils.isNotBlank(deviceId)) {
            return deviceId;
        }
        SharedPreferences preferences = MyApplication.app().getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
        String deviceid = preferences.getString("device_id", null);

        // The stored string is parsed as a UUID and turned back into text, which yields its
        // lower-case canonical form; a value not in UUID form makes fromString throw
        // IllegalArgumentException. With nothing stored, the field keeps the empty string set in
        // the constructor, and that empty string is returned.
        if (null != deviceid) {
            UUID uuid = UUID.fromString(deviceid);
            deviceId = uuid.toString();
        }
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
