/*
 * Fetches the app's update record from the main service, keeps the latest result in one shared
 * instance, and compares its package version with the installed version name.
 * getAppUpdate(context, listener) must finish with a successful onNext before getAppIsUpdate can
 * return true. Until then the stored record is null, and the check gives false. Each later
 * successful fetch replaces the stored record. Failures leave it as it was.
 */
package com.midarel.manager.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.model.main.AppUpdateInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;

public class AboutAppUpdateManager {

    /**
     * Created eagerly when the class loads and handed out by getInstance, so every caller shares
     * the stored update record.
     */
    private static AboutAppUpdateManager appUpdateManager = new AboutAppUpdateManager();

    /**
     * Latest record from the server. It is null until the first successful fetch and is read by
     * getAppIsUpdate and getAppUpdate().
     */
    private AppUpdateInfo appUpdate;

    public void getAppUpdate(final Context context, final ServerResponseListener<Boolean> listener) {
        // The request runs on the io scheduler and results arrive on the main thread. The stream
        // is disposed when the activity reaches DESTROY. The context must implement
        // LifecycleProvider, or the cast throws ClassCastException.
        AppConfigManager.getInstance().getMainService().getAppUpdateInfo("TNC")
                .map(new HttpResultFunc<AppUpdateInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<AppUpdateInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<AppUpdateInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<AppUpdateInfo>() {
                            @Override
                            public void onNext(AppUpdateInfo result) {
                                // The record is stored before the listener is told, so onSuccess
                                // can already call getAppIsUpdate or getAppUpdate().
                                appUpdate = result;
                                // Success is always reported as true; whether an update is needed
                                // is decided later by getAppIsUpdate.
                                listener.onSuccess(true);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        // Server failures pass straight through and the previously stored record
                        // stays unchanged.
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }
                        , context, false)
                );
    }


    /**
     * 是否需要更新
     */
    public boolean getAppIsUpdate(Context context) {

        // Versions are compared part by part on '.', numeric parts as numbers and others as strings
        // ignoring case; e.g. "2.10" is newer than "2.9". Any null gives false.
        return appUpdate != null && getVersion(context) != null && appUpdate.getPackageVersion() != null && compareVersion(appUpdate.getPackageVersion(), getVersion(context)) > 0;
    }

    /**
     * Returns positive when a is newer, negative when older and zero when equal. Parts are
     * compared pairwise up to the shorter length, then the longer string wins. For example,
     * "1.2.3" against "1.2" matches twice and returns 3 - 2 = 1. "1.0" against "1.0.0" returns -1.
     * BigInteger keeps long digit runs from overflowing.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.min(pa.length, pb.length); i++) {
            // Numbers are compared only when both parts are all digits. Otherwise the comparison
            // is textual, so "10" against "9b" is negative because '1' sorts before '9'.
            int c = pa[i].matches("\\d+") && pb[i].matches("\\d+")
                    ? new BigInteger(pa[i]).compareTo(new BigInteger(pb[i]))
                    : pa[i].compareToIgnoreCase(pb[i]);
            if (c != 0) {
                return c;
            }
        }
        return pa.length - pb.length;
    }

/**
 * 获取版本号
 *
 * @return 当前应用的版本号
 */
public String getVersion(Context context) {
    // Returns the installed versionName, or null when it is absent or the package lookup throws.
    try {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
        if (info.versionName != null) {
            return info.versionName;
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
}

public static AboutAppUpdateManager getInstance() {
    return appUpdateManager;
}

/**
 * The stored record may be null before a successful fetch.
 */
public AppUpdateInfo getAppUpdate() {
    return appUpdate;
}


}
