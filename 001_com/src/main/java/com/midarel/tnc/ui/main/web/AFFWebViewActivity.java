/*
 * Hosts a WebView screen whose title and start address come from the launching intent's "title"
 * and "url" extras. initUI configures the settings, chrome client, download listener, cookie and
 * page-client hooks, then loads whatever the url field holds, so that field must already carry the
 * intent value by then. Back presses and the toolbar arrow share one path that steps back through
 * page history and closes the screen once none is left. A shared WebViewHandler keeps the pending
 * file-chooser callbacks, which onActivityResult answers with one compressed image file or with
 * null.
 */
package com.midarel.tnc.ui.main.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.elvilix.databinding.MainActivityAffBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.lib.ui.widget.webview.DefaultWebChromeClient;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageCompressHelper;

import java.io.File;
import java.util.ArrayList;

public class AFFWebViewActivity extends SimpleTitleViewBindingActivity<MainActivityAffBinding> {
    /**
     * Request code for the image picker; the handler is built with it and onActivityResult only
     * treats results carrying this code as a photo choice.
     */
    private static final int PHOTO_REQUEST = 100;
    /**
     * Created at construction, so the chrome client set in initWebChromeClient and
     * onActivityResult share the same pending upload callbacks.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this, PHOTO_REQUEST);
    /**
     * Both start empty and stay empty if the intent has no extras, in which case an empty address
     * is loaded.
     */
    protected String title = "";
    protected String url = "";

    @Override
    public void initTitle() {
        setMiddleView(true, title);
        changeTopStyle();
    }

    @Override
    public void initUI() {
        // The video container starts hidden.
        binding.flVideo.setVisibility(View.GONE);
        // 设置WebView的属性
        initWebViewSetting(binding.webview.getSettings());
        // 设置WebChromeClient
        initWebChromeClient();
        // 设置下载监听
        initWebViewDownloaderListener();
        // 设置cookie
        initWebViewCookie(url);
        // 设置WebViewClient
        initWebViewClient();
        // 加载url
        loadUrl();

        // The toolbar arrow goes through the same history-aware path as the hardware back key
        // instead of closing the screen directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationBack();
            }
        });
    }

    @Override
    public void initData() {
        // Without an intent or extras the title and url keep their empty defaults.
        if (getIntent() == null) {
            return;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
        }
    }

    /**
     * Public so a subclass can reuse or extend it; initUserAgent is called first so a subclass can
     * change the user agent before the other settings are applied.
     */
    public void initWebViewSetting(WebSettings settings) {
        initUserAgent(settings);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDefaultTextEncodingName("gb2312");//设置字符编码
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 关闭内置缩放控件
        settings.setBuiltInZoomControls(false);
        // 支持内容重新布局
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        // Mixed-content mode only exists from Lollipop on, so older devices skip it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 设置DomStorage生效
        settings.setDomStorageEnabled(true);
        addSecureJS(binding.webview);
    }

    /**
     * Turns off file access and removes three named JavaScript interfaces from the view; any
     * exception is printed and the settings setup continues.
     */
    private void addSecureJS(WebView webView) {
        if (webView == null)
            return;

        try {
            webView.getSettings().setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void initWebChromeClient() {
        binding.webview.setWebChromeClient(new DefaultWebChromeClient(context, webViewHandler));
    }

    /**
     * Empty hook; subclasses can override it to set a user agent.
     */
    public void initUserAgent(WebSettings settings) {

    }

    /**
     * Empty hook; receives the address from initData so a subclass can set cookies before the page
     * loads.
     */
    public void initWebViewCookie(String url) {

    }

    /**
     * A plain WebViewClient keeps link navigation inside this view rather than handing it to
     * another app.
     */
    public void initWebViewClient() {
        binding.webview.setWebViewClient(new WebViewClient());
    }

    public void initWebViewDownloaderListener() {
        binding.webview.setDownloadListener(new MyWebViewDownLoadListener(this));
    }

    /**
     * Reads the url field at call time, so it loads the intent address or a value set later
     * through refreshUrl.
     */
    public void loadUrl() {
        binding.webview.loadUrl(url);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape switches the window to fullscreen and portrait switches it back; other
        // orientations leave the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:    //当前为横向屏幕
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        onNavigationBack();
    }

    /**
     * Steps back in the page history while there is one; with no earlier page it closes the
     * activity.
     */
    public void onNavigationBack() {
        if (binding.webview.canGoBack()) {
            WebBackForwardList webBackForwardList = binding.webview.copyBackForwardList();
            if (webBackForwardList != null && webBackForwardList.getSize() != 0) {
                // The previous entry is at current index minus one: with the current page at index
                // 2, entry 1 is read and its address stored before goBack moves there, so url
                // follows the visible page.
                WebHistoryItem backItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                if (backItem != null) {// 当前webview处于第一页的时候该对象可能会为null，这里处理一下。
                    refreshUrl(backItem.getUrl());
                }
            }

            binding.webview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Only updates the stored address; it does not reload the view.
     */
    public void refreshUrl(String url) {
        this.url = url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other code or a cancelled result falls to the last branch, which releases the
        // waiting callback with null so the page's chooser is not left pending.
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // Nothing is waiting for a file, so the result is ignored.
            if (webViewHandler.mUploadMessage == null && webViewHandler.mUploadMessageLarge == null) {
                return;
            }

            ArrayList<String> photos = ChooseImageHelper.onActivityResult(context, data, requestCode);
            // If the picker returns no paths, the pending callback gets null.
            if (photos != null && !photos.isEmpty()) {
                // The array-style callback takes priority; only the first chosen path is ever
                // sent.
                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, photos);
                } else if (webViewHandler.mUploadMessage != null) {
                    if (resultCode == RESULT_OK) {
                        File file = new File(photos.get(0));
                        file = ImageCompressHelper.getCompressedFile(context, file);

                        webViewHandler.mUploadMessage.onReceiveValue(Uri.fromFile(file));
                    } else {
                        webViewHandler.mUploadMessage.onReceiveValue(null);
                    }
                }
            } else if (webViewHandler.mUploadMessageLarge != null) {
                // No paths came back, so the waiting callback is answered with null; the earlier
                // return guarantees one of the two callbacks is set here.
                onActivityResultAboveL(requestCode, resultCode, null);
            } else {
                webViewHandler.mUploadMessage.onReceiveValue(null);
            }
        } else {
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, null);
            } else if (webViewHandler.mUploadMessage != null) {
                webViewHandler.mUploadMessage.onReceiveValue(null);
            }
        }
    }

    /**
     * Builds a one-element Uri array from the first compressed photo; a failed result, empty list
     * or null path leaves the array null, and null is still delivered so the callback is always
     * answered.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> photos) {
        if (requestCode != PHOTO_REQUEST || webViewHandler.mUploadMessageLarge == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (photos != null && !photos.isEmpty()) {
                String imagePath = photos.get(0);
                if (imagePath != null) {
                    File file = new File(imagePath);
                    file = ImageCompressHelper.getCompressedFile(context, file);

                    results = new Uri[]{Uri.fromFile(file)};
                }
            }
        }
        webViewHandler.mUploadMessageLarge.onReceiveValue(results);
    }
}
