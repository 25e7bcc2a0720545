/*
 * A lighter web page activity. initData builds extra request headers and reads the title and url
 * from the intent. initUI sets up the WebView with a user-agent suffix, injects a CSS rule after
 * each page finishes, and hands links that are not http(s) to other apps. It loads each http(s)
 * link in place with the same headers.
 */
package com.midarel.lib.ui.base.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.databinding.ActivitySimpleWebBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;

import java.util.HashMap;

public class SimpleWebView extends SimpleTitleViewBindingActivity<ActivitySimpleWebBinding> {

    /**
     * Sent with the first load and with each in-page http(s) navigation.
     */
    protected HashMap<String, String> extraHeaders;
    private String title;
    private String url;


    @Override
    public void initTitle() {

        // getString has no default here, so title can be null; the toolbar title is then left
        // unset.
        if(!TextUtils.isEmpty(title)) {
            setMiddleView(true, title);
        }
    }

    private void addSecureJS(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            webView.getSettings().setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initUI() {

        WebSettings settings = binding.webview.getSettings();
        // Appends " tncApp/" plus a value from NetConstManager to the default user-agent string.
        settings.setUserAgentString(settings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);

        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);

        // The %s is filled with CSS in onPageFinished; the CSS sits inside a single-quoted JS
        // string, so it must not contain single quotes.
        String js = "var style = document.createElement('style'); " + "style.innerHTML = '%s'; " + "document.head.appendChild(style);";

        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Makes tables fit the page width and wraps long words inside cells.
                String css = "table { width: 100%; table-layout: fixed; word-wrap: break-word; }";
                String cssJS = String.format(js, css);
                // The null callback means the script's result is ignored.
                binding.webview.evaluateJavascript(cssJS, null);

            }

            /**
             * 启动外部APP
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load a null URL by its own rules.
                if (url == null) return false;

                try {
                    // For example, a "tel:" link becomes an ACTION_VIEW intent; if startActivity
                    // throws, the catch below still returns true, so the link is dropped.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        //Let the OS handle things like tel, mailto, etc.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    //Could not parse url
                    return true;
                }
                // Loading manually instead of returning false keeps extraHeaders on each in-page
                // navigation.
                view.loadUrl(url, extraHeaders);
                return true;
            }

        });
        // Secure settings are applied after the clients are set and before the first load.
        addSecureJS(binding.webview);
        binding.webview.loadUrl(url, extraHeaders);
    }

    @Override
    public void initData() {
        //补充Header
        extraHeaders = new HashMap<>();
        extraHeaders.put("com/elvilix/module/info", "FromAndroid");
        // The rs header takes its value from NetConstManager.
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());


        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
        }

    }
}
