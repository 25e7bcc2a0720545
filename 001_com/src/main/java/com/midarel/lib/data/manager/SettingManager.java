/*
 * Single shared holder for user settings such as image upload and download modes, Wi-Fi-only
 * autoplay, and push, vibration, sound and quota alerts. The fields are public, so direct field
 * access and the getters and setters read and write the same values. Nothing here saves them, so
 * they start from the defaults below whenever the class is loaded.
 */
package com.midarel.lib.data.manager;

/**
 * 通用设定类
 */
public class SettingManager {

    /**
     * Created eagerly when the class loads and reached through getInstance; the private
     * constructor prevents other instances.
     */
    private static SettingManager settingManager = new SettingManager();

    /**
     * 图片上传模式（原图or压缩）
     */
    public boolean imageUploadMode = false;
    /**
     * 图片下载查看模式
     */
    public int imageDownloadMode;
    /**
     * 是否只在wifi下自动播放
     */
    public boolean onlyWifi = false;

    /**
     * 推送消息 开/关
     */
    public boolean isPushOpen = true;

    /**
     * 震动 开/关
     */
    public boolean isVibrate = true;

    /**
     * 声音 开/关
     */
    public boolean isSound = true;

    /**
     * 配额警告 开/关
     */
    public boolean isQuatoAlert = true;

    private SettingManager() {
    }

    public boolean isPushOpen() {
        // isPushOpen starts true, so push counts as on until setPushOpen(false) is called.
        return isPushOpen;
    }

    public void setPushOpen(boolean isPushOpen) {
        this.isPushOpen = isPushOpen;
    }

    public static SettingManager getInstance() {
        return settingManager;
    }

    /**
     * 得到上传设置
     */
    public boolean isImageUploadMode() {
        return imageUploadMode;
    }

    /**
     * 设置图片上传模式
     */
    public void setImageUploadMode(boolean imageUploadMode) {
        this.imageUploadMode = imageUploadMode;
    }

    /**
     * 是否只在wifi下自动播放
     */
    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    /**
     * 是否只在wifi下自动播放
     */
    public void setOnlyWifi(boolean onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    /**
     * 得到图片下载设置
     */
    public int getImageDownloadMode() {
        // The field has no initialiser, so it reads 0 until setImageDownloadMode is called.
        return imageDownloadMode;
    }

    /**
     * 图片下载查看模式
     */
    public void setImageDownloadMode(int imageDownloadMode) {
        this.imageDownloadMode = imageDownloadMode;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public void setVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    public boolean isSound() {
        return isSound;
    }

    public void setSound(boolean sound) {
        isSound = sound;
    }

    public boolean isQuatoAlert() {
        return isQuatoAlert;
    }

    public void setQuatoAlert(boolean quatoAlert) {
        isQuatoAlert = quatoAlert;
    }
}
