/*
 * Forwards every page-load progress update to the ProgressWebView given at construction, before
 * the default WebChromeClient handling runs.
 */
package com.midarel.lib.ui.base.webview.client.chrome;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.midarel.lib.ui.widget.webview.ProgressWebView;

public class ProgressWebChromeClient extends WebChromeClient {

    private ProgressWebView webView;

    public ProgressWebChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The stored view receives the update even if the callback's view argument is a different
        // WebView.
        webView.onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
