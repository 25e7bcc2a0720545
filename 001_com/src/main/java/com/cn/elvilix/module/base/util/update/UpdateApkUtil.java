/*
 * Downloads an update APK into the external cache, shows progress on an UpdateDialog, and hands
 * the file to the system installer. On Android O and later it first checks the permission to
 * install unknown apps. downloadApk, installApk and getApkName all build the same path,
 * apk_version/tnc-<version>.apk. The first two take the version from AboutAppUpdateManager's
 * current update, so installation finds the file the download wrote. checkHasDownload further
 * requires a SharedPreferences flag named <version>_isDownload to be true.
 */
package com.cn.elvilix.module.base.util.update;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.widget.UpdateDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.update.AboutAppUpdateManager;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class UpdateApkUtil {

    /**
     * Request code under which the unknown-sources settings screen reports back after the
     * permission is denied.
     */
    public static final int REQUEST_CODE_APP_INSTALL = 20;//安装应用的请求码

    /**
     * 下载应用
     *
     * @param updateDialog
     * @param apkUrl
     */
    public static void downloadApk(final FragmentActivity activity, final UpdateDialog updateDialog, String apkUrl) {
        try {
            // Blocking network I/O, which Android rejects on the main thread, so this method must
            // be called from a worker thread.
            HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
            conn.connect();
            String location = conn.getHeaderField("Location");
            InputStream is;
            int length;
            // When a Location header containing "https" is present, the body is read from a second
            // connection to that url, which must be https for the cast to hold.
            if (CommonUtils.isNotBlank(location) && location.contains("https")) {
                conn.disconnect();
                URL url = new URL(location);
                HttpsURLConnection redirected = (HttpsURLConnection) url.openConnection();
                redirected.connect();
                length = redirected.getContentLength();
                is = redirected.getInputStream();
            } else {
                length = conn.getContentLength();
                is = conn.getInputStream();
            }

            String savePath = MyApplication.app().getExternalCacheDir().getPath() + "/apk_version/";
            String apkFilePath = savePath + "tnc-" + AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion() + ".apk";
            File apkDir = new File(savePath);
            if (!apkDir.exists()) {
                apkDir.mkdirs();
            }
            File apkFile = new File(apkFilePath);

            // try-with-resources closes both streams whether the copy finishes or throws.
            try (InputStream in = is; FileOutputStream fos = new FileOutputStream(apkFile)) {
            int progress;
            int count = 0;
            byte[] buffer = new byte[1024];
            do {
                int numRead = is.read(buffer);
                // Progress is count divided by length as a percent, e.g. 512 of 2048 bytes gives
                // 25; it is shown only when the server reported a positive length.
                count += numRead;
                progress = (int) (((float) count / length) * 100);
                if (length > 0) {
                    updateDialog.setProgress(progress);//更新进度
                }
                // A read of zero or fewer bytes ends the loop; installation starts only if the
                // dialog is still showing, so with a dismissed dialog the file is saved but not
                // installed.
                if (numRead <= 0) {
                    //下载完毕，通知安装
                    if (updateDialog.isShow()) {
                        updateDialog.dismiss();
                        // Posted to the UI thread because the permission request and the installer
                        // start run from an activity.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UpdateApkUtil.checkIsAndroidO(activity);
                            }
                        });
                    }
                    break;
                }
                fos.write(buffer, 0, numRead);
            }
            while (true);
            }

        } catch (MalformedURLException e) {
            // Failures are only logged and the dialog closed; the caller gets no error.
            e.printStackTrace();
            if (updateDialog != null && updateDialog.isShow()) {
                updateDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (updateDialog != null && updateDialog.isShow()) {
                updateDialog.dismiss();
            }
        }

    }

    /**
     * 获取当前app的版本号
     *
     * @return
     */
    public static String getVersion(Context context) {
        // Returns the versionName, or null when the package lookup throws.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 检测所在设备是否于Android o机型，并且未取得安装未知来源应用的权限，如取得权限，直接进行安装，否则跳转是否安装未知来源设置页面
     */
    public static void checkIsAndroidO(final FragmentActivity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判断是否是android O以上系统，是的话需要获取此权限,否则直接安装应用
            // True when the user already allows this app to install packages, so the installer can
            // start at once.
            boolean b = context.getPackageManager().canRequestPackageInstalls();
            if (b) {//有权限，直接安装应用
                installApk(context);
            } else {//无权限，申请权限
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {//允许安装应用
                        installApk(context);
                    }

                    @Override
                    public void onDeny() {//不允许安装应用，权限提示
                        // Opens the system unknown-app-sources settings for this package; the
                        // outcome returns to the activity under REQUEST_CODE_APP_INSTALL.
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        context.startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
                    }
                }, Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
        } else {
            //直接安装应用
            installApk(context);
        }
    }

    /**
     * 安装应用
     */
    public static void installApk(Context context) {
        String savePath = MyApplication.app().getExternalCacheDir().getPath() + "/apk_version/";
        String apkFilePath = savePath + "tnc-" + AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion() + ".apk";
        File apkFile = new File(apkFilePath);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file Uri cannot be shared with another app, so a FileProvider
            // content Uri with authority <package>.fileProvider is used and must match a provider
            // declared in the manifest.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the installer, and the grant flags give the
        // installer access to the content Uri.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    /**
     * 判断当前版本是否已下载
     *
     * @param versionName
     * @return
     */
    public static boolean checkHasDownload(Context context, String versionName) {
        // Both the preference flag and the file must be present; a flag still true after the file
        // was deleted gives false.
        boolean hasDownload = SharedPrefsUtil.getValue(context, versionName + "_isDownload", false);
        if (!hasDownload) {
            return false;
        }
        File file = new File(getApkName(versionName));
        return file.exists();
    }

    /**
     * 获取指定版本安装包的本地路径
     */
    public static String getApkName(String versionName) {
        // Same folder and name pattern that downloadApk and installApk use.
        String savePath = MyApplication.app().getExternalCacheDir().getPath() + "/apk_version/";
        return savePath + "tnc-" + versionName + ".apk";
    }
}
