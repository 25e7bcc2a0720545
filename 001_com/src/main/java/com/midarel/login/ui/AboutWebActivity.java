/*
 * Shows a web page in a WebView under a back-and-title bar, taking the title and URL from the
 * launching intent's extras. When there is no "url" extra, it uses RegisterManager's user-protocol
 * URL. initUI loads the url field that initData fills, so initData must run before initUI. The
 * toolbar back button steps back through the page history before it closes the activity.
 */
package com.midarel.login.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.login.R;
import com.midarel.manager.login.RegisterManager;

public class AboutWebActivity extends SimpleTitleActivity {

    private String title;
    private WebView webView;
    private String url ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is stored before super.onCreate runs, so it is already set if the base setup
        // calls initTitle. The launching intent must carry extras; if getExtras() returns null,
        // this line throws a NullPointerException.
        title = getIntent().getExtras().getString("title");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_agreement;
    }

    @Override
    public void initData() {
        // getString(key, default) returns the RegisterManager URL only when the "url" key is
        // absent, so a page opened without that extra shows the user protocol.
        url = getIntent().getExtras().getString("url", RegisterManager.getInstance().getUserProtocolUrl());
    }

    @Override
    public void initUI() {
        webView = findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // Appends " tncApp/" and NetConstManager's app value to the stock user agent, so every
        // request from this WebView carries that marker in its User-Agent header.
        webSettings.setUserAgentString(ua + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setDefaultTextEncodingName("gb2312");//设置字符集
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件,若为false关掉缩放按钮
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // 设置默认缩放方式尺寸是far
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true); // 多窗口
        // setMixedContentMode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        // Applied before loadUrl so that the first page already loads with file access off and
        // those interfaces removed.
        addSecureJS(webView);
        webView.loadUrl(url);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    // 禁用文件访问并移除系统默认注入的JS接口
    @SuppressWarnings("deprecation")
    private void addSecureJS(final WebView wv) {
        // A null WebView leaves nothing to harden, so the method returns quickly.
        if (wv == null) return;
        try {
            WebSettings webSettings = wv.getSettings();
            webSettings.setAllowFileAccess(false);
            wv.removeJavascriptInterface("searchBoxJavaBridge_");
            wv.removeJavascriptInterface("accessibility");
            wv.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
