/*
 * Shows a service agreement page in a WebView with a tick box the user must select before
 * confirming. Confirming while ticked stores false under "cgsFirst" and closes. Leaving by the
 * toolbar arrow or the system back key posts DisagreeServiceEvent instead. initData builds
 * extraHeaders, and initWebView sends them with the first load and with every in-page http(s)
 * navigation, while other link schemes are handed to an external ACTION_VIEW intent. The lifecycle
 * overrides wrap each super call in page-trace hooks.
 */
package com.cn.elvilix.findcloth.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.elvilix.findcloth.databinding.FlActivityServiceIntroduceBinding;
import com.cn.elvilix.findcloth.event.DisagreeServiceEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.umeng.pagesdk.PageManger;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务协议
 */
public class FLServiceIntroduceActivity extends SimpleTitleViewBindingActivity<FlActivityServiceIntroduceBinding> {

    public static final String URL = "https://m.shop.example/html/service/index.html?d=3727300";

    /**
     * Built in initData and reused for the initial load and for each http(s) link followed inside
     * the WebView.
     */
    protected HashMap<String, String> extraHeaders;

    @Override
    public void initUI() {
        initWebView();
        binding.imgTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick's selected state is the only record of consent and is checked by the
                // tvOk handler.
                v.setSelected(!v.isSelected());
            }
        });
        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label toggles the tick through the tick's own listener, so both
                // views share one state.
                binding.imgTick.performClick();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not ticked, only a toast is shown and the page stays open.
                if (binding.imgTick.isSelected()) {
                    SharedPrefsUtil.putValue(context, "cgsFirst", false);
                    finish();
                } else {
                    ToastUtil.showToast("请阅读并同意相关协议！");
                }
            }
        });

        // The toolbar arrow counts as declining, so the event is posted before closing.
        toolbar.setNavigationOnClickListener(v -> {
            EventBus.getDefault().post(new DisagreeServiceEvent());
            finish();
        });
    }

    @Override
    public void initData() {
        extraHeaders = new HashMap<>();
        // The "rs" header takes the share value from NetConstManager.
        extraHeaders.put("com/elvilix/module/info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }

    @Override
    public void initTitle() {
        changeTopStyleGery();
    }

    /**
     * Turns off file access and removes three named JavaScript interfaces; any exception is
     * printed and ignored so WebView setup continues.
     */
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

    private void initWebView() {
        WebSettings mWebSettings = binding.webview.getSettings();
        // Appends "tncApp/" plus the app rs value to the default user agent, which marks requests
        // as coming from this app.
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() +
                " tncApp/" + NetConstManager.getNetConst().getAppRs());
        mWebSettings.setSupportZoom(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDefaultTextEncodingName("gb2312");
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setDomStorageEnabled(true);

        // 辅助WebView处理JavaScript对话框、网站图标、
        // 网站标题、加载进程等。所有的WebView的Java/JS事件都会传递给WebChromeClient
        binding.webview.setWebChromeClient(new WebChromeClient());
        // 辅助WebView处理各种通知、请求等事件的类
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null url returns false, which leaves the WebView to handle the navigation
                // itself.
                if (url == null) return false;
                try {
                    // For example, a "tel:" link is not http(s), so it goes to an ACTION_VIEW
                    // intent and returns true so the WebView does not load it; if startActivity
                    // throws, the catch still returns true and the link is simply dropped.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // http(s) links are reloaded in this WebView with extraHeaders, because default
                // navigation would not send the custom headers.
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });
        // Js 添加安全支持
        addSecureJS(binding.webview);
        // Runs after addSecureJS so the settings it changes are in place before the first page
        // loads.
        binding.webview.loadUrl(URL, extraHeaders);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块发单协议页";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key counts as declining too, posting the same event as the toolbar
        // arrow.
        EventBus.getDefault().post(new DisagreeServiceEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The begin and end hooks bracket super.onCreate so the traced span covers the base
        // class's creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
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
