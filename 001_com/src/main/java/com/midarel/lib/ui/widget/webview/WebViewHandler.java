/*
 * Holds the state one WebView file-chooser request shares between opening the chooser and handling
 * its result. That state is the upload callback in its single-URI or URI-array form, the path the
 * camera was told to write to, and the request codes used to match the result. Both constructors
 * ignore the Context.
 */
package com.midarel.lib.ui.widget.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 *描述：WebView多层次回调及资源返回
 */
public class WebViewHandler {

    public WebViewHandler(Context context) {
    }

    public WebViewHandler(Context context, int fileChooserResultCode) {
        this.fileChooserResultCode = fileChooserResultCode;
    }
    public static final int FILECHOOSER_RESULTCODE = 0X111;

    /**
     * Defaults to FILECHOOSER_RESULTCODE, 0x111 (273).
     */
    private int fileChooserResultCode = FILECHOOSER_RESULTCODE;

    /**
     * Field initializers run before the constructor body, so this is always 0x112 (274) at
     * construction, even when the two-argument constructor sets another chooser code; only the
     * setter changes it.
     */
    private int fileChooserVideoResultCode = fileChooserResultCode + 1;

    public ValueCallback<Uri[]> mUploadMessageLarge;

    //选择文件的回调加载
    public ValueCallback<Uri> mUploadMessage;

    private String mCameraFilePath;

    public int getFileChooserResultCode() {
        return fileChooserResultCode;
    }

    public void setFileChooserResultCode(int fileChooserResultCode) {
        this.fileChooserResultCode = fileChooserResultCode;
    }

    public int getFileChooserVideoResultCode() {
        return fileChooserVideoResultCode;
    }

    public void setFileChooserVideoResultCode(int fileChooserVideoResultCode) {
        this.fileChooserVideoResultCode = fileChooserVideoResultCode;
    }

    public ValueCallback<Uri[]> getmUploadMessageLarge() {
        return mUploadMessageLarge;
    }

    public void setmUploadMessageLarge(ValueCallback<Uri[]> mUploadMessageLarge) {
        this.mUploadMessageLarge = mUploadMessageLarge;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public String getmCameraFilePath() {
        return mCameraFilePath;
    }

    public void setmCameraFilePath(String mCameraFilePath) {
        this.mCameraFilePath = mCameraFilePath;
    }
}
