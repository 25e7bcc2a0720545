/*
 * Titled fragment that shows one web page. initData reads the title, the url and an optional list
 * of url fragments from the arguments; initUI configures the WebView, its clients and download
 * listener, then loads url, and routes the toolbar back button to onNavigationBack. Back
 * navigation finishes the host activity when setCanFinishFlag was set or the current url contains
 * a listed fragment. Otherwise it steps back in WebView history and records the previous url
 * through refreshUrl. DefaultWebViewClient receives this fragment as its IBaseWebView.
 */
package com.midarel.lib.ui.base;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ActivityWebBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.base.webview.IBaseWebView;
import com.midarel.lib.ui.base.webview.client.DefaultWebViewClient;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

/**
 * <p>描述：有标题栏的webview
 */
public class SimpleTitleWebViewFragment extends SimpleTitleViewBindingFragment<ActivityWebBinding>
        implements View.OnClickListener, IBaseWebView {
    /**
     * 返回时直接关闭页面的 url 列表
     */
    public static final String BUNDLE_KEY_CUSTOM_LIST = "customList";

    /**
     * Both default to "" when the arguments are missing; url is rewritten by refreshUrl during
     * back navigation.
     */
    protected String title = "", url = "";
    /**
     * Url fragments at which back closes the page instead of going back in history.
     */
    protected ArrayList<String> customUrlList;
    // 是否直接关闭当前页面
    private boolean canFinishFlag = false;
    private int backViewSrc = R.drawable.vector_ic_toolbar_back_black;

    @Override
    public void initData() {
        // Created before the null check so onNavigationBack can iterate it even when no arguments
        // were given.
        customUrlList = new ArrayList<>();
        if (getArguments() == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
            // Optional; if the list is missing, customUrlList stays empty.
            ArrayList<String> list = bundle.getStringArrayList(BUNDLE_KEY_CUSTOM_LIST);
            if (list == null) {
                return;
            }
            customUrlList.addAll(list);
        }
    }

    /**
     * title may still be "" here; the chrome client fills it in from the page later.
     */
    @Override
    public void initTitle() {
        setLeftBackView(true);
        changeTopStyle();
        setMiddleView(true, title);
    }

    @Override
    public void initUI() {
        // The video container starts hidden and is handed to FullVideoWebChromeClient.
        binding.flVideo.setVisibility(View.GONE);
        // Settings, clients, download listener and cookie hook are all set up before loadUrl, so
        // the first request uses them.
        WebSettings settings = binding.webview.getSettings();
        initWebViewSetting(settings);
        initWebChromeClient();
        initWebViewDownloaderListener();
        initWebViewCookie(url);
        initWebViewClient();
        addJavascriptInterface();
        loadUrl();

        // Set last, replacing any earlier navigation listener on this toolbar, so the back arrow
        // runs onNavigationBack.
        toolbar.setNavigationOnClickListener(v -> onNavigationBack());
    }

    /**
     * Sets the standard Toolbar navigation icon directly, without the custom-toolbar branches of
     * setNavigationIcon.
     */
    public void setLeftBackViewSrc(int leftBackViewSrc) {
        backViewSrc = leftBackViewSrc;
        toolbar.setNavigationIcon(backViewSrc);
    }

    /**
     * Takes a color value, unlike setTitleViewColor, which takes a resource id; toolbar_mid_tv
     * must exist in the toolbar.
     */
    public void setMiddleViewColor(int textColor) {
        TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
        tv.setTextColor(textColor);
    }

    public void initWebViewSetting(WebSettings settings) {
        // The user-agent hook runs first, before the other settings are applied.
        initUserAgent(settings);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        addSecureJS(binding.webview);
        settings.setPluginState(WebSettings.PluginState.ON);//插件设置
        // Fallback charset for pages that declare none.
        settings.setDefaultTextEncodingName("gb2312");

        settings.setJavaScriptCanOpenWindowsAutomatically(true); //自动弹出窗口
        settings.setBuiltInZoomControls(false); //用于设置webview是否使用内置的缩放控件
        settings.setUseWideViewPort(true);  // 用于设置webview是否是ui设置应用程序的宽度(Pixels)
        // 这一点主要是防止在上面设置 SetUseWideViewPort 后，webview自动放大页面，就是解决超宽页面的自适应设置
        settings.setLoadWithOverviewMode(true);//用于设置webview是否使用概览模式加载页面，即缩小内容一满足screen的宽度
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR); //默认缩放方式
        // With multiple windows supported and automatic window opening allowed, a page's request
        // for a new window goes to the chrome client.
        settings.setSupportMultipleWindows(true);
        //android 5.0 https要显示HTTP混合内容

        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists from API 21; compatibility mode lets an https page load
            // some http content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
    }

    /**
     * 解决任意文件读取的漏洞
     */
    private void addSecureJS(WebView webview) {
        if (null == webview) {
            return;
        }
        // Failures are printed and ignored so WebView setup continues.
        try {
            WebSettings webSettings = webview.getSettings();
            webSettings.setAllowFileAccess(false);
            webview.removeJavascriptInterface("searchBoxJavaBridge_");
            webview.removeJavascriptInterface("accessibility");
            webview.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initWebChromeClient() {
        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo) {
            @Override
            public void onReceivedTitle(WebView view, String tit) {
                super.onReceivedTitle(view, tit);
                // A title passed in the arguments wins. Otherwise the first non-blank page title
                // is kept, because title is no longer blank after that.
                if (StringUtil.isBlank(SimpleTitleWebViewFragment.this.title)) {
                    SimpleTitleWebViewFragment.this.title = tit;
                    SimpleTitleWebViewFragment.this.setMiddleView(true, SimpleTitleWebViewFragment.this.title);
                }
            }
        });
    }

    /**
     * Empty hook; like initUserAgent and initWebViewCookie, it does nothing unless overridden.
     */
    public void addJavascriptInterface() {

    }

    public void initUserAgent(WebSettings settings) {

    }

    /**
     * The client gets this fragment as an IBaseWebView.
     */
    public void initWebViewClient() {
        DefaultWebViewClient webViewClient = new DefaultWebViewClient(this);
        binding.webview.setWebViewClient(webViewClient);
    }

    public void initWebViewDownloaderListener() {
        MyWebViewDownLoadListener downloadLiseten = new MyWebViewDownLoadListener(context);
        binding.webview.setDownloadListener(downloadLiseten);
    }

    @Override
    public void initWebViewCookie(String url) {

    }

    /**
     * Loads the current value of url, which refreshUrl may have changed since initData.
     */
    public void loadUrl() {
        binding.webview.loadUrl(url);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait leaves full screen and landscape enters it; any other orientation value changes
        // nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT: { //竖屏
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {  //横屏
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Not a Fragment override: the host activity must forward its back press here.
     */
    public void onBackPressed() {
        onNavigationBack();
    }

    public void onNavigationBack() {
        // 直接返回
        if (canFinishFlag) {
            context.finish();
            return;
        }
        // 如果当前url 是某个范围内的地址就直接返回
        for (String url :
                customUrlList) {
            // Substring match, checked in list order: an entry "pay/done" closes the page for any
            // current url containing it. A null current url skips every entry.
            if (binding.webview.getUrl() != null && binding.webview.getUrl().contains(url)) {
                context.finish();
                return;
            }
        }
        if (binding.webview.canGoBack()) {
            WebBackForwardList webBackForwardList = binding.webview.copyBackForwardList();
            if (webBackForwardList != null && webBackForwardList.getSize() != 0) {
                // canGoBack guarantees an earlier entry, so currentIndex - 1 is at least 0; for
                // example, at index 2 the entry at 1 is the page returned to.
                WebHistoryItem lastHistory = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                if (lastHistory != null) {
                    // Recorded before goBack so url names the page being shown next.
                    refreshUrl(lastHistory.getUrl());
                }
            }
            binding.webview.goBack(); // 返回前一个页面
        } else {
            // No history left, so the host activity is closed.
            context.finish();
        }
    }

    /**
     * 设置点返回按钮后直接关闭页面
     */
    @Override
    public void setCanFinishFlag(boolean canFinish) {
        this.canFinishFlag = canFinish;
    }

    /**
     * 记录当前页面url
     */
    @Override
    public void refreshUrl(String url) {
        this.url = url;
    }
}
