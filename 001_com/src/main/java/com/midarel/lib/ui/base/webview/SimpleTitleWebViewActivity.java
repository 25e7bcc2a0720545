/*
 * Shows a URL in a WebView under a titled toolbar. initData reads the title, url, playAudio flag
 * and a list of URL fragments from the intent extras. initUI then applies settings, the chrome
 * client, the download listener, cookies, the web client and JS interfaces before loading the URL.
 * Hardware back and the toolbar arrow both go through onNavigationBack, which either finishes or
 * steps back in history. The empty hooks initUserAgent, addJavascriptInterface and
 * initWebViewCookie are left for subclasses to override.
 */
package com.midarel.lib.ui.base.webview;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.midarel.lib.databinding.ActivityWebBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.client.DefaultWebViewClient;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

public class SimpleTitleWebViewActivity extends SimpleTitleViewBindingActivity<ActivityWebBinding> implements View.OnClickListener, IBaseWebView {


    /**
     * Title from the intent; when it is blank, the page's own title is shown instead and kept in
     * webTitle.
     */
    protected String title = "";
    protected String webTitle = "";
    protected String url = "";
    /**
     * URL fragments: if the current page URL contains any of them, back closes the activity
     * instead of walking history.
     */
    protected ArrayList<String> customUrlList;
    /**
     * Set through IBaseWebView; when true, back finishes at once without checking history.
     */
    private boolean canFinishFlag = false;
    /**
     * Allows media playback without a user gesture and selects the detach-then-destroy teardown in
     * onDestroy.
     */
    private boolean playAudio = false;
    public static final String BUNDLE_KEY_CUSTOM_LIST = "customList";

    @Override
    public void initData() {

        // Created before the intent checks, so onNavigationBack can loop over it even when the
        // intent has no extras.
        customUrlList = new ArrayList<>();
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
            playAudio = bundle.getBoolean("playAudio", false);
            ArrayList<String> customList = bundle.getStringArrayList(BUNDLE_KEY_CUSTOM_LIST);
            if (customList == null) {
                return;
            }
            customUrlList.addAll(customList);
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        changeTopStyle();

        // The title may still be empty here; onReceivedTitle later fills it with the page title.
        setMiddleView(true, title);
    }

    @Override
    public void initUI() {

        // The video container starts hidden and is handed to the chrome client in
        // initWebChromeClient.
        binding.flVideo.setVisibility(View.GONE);

        WebSettings settings = binding.webview.getSettings();
        initWebViewSetting(settings);

        initWebChromeClient();

        initWebViewDownloaderListener();

        // Runs before the web client is attached and before loadUrl, so an override can prepare
        // cookies for url ahead of the first request.
        initWebViewCookie(url);

        initWebViewClient();

        addJavascriptInterface();

        // Loading comes last so every setting, client and interface is in place before the first
        // request.
        loadUrl();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationBack();
            }
        });
    }

    public void initUserAgent(WebSettings settings) {

    }

    public void initWebViewSetting(WebSettings settings) {
        initUserAgent(settings);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        // Applied right after JavaScript is enabled: turns file access off and removes three named
        // JS interfaces.
        addSecureJS(binding.webview);

        settings.setPluginState(WebSettings.PluginState.ON);
        // Encoding used for pages that do not declare their own charset.
        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);

        if (playAudio) {
            // 允许无需用户手势即可播放媒体
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //音乐暂停判断
        if (playAudio) {
            WebView webView = binding.webview;
            // With audio, the WebView is detached from its parent before removeAllViews and
            // destroy; if it has no parent, this branch skips both calls.
            ViewGroup webParentView = (ViewGroup) webView.getParent();
            if (webParentView != null) {
                // 必须先移除view再做后面的逻辑
                webParentView.removeView(webView);
                webView.removeAllViews();
                webView.destroy();
            }
        } else {
            // Without audio, the "Android" JS interface is removed before the WebView is
            // destroyed.
            binding.webview.removeJavascriptInterface("Android");
            binding.webview.destroy();

        }
    }

    private void addSecureJS(WebView webView) {
        if (webView == null) {
            return;
        }
        // Any failure is printed and ignored, so page setup continues.
        try {
            webView.getSettings().setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initWebChromeClient() {

        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the toolbar title only when no title came from the
                // intent.
                if (StringUtil.isBlank(SimpleTitleWebViewActivity.this.title)) {
                    SimpleTitleWebViewActivity.this.webTitle = title;
                    setMiddleView(true, SimpleTitleWebViewActivity.this.webTitle);
                }
            }

        });
    }

    public void initWebViewClient() {
        binding.webview.setWebViewClient(new DefaultWebViewClient(this));
    }

    public void initWebViewDownloaderListener() {

        binding.webview.setDownloadListener(new MyWebViewDownLoadListener(this));
    }

    public void loadUrl() {

        binding.webview.loadUrl(url);
    }

    public void addJavascriptInterface() {
    }

    @Override
    public void initWebViewCookie(String url) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // Landscape swaps in the fullscreen flag and portrait swaps it back; any other
                // orientation leaves the window flags unchanged.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back uses the same logic as the toolbar arrow.
        onNavigationBack();
    }

    public void onNavigationBack() {
        if (canFinishFlag) {
            finish();
            return;
        }
        // Example: with a fragment "/pay/done" and a current page ending in "/pay/done?id=1",
        // contains matches and the activity finishes.
        for (String customUrl : customUrlList) {
            if (binding.webview.getUrl() != null && binding.webview.getUrl().contains(customUrl)) {
                finish();
                return;
            }
        }
        if (binding.webview.canGoBack()) {
            WebBackForwardList backForwardList = binding.webview.copyBackForwardList();
            // When the list is empty, url is not updated, but goBack below still runs.
            if (backForwardList == null || backForwardList.getSize() == 0) {

            } else {
                // currentIndex - 1 is the entry goBack lands on (index 3 gives item 2); its URL is
                // stored through refreshUrl so url tracks the page being shown.
                WebHistoryItem item = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
                if (item != null) {
                    refreshUrl(item.getUrl());
                }
            }
            binding.webview.goBack();// 返回前一个页面
        } else {
            // No history is left, so back closes the activity.
            finish();
        }
    }

    @Override
    public void setCanFinishFlag(boolean canFinishFlag) {
        this.canFinishFlag = canFinishFlag;
    }

    @Override
    public void refreshUrl(String url) {
        // Only records the URL; nothing is reloaded.
        this.url = url;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
