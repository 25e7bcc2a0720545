/*
 * Configures a WebView, syncs login cookies into it, exposes a BaseJs bridge to the page as
 * msAndroid, and loads the url from the fragment arguments. initBaseUI runs the setup steps in a
 * fixed order that ends with loadUrl. onNavigationBack decides whether the back key closes the
 * host or steps back through web history. url is the shared state: set from arguments, updated by
 * refreshUrl and read by loadUrl.
 */
package com.cn.elvilix.module.base.wb;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.databinding.FragmentWebViewV1Binding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.base.webview.IBaseWebView;
import com.midarel.lib.ui.base.webview.client.DefaultWebViewClient;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;

import java.util.ArrayList;

public class WebViewV1Fragment extends BaseViewBindingFragment<FragmentWebViewV1Binding> implements IBaseWebView {
    public static final String WB_KEY_URL = "url";
    protected String url;
    /**
     * When true, back finishes the host instead of navigating; set through setCanFinishFlag.
     */
    private boolean canFinishFlag = false;
    /**
     * Substrings of URLs on which back finishes at once; may be null.
     */
    protected ArrayList<String> customUrlList;

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments url stays null; with arguments but no url entry it becomes the
            // empty string.
            this.url = arguments.getString(WB_KEY_URL, "");
            this.customUrlList = arguments.getStringArrayList("customList");
        }
    }

    @Override
    public void initBaseUI() {
        binding.flVideo.setVisibility(View.GONE);
        initWebViewSetting(binding.webview.getSettings());
        initWebChromeClient();
        initWebViewDownloaderListener();
        initWebViewCookie(url);
        initWebViewClient();
        addJavascriptInterface();
        // Cookies and the bridge come before loadUrl. Objects added through addJavascriptInterface
        // appear in JavaScript only from the next page load, and the first request should already
        // carry the cookies.
        loadUrl();
    }

    public void initWebViewSetting(WebSettings webSettings) {
        // 设置UA 的方法
        initUserAgent(webSettings);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        // Runs after JavaScript is enabled; any exception inside is only printed, so the remaining
        // settings are still applied.
        addSecureJS(binding.webview);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Used only for pages that do not declare their own charset.
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            // https页面中不加载http脚本
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开/关Web页面需要使用DomStorage 的API。
        webSettings.setDomStorageEnabled(true);
    }

    public void initWebViewClient() {
        binding.webview.setWebViewClient(new DefaultWebViewClient(this));

    }

    public void initWebChromeClient() {
        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo));

    }

    public void initWebViewDownloaderListener() {
        binding.webview.setDownloadListener(new MyWebViewDownLoadListener(context));
    }

    @Override
    public void initWebViewCookie(String url) {
        // Cookies are written only when an SSO sign is cached. Each of the two values is set on
        // both domains in initCookieDomain, and flush persists them.
        if (CacheDataManager.getInstance().getSsoSign() != null) {//cookie同步
            CookieManager cookieManager = CookieManager.getInstance();
            String fsCookie = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();
            initCookieDomain(fsCookie, cookieManager);
            String usCookie = "_de_us=" + CacheDataManager.getInstance().getEncodeUserName();
            initCookieDomain(usCookie, cookieManager);
            CookieManager.getInstance().flush();
        }
    }

    public void addJavascriptInterface() {
        binding.webview.addJavascriptInterface(new BaseJs(context, binding.webview), "msAndroid");
    }

    @Override
    public void refreshUrl(String url) {
        // Only records the URL; it does not reload the page.
        this.url = url;
    }


    @Override
    public void setCanFinishFlag(boolean flag) {
        this.canFinishFlag = flag;
    }

  /**
   * 设置UA 的方法
   */
  public void initUserAgent(WebSettings webSettings) {
  }

    /**
     * 初始化Cookie的域名
     */
    public void initCookieDomain(String cookie, CookieManager cookieManager) {

        // The Domain and Path attributes make the cookie apply to that domain, its subdomains and
        // every path.
        cookieManager.setCookie(".alpha.example", cookie + "; Domain=.alpha.example; Path=/");

        cookieManager.setCookie(".beta.example", cookie + "; Domain=.beta.example; Path=/");
    }

    public void loadUrl() {
        binding.webview.loadUrl(url);
    }

    private void addSecureJS(WebView webView) {
        try {
            if (webView != null) {
                //关闭webview中文件访问
                webView.getSettings().setAllowFileAccess(false);

                //移除系统隐藏接口
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks run in priority order: the finish flag, then whether the current URL contains any
     * customUrlList entry, then web history. With nothing to go back to, the host finishes.
     */
    public void onNavigationBack() {
        if (canFinishFlag) {
            context.finish();
            return;
        }
        if (customUrlList != null && binding.webview.getUrl() != null) {
            for (String customUrl : customUrlList) {
                if (binding.webview.getUrl().contains(customUrl)) {
                    context.finish();
                    return;
                }
            }
        }
        if (binding.webview.canGoBack()) {
            WebBackForwardList webBackForwardList = binding.webview.copyBackForwardList();
            if (webBackForwardList != null
                    && webBackForwardList.getSize() != 0) {
                // The previous entry is stored in url before goBack, so url keeps naming the page
                // shown. With history [A, B] and current index 1, entry 0 (A) is stored, then the
                // view returns to A.
                WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                if (webHistoryItem != null) {
                    refreshUrl(webHistoryItem.getUrl());
                }
            }
            binding.webview.goBack();
        } else {
            context.finish();
        }
    }

}
