/*
 * Shows one web page in an embedded WebView, taking its url, title and a title-follow flag from
 * the launching Intent extras. initData has to run before initUI and initTitle, because it builds
 * the request headers and reads the extras those two methods use. initUI then configures the
 * WebView, picks a chrome client and issues the first load. Each http or https navigation is
 * reloaded with the same header map, while other schemes are handed to the system as an
 * ACTION_VIEW intent. Lifecycle callbacks wrap their super call in page tracing.
 */
package com.cn.elvilix.module.base.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.module.base.databinding.BaseActivityRuleWebviewBinding;
import com.umeng.pagesdk.PageManger;

import java.util.HashMap;

public class BaseRuleWebViewActivity extends SimpleTitleViewBindingActivity<BaseActivityRuleWebviewBinding> {

    /**
     * Set from the "isLoad" extra in initData; when true, the toolbar title follows the page's own
     * title as it loads.
     */
    private boolean isLoadUrlTitle = false;

    /**
     * Sent with the first load and with every http(s) link the page follows; protected so
     * subclasses can read or add entries.
     */
    protected HashMap<String, String> extraHeaders;
    private String url;
    private String title;

    @Override
    public void initUI() {
        WebSettings webSetting = binding.webview.getSettings();
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSetting.setSupportZoom(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("gb2312");
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);//keep screen layout
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSetting.setSupportMultipleWindows(true);
        // block http scripts and frames inside https pages
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSetting.setDomStorageEnabled(true);// LocalStorage
        // Read here, so it only takes effect if initData already ran; otherwise the plain chrome
        // client is used and the toolbar keeps the extra title.
        if (isLoadUrlTitle) {
            binding.webview.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    setMiddleView(true, title);
                }
            });
        } else {
            binding.webview.setWebChromeClient(new WebChromeClient());
        }

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle a null url itself.
                if (url == null) {
                    return false;
                }
                try {
                    // Non-web schemes, e.g. "tel:10086" or an app deep link, go to whichever
                    // activity handles ACTION_VIEW; if none does, startActivity throws and
                    // returning true still stops the WebView from loading it.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception localException) {
                    return true;
                }
                // Loading http(s) links here, instead of returning false, is what re-attaches
                // extraHeaders on each navigation.
                view.loadUrl(url, extraHeaders);
                return true;
            }

        });

        // Runs after the clients are set and before the first load, so the page never starts with
        // file access on or those bridges present.
        addSecureJS(binding.webview);

        binding.webview.loadUrl(url, extraHeaders);
    }

    /**
     * Turns off file access and removes three named JavaScript interfaces; any exception is
     * printed and swallowed, so initUI carries on.
     */
    private void addSecureJS(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // Built before the Intent check, so extraHeaders is never null even without an Intent or
        // extras; url then stays null.
        extraHeaders = new HashMap<String, String>();
        extraHeaders.put("com/elvilix/module/info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
            isLoadUrlTitle = bundle.getBoolean("isLoad", false);
        }
    }

    @Override
    public void initTitle() {
        // An empty or missing title leaves the toolbar text as the base class set it.
        if (!TextUtils.isEmpty(title)) {
            setMiddleView(true, title);
        }
        changeTopStyleGery();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // Each Begin/End pair brackets the super call, so the traced span covers only the
        // framework's work for that callback.
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
