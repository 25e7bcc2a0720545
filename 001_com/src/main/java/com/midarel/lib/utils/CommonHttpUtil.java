package com.midarel.lib.utils;

import android.os.Handler;
import android.os.Looper;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.ui.inter.DataResponseListener;

import java.io.File;

/**
 * Fetches files in the background.
 */
public class CommonHttpUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Downloads url into the app's cache (once; a file already fetched is reused) and gives the
     * local path to the listener on the main thread. A failed download calls nothing.
     */
    public static void getHttpFile(final String url, final DataResponseListener<String> listener) {
        if (url == null) {
            return;
        }
        final File dir = new File(BaseApplication.app().getCacheDir(), "http_file");
        final File file = new File(dir, CommonUtils.getMD5(url));
        AppExecutors.getInstance().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = file.exists() && file.length() > 0
                        || HttpRequestUtil.downloadFile(url, file.getAbsolutePath());
                if (ok && listener != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.response(file.getAbsolutePath());
                        }
                    });
                }
            }
        });
    }
}
