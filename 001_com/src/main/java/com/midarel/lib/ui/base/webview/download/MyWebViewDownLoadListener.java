package com.midarel.lib.ui.base.webview.download;

public class MyWebViewDownLoadListener implements android.webkit.DownloadListener {
}
