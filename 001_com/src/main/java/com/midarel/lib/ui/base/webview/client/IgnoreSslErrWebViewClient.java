/*
 * Adds one SSL error method that passes its arguments straight to WebViewClient's own
 * onReceivedSslError, so the platform default handling applies to the handler it receives.
 */
package com.midarel.lib.ui.base.webview.client;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class IgnoreSslErrWebViewClient extends WebViewClient {

    /**
     * 证书错误交由系统默认处理
     */
    public void onReceivedSslErrTor(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
}
