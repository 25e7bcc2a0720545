/*
 * Downloads an APK in the background from the URL in the start intent and saves it as a file named
 * after the version in an apk_version folder under the external cache directory. It reports
 * progress and outcome by posting DownloadProcessEvent objects on the default EventBus.
 * onHandleIntent copies the intent extras into the two flag fields and then calls download.
 * download follows a single https Location redirect, checks that the target file stays inside the
 * apk folder, and then copies the response body in 1024-byte chunks. Progress percentages are
 * posted only when isForce or showProcess is set and the length is known; success posts -1 with
 * the saved path, and any failure posts -2 with a null path.
 */
package com.midarel.tnc.service.update;

import android.app.IntentService;
import android.content.Intent;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * Update apk
 */
public class DownloadApkService extends IntentService {

    /**
     * Overwritten by each handled intent and echoed back in every completion or failure event.
     */
    private boolean isForce = false;
    private boolean showProcess = false;

    public DownloadApkService() {
        super("DownloadApkService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent without an appUrl extra is dropped silently, and no event is posted for it.
        if (intent != null && intent.getStringExtra("appUrl") != null) {
            isForce = intent.getBooleanExtra("isForce", false);
            showProcess = intent.getBooleanExtra("showProcess", false);
            final String appUrl = intent.getStringExtra("appUrl");
            // A missing appVersion is concatenated as the text "null", giving the file name
            // tnc-null.apk.
            final String appVersion = intent.getStringExtra("appVersion");
            download(appUrl, appVersion);
        }
    }

    private void download(String url, String version) {

        URL myURL = null;
        try {
            myURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myURL
                    .openConnection();
            conn.connect();
            int fileSize = 0;
            InputStream is = null;
            // Tracks whichever connection supplies the body, so that the redirected connection is
            // the one that gets disconnected later.
            HttpURLConnection dataConn = conn;

            // 获取跳转
            String location = conn.getHeaderField("Location");
            // Only a Location value containing "https" is followed, and only one hop; otherwise
            // the body is read from the first connection.
            if (CommonUtils.isNotBlank(location) && location.contains("https")) {
                conn.disconnect();
                // If the redirect target does not open as an HttpsURLConnection, the cast throws,
                // and the generic catch posts the failure event.
                HttpsURLConnection connSecure = (HttpsURLConnection) new URL(
                        location).openConnection();

                connSecure.connect();
                dataConn = connSecure;
                // getContentLength returns -1 when the length is unknown, which turns off the
                // percentage posts below.
                fileSize = connSecure.getContentLength();
                is = connSecure.getInputStream();
            } else {
                fileSize = conn.getContentLength();
                is = conn.getInputStream();
            }
            String pathRoot = MyApplication.app().getExternalCacheDir().getPath() + "/apk_version/";
            String path = pathRoot + "tnc-" + version + ".apk";
            File apkDir = new File(pathRoot);
            if (!apkDir.exists()) {
                apkDir.mkdirs();
            }
            File file = new File(path);
            File parent = file.getCanonicalFile().getParentFile();
            // Resolving the canonical path rejects versions that escape the folder; for example,
            // version "../x" makes the parent the cache directory itself, so the download is
            // refused.
            if (parent == null || !parent.equals(apkDir.getCanonicalFile())) {
                // The finally block below has not been entered yet, so the stream and connection
                // are released here before the throw, which then posts -2.
                is.close();
                dataConn.disconnect();
                throw new IOException("Invalid apk version: " + version);
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);

                int len = 0;
                int hasRead = 0;
                byte arr[] = new byte[1024];
                while (true) {
                    len = is.read(arr);
                    // A percentage is posted before the end check, so the final -1 read also posts
                    // one. For a 2048-byte body the posts run 50, 100, then (int)(2047/2048*100) =
                    // 99, followed by the -1 completion event.
                    hasRead += len;
                    if (isForce || showProcess) {
                        if (fileSize > 0) {
                            EventBus.getDefault().post(new DownloadProcessEvent((int) (((float) hasRead / fileSize) * 100)));
                        }
                    }

                    // read returns -1 at end of stream; a zero-length read is also treated as the
                    // end.
                    if (len <= 0) {
                        EventBus.getDefault().post(new DownloadProcessEvent(-1, path, version, isForce, showProcess));
                        break;
                    }

                    // 写入文件
                    fos.write(arr, 0, len);
                }
            } finally {
                // The nested finally blocks make sure the input stream is closed and the
                // connection dropped even if closing the file throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    try {
                        is.close();
                    } finally {
                        dataConn.disconnect();
                    }
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            // All three catch branches post the same -2 event with no path, so listeners cannot
            // tell the causes apart.
            EventBus.getDefault().post(new DownloadProcessEvent(-2, null, version, isForce, showProcess));
        } catch (IOException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new DownloadProcessEvent(-2, null, version, isForce, showProcess));
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new DownloadProcessEvent(-2, null, version, isForce, showProcess));
        }
    }

}
