/*
 * Checks the stored theme config against the current one, then either restores the default skin or
 * downloads a skin package to external storage and loads it. saveFileName is static state set by
 * initAppSkin before downloadSkin and loadSkin run, and both methods build the same file path from
 * it, so they must follow that assignment. When restoring, the new config is saved at once;
 * otherwise it is saved only after a successful load.
 */
package com.cn.elvilix.module.base.util;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.util.common.StringUtil;

import java.io.File;

import skin.support.SkinCompatManager;

/**
 * <pre>
 *     desc   : 皮肤更换工具
 * </pre>
 */
public class SkinUtil {
    /**
     * Built as version + "_v" + version code + ".skin", e.g. version 2 and code 5 give
     * "2_v5.skin"; stays null until initAppSkin starts a download.
     */
    private static String saveFileName; //皮肤文件名
    public static final String savePath = "/qfc/" + MyApplication.app().getPackageName() +"/cache/skin/";  // 皮肤下载目录

    /**
     * Loader strategy id passed to SkinCompatManager.loadSkin.
     */
    public static final int SKIN_LOADER_STRATEGY_SD_CARD = 3;   //sd卡中加载皮肤

    /**
     * 验证皮肤配置，按需恢复默认皮肤或下载并加载新皮肤
     */
    public static void initAppSkin() {
        final AppConfigInfo info = AppConfigManager.getInstance().getAppThemeCfgInfo();
        // When compareConfigVersion returns false nothing is restored, downloaded or saved.
        if (AppConfigManager.getInstance().compareConfigVersion(AppConfigManager.AppConfigType.APP_THEME, info)) {//如果都是默认皮肤，就不管
            if (StringUtil.isBlank(info.getCfgValue())) {//当前默认皮肤是自定义的时候就需要恢复默认皮肤
                restore();
                AppConfigManager.getInstance().saveConfig(info);
            } else {//就检测当前是否有皮肤
                // Download and load run in order on one new thread, so loadSkin checks for the
                // file only after downloadSkin has returned.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        saveFileName = info.getCfgVersion() + "_v" + info.getCfgVersionCode() + ".skin";
                        downloadSkin(info.getCfgValue());
                        loadSkin();
                    }
                }).start();
            }
        }
    }

    /**
     * 加载本地皮肤，sd卡中的皮肤包
     */
    private static void loadSkin() {
        String newSkinStr = CommonUtils.getExternalStoragePublicDirectoryPath(MyApplication.app(), savePath + saveFileName);
        // Loading is skipped when no file exists at the path, e.g. when the download produced
        // nothing.
        boolean isExist = new File(newSkinStr).exists();
        if (!isExist) {//如果皮肤包不存在，就不处理
            return;
        }
        SkinCompatManager.getInstance().loadSkin(saveFileName, new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {

            }

            // The config is saved only here, so a failed load leaves the stored config as it was.
            @Override
            public void onSuccess() {
                //皮肤请求成功
                //更换当前皮肤
                AppConfigManager.getInstance().saveConfig(AppConfigManager.getInstance().getAppThemeCfgInfo());

            }

            @Override
            public void onFailed(String errMsg) {
                //皮肤加载失败
            }
        }, SKIN_LOADER_STRATEGY_SD_CARD);
    }

    /**
     * 恢复到默认皮肤
     */
    private static void restore() {
        SkinCompatManager.getInstance().restoreDefaultTheme();
    }


    /**
     * 下载皮肤包，存在本地SD卡中
     *
     * @param newSkinUrl
     */
    public static void downloadSkin(String newSkinUrl) {
        // Writes to the same external-storage path that loadSkin checks; saveFileName must already
        // be set, or the name part of the path is "null".
        HttpRequestUtil.downloadFile(newSkinUrl,CommonUtils.getExternalStoragePublicDirectoryPath(MyApplication.app(), savePath + saveFileName));
    }
}
