package com.midarel.lib.data;

import com.midarel.lib.application.MyApplication;

/**
 * 网络相关常量与配置
 */
public interface NetConst {
    /**
     * 获取服务器环境
     */
    boolean isDebug();

    /**
     * 应用类型QFC
     */
    String APP_TYPE_QFC = "QFC";
    /**
     * 应用类型TNC
     */
    String APP_TYPE_TNC = "TNC";

    /**
     * 应用类型
     */
    String getAppType();


    /**
     * 应用类型
     */
    enum AppType {
        /**
         * Constant names are lower-case, so AppType.qfc.name() is "qfc", not APP_TYPE_QFC's "QFC".
         */
        youbu,tnc,qfc

    }

    /**
     * 获取url前缀
     *
     */
    String getAppUIPrefix();
    /**
     * 获取网络的密钥
     *
     * @return rs--md5密钥，在与服务端通信的时候用
     */
    String getAppRs();
    /**
     * 获取网络的密钥
     *
     * @return rsBase--md5密钥，在与服务端通信的时候用
     */
     String getAppRsBase();
    /**
     * 获取网络的密钥
     *
     * @return fc
     */
     String getFc();
    /**
     * 获取网络的密钥
     *
     * @return appKey
     */
     String getAppKey();
    /**
     * 获取网络的密钥
     *
     * @return apiKey
     */
     String getAppApiKey();
    /**
     * 获取网络的密钥
     *
     * @return secretKey
     */
     String getAppSecretKey();
    /**
     * 获取第一渠道
     *
     * @return String
     */
     public String getFirstChannel();
    /**
     * 获取第二渠道
     *
     * @return String
     */
     public String getSecondChannel();
    /**
     * 获取logoId
     *
     */
     int getLogoId();
    /**
     * 获取getShareIconUrl
     *
     */
      String getShareIconUrl();
    /**
     * 获取分享rs
     *
     * @return rs--分享md5密钥，在与服务端通信的时候用
     */
     String getShareRs();
    /**
     * 文件缓存目录相关常量
     */
    String PATH_PRE_FILE = "file://";
    /**
     * These paths are built once, when the interface is first initialised, and call
     * MyApplication.app(), so the application must exist by then. Package "a.b" gives
     * "/qfc/photo/a.b/".
     */
    String PATH_UPLOAD_TEMP_PATH_PHOTO = "/qfc/uploadtemp/" + MyApplication.app().getPackageName() + "/qfcupphoto_"; // 相片临时文件夹
    String PATH_PHOTO_SAVE_PATH = "/qfc/photo/" + MyApplication.app().getPackageName() + "/"; // 相片保存地址


    /**
     * 拍照标识
     */
    int AR_UP_PHOTO = 1 << 4;

    /**
     * 网络通信相关
     */
    String URL_APPKEY = "appKey";
    /**
     * Same key strings that LoginBaseForm.genePropertyMap puts. Keep them in step.
     */
    String URL_TIMESTAMP = "timestamp";

    // 专辑id
    String ALBUM_NAME_KEY = "albumName";
}
