/*
 * Runs the app-update step of a dialog chain: it asks AboutAppUpdateManager for update info, then
 * shows a forced or optional update dialog, or hands off to the next handler through doNext. The
 * optional path shows its prompt at most once a week, using the "isShowUpdate" and "updateTime"
 * preferences. If the APK for the target version is already on disk, it offers install instead of
 * download. Downloads run in DownloadApkService, which gets the URL, version and flags as Intent
 * extras. The shared dialog field also lets outside callers drive the progress bar and visibility.
 */
package com.midarel.tnc.ui.main.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import com.cn.elvilix.module.base.window.DialogHandler;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.UpdateDialog;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.update.AboutAppUpdateManager;
import com.midarel.model.main.AppUpdateInfo;
import com.midarel.tnc.service.update.ApkDownloadEvent;
import com.midarel.tnc.service.update.DownloadApkService;
import com.midarel.tnc.service.update.HasDownloadInstallEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 更新弹框Handler
 */
public class AppUpdateDialogHandler extends DialogHandler {

    // 更新弹框
    private UpdateDialog dialog;

    public AppUpdateDialogHandler(Context context) {
        super(context);
    }

    @Override
    public void doHandle() {
        Log.d("test", "AppUpdateDialogHandler doHandle");
        // The Boolean passed to onSuccess is ignored; the decision comes from the manager's cached
        // state. Failure and error both call doNext, so a broken update check never stalls the
        // chain.
        AboutAppUpdateManager.getInstance().getAppUpdate(context, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // 是否有升级信息
                if(AboutAppUpdateManager.getInstance().getAppIsUpdate(context)){
                    // 强制升级
                    if(AboutAppUpdateManager.getInstance().getAppUpdate().getIsForce() == 1){
                        showForceUpdateWindow();
                    }else{
                        showUpdateWindow();
                    }
                }else{
                    doNext();
                }
            }

            @Override
            public void onFailed(String code, String errorMsg) {
                doNext();
            }

            @Override
            public void onError() {
                doNext();
            }
        });
    }

    // 强制升级弹框
    private void showForceUpdateWindow(){
        final AppUpdateInfo info = AboutAppUpdateManager.getInstance().getAppUpdate();
        // setCancelable(false) means the dialog can't be dismissed with back or an outside touch,
        // so the single button is the only way to act on it.
        dialog = new UpdateDialog(context).builder()
                .setCancelable(false)
                .setMsg(info.getUpdateContent())
                .setVersion("最新版本:" + info.getPackageVersion())
                .setSize("版本大小:" + info.getAppSize())
                .setNegativeButtonDismiss(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String versionName = AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion();
                        // If the file is already downloaded, an ApkDownloadEvent with the file
                        // path and true is posted instead of starting a new download.
                        if(checkHasDownload(versionName)){
                            EventBus.getDefault().post(new ApkDownloadEvent(getApkName(versionName), true));
                        }else{
                            // The progress bar is shown before the service starts, so setProgress
                            // calls from the download have a visible bar to update.
                            dialog.showProcess(true);
                            Intent intent = new Intent(context, DownloadApkService.class);
                            intent.putExtra("appUrl", info.getAppUrl());
                            intent.putExtra("appVersion", versionName);
                            intent.putExtra("isForce", true);//是否强制升级
                            context.startService(intent);
                        }
                        // doNext runs on both branches right after the click, so the chain goes on
                        // while the download or install proceeds.
                        doNext();
                    }
                });
        dialog.show();
    }
    // 是否下载
    private boolean checkHasDownload(String packageVersion) {
        // Both checks must pass: the preference flag for this version (for example
        // "2.1.0_isDownload") and the file at getApkName's path. A flag with no file returns
        // false.
        Boolean isDownload = SharedPrefsUtil.getValue(context, packageVersion + "_isDownload", false);
        if (!isDownload) {
            return false;
        }

        String path = getApkName(packageVersion);
        File f = new File(path);
        return f.exists();
    }

    public String getApkName(String packageVersion) {
        // For version "2.1.0" this gives <external cache dir>/apk_version/tnc-2.1.0.apk.
        // checkHasDownload uses the same path to look for the file, and the install event gets it
        // too.
        String dir = MyApplication.app().getExternalCacheDir().getPath() + "/apk_version/";
        return dir + "tnc-" + packageVersion + ".apk";
    }

    // 升级弹框
    private void showUpdateWindow(){
        final AppUpdateInfo info = AboutAppUpdateManager.getInstance().getAppUpdate();
        // 一周内只提示1次
        Boolean isShowUpdate = SharedPrefsUtil.getValue(context, "isShowUpdate", false);
        long updateTime = SharedPrefsUtil.getValue(context, "updateTime", 0L);
        long currentTime = System.currentTimeMillis();
        // With no stored time the elapsed time is 0, which counts as inside the week. For example,
        // a dismissal 3 days ago gives 259,200,000 ms, which is less than 604,800,000 ms.
        long time = updateTime > 0 ? currentTime - updateTime : 0;
        long oneWeek = 7 * 24 * 60 * 60 * 1000L;

        // The prompt is skipped only while both hold: it was dismissed before, and less than a
        // week has passed. After a week it shows again, even though isShowUpdate stays true.
        if (time < oneWeek) {
            if (isShowUpdate) {
                doNext();
                return;
            }
        }

        final String version = info.getPackageVersion();

        // 判断是否已经下载
        if(checkHasDownload(version)){
            dialog = new UpdateDialog(context).builder()
                    .setMsg(AboutAppUpdateManager.getInstance().getAppUpdate().getUpdateContent())
                    .setVersion("最新版本:V" + AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion())
                    .setSize("版本大小:" + AboutAppUpdateManager.getInstance().getAppUpdate().getAppSize())
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //记录当前时间
                            long updateTime = System.currentTimeMillis();
                            // Dismissing records the time and the flag, which start the one-week
                            // quiet period checked above.
                            SharedPrefsUtil.putValue(context, "updateTime", updateTime);
                            SharedPrefsUtil.putValue(context, "isShowUpdate", true);
                        }
                    })
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new HasDownloadInstallEvent(getApkName(version)));
                        }
                    });
            dialog.show();
            // doNext is called as soon as the dialog is shown, without waiting for a button press.
            doNext();
        }else{
            // 在Wi-Fi 状态下直接下载
            if(isWifi()){
                download(info, true);
                doNext();
            }else{
                dialog = new UpdateDialog(context).builder()
                        .setMsg(AboutAppUpdateManager.getInstance().getAppUpdate().getUpdateContent())
                        .setVersion("最新版本:V" + AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion())
                        .setSize("版本大小:" + AboutAppUpdateManager.getInstance().getAppUpdate().getAppSize())
                        .setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //记录当前时间
                                long updateTime = System.currentTimeMillis();
                                SharedPrefsUtil.putValue(context, "updateTime", updateTime);
                                SharedPrefsUtil.putValue(context, "isShowUpdate", true);
                                // Here doNext waits for the user's choice, unlike the
                                // already-downloaded branch.
                                doNext();
                            }
                        })
                        .setOldPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                download(info, false);
                                doNext();
                            }
                        });
                dialog.show();
            }
        }
    }
    // 下载
    private void download(AppUpdateInfo info, boolean isAutoDownload) {
        Intent intent = new Intent(context, DownloadApkService.class);
        intent.putExtra("appUrl", info.getAppUrl());
        intent.putExtra("appVersion", info.getPackageVersion());
        intent.putExtra("isForce", false);
        // The showProcess extra is added only for downloads the user started, so the silent Wi-Fi
        // download sends none.
        if (!isAutoDownload) {
            intent.putExtra("showProcess", true);
        }
        context.startService(intent);
    }

    // 设置进度
    public void setProgress(int progress){
        // There is no null check, so this may only be called after one of the show methods has
        // created the dialog.
        dialog.setProgress(progress);
    }
    // 隐藏进度条
    public void setProcessGone(){
        if(dialog != null){
            dialog.showProcess(false);
        }
    }
    // 是否在显示
    public boolean isShow() {
        if (dialog != null) {
            return dialog.isShow();
        }
        return false;
    }
    // 隐藏
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // 判断Wi-Fi状态
    private boolean isWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network (no connection) and any type other than Wi-Fi both return false.
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
}
