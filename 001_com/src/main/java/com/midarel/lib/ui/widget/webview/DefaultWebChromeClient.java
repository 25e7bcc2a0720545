package com.midarel.lib.ui.widget.webview;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.midarel.lib.util.image.ChooseImageHelper;

/**
 * Chrome client of the app's web pages: a file field in a page opens the app's own picker.
 * Pictures are picked with the handler's request code (at most the count the page set through
 * setImgSelectInfo, one by default), videos with that code plus one; the page's callback is kept
 * in the handler until the activity hands the result back.
 */
public class DefaultWebChromeClient extends WebChromeClient {

    /**
     * What a page allows to pick for its next file field: at most maxCount pictures.
     */
    public static class ImgSelectInfo {
        private int maxCount = 1;

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }
    }

    protected final Activity activity;
    protected final WebViewHandler webViewHandler;
    private ImgSelectInfo imgSelectInfo;

    public DefaultWebChromeClient(Activity activity, WebViewHandler webViewHandler) {
        this.activity = activity;
        this.webViewHandler = webViewHandler;
    }

    public void setImgSelectInfo(ImgSelectInfo imgSelectInfo) {
        this.imgSelectInfo = imgSelectInfo;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A callback left from an earlier chooser must be answered before it is replaced.
        if (webViewHandler.mUploadMessageLarge != null) {
            webViewHandler.mUploadMessageLarge.onReceiveValue(null);
        }
        webViewHandler.mUploadMessageLarge = filePathCallback;
        if (acceptsVideo(fileChooserParams)) {
            ChooseImageHelper.displayVideo(activity, webViewHandler.getFileChooserResultCode() + 1, null);
        } else {
            int maxCount = imgSelectInfo == null || imgSelectInfo.getMaxCount() <= 0 ? 1 : imgSelectInfo.getMaxCount();
            ChooseImageHelper.displayImage(activity, maxCount, webViewHandler.getFileChooserResultCode());
        }
        return true;
    }

    private static boolean acceptsVideo(FileChooserParams params) {
        if (params == null || params.getAcceptTypes() == null) {
            return false;
        }
        for (String type : params.getAcceptTypes()) {
            if (type != null && type.startsWith("video")) {
                return true;
            }
        }
        return false;
    }
}
