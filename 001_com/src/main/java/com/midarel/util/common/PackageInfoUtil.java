/*
 * Reads facts about the running app and device from the package manager and the runtime: version
 * code, version name, app label, whether a given package is installed, and the current process
 * name. Every method is static and keeps no state between calls. The three package lookups catch
 * any exception, log it, and return a fallback (0, "" or null) instead of throwing. The process
 * name comes from one of three sources, chosen by SDK level.
 */
package com.midarel.util.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 *  版本相关辅助
 *
 */
public class PackageInfoUtil {
	/**
	 * Used only by the log line in getProcessName; the version methods log under their own
	 * "VersionInfo" tag.
	 */
	private static final String TAG = "PackageInfoUtil";

	public static int getAppVersionCode(Context context) {
        // Stays 0 if getPackageInfo throws, so callers cannot tell a failed lookup from a real
        // code of 0.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
	}
	
	public static String getAppVersionName(Context context) {
	    String versionName = "";
	    try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // The result is never null: a null or empty versionName returns "", and an exception
            // leaves the initial "" in place.
            if(versionName!=null && versionName.length()>0){
                return versionName;
            }else{
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
	    return versionName;
	}

    /**
     * Resolves the label through its resource id rather than the package manager's label loader. A
     * label with no resource id makes getString fail, which lands in the catch and returns null.
     * Calls are serialized on the class.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects every package name that getInstalledPackages returns, then tests membership. The
     * answer only covers packages that call returns, and a null list gives false.
     */
    public static boolean isAppExist(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> names = new ArrayList<String>();
        if(packageInfos != null){
            for (int i = 0; i < packageInfos.size(); i++) {
                names.add(packageInfos.get(i).packageName);
            }
        }
        return names.contains(packageName);
    }


    /**
     *  获取当前进程名称
     * @param context
     * @return
     */
    public static final String getProcessName(Context context) {
        String processName;
        // API 28 and above use Application.getProcessName. Below KitKat the running processes are
        // scanned for this pid. Levels in between go through ActivityThread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ){
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            // Remains "" if no running process entry matches this pid.
            processName = "";
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
        }else {
            // The result is cast to String, so it must be a String or null. The last two arguments
            // are passed as null.
            processName = (String) ReflectionUtil.invokeClassMethod("android.app.ActivityThread", "currentProcessName",
                                                                    null, null);
        }

        Log.d(TAG, "getProcessName processName = "+processName );
        return processName;
    }





}
