/*
 * Shows a statement page in a WebView, loaded from the "url" extra with extra request headers. The
 * agree button routes to the next step chosen by authName and then closes this screen. The "trade"
 * value also changes the title and the button text.
 */
package com.midarel.comp.ui.open.valid;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.work.space.databinding.WsActivityAuthBinding;

import java.util.HashMap;

public class AuthStatementActivity extends SimpleTitleViewBindingActivity<WsActivityAuthBinding>{

    /**
     * When this is null or empty, the agree button does nothing.
     */
    private String authName; // person, comp or trade
    protected String url;
    /**
     * Defaults to "0" and is forwarded to both the person and comp steps.
     */
    private String compNature;
    /**
     * Forwarded only to the person step.
     */
    private boolean openValid = false;

    @Override
    public void initTitle() {
        changeTopStyle();
        if("trade".equals(authName)){
            setMiddleView(true, "开通声明");
        }else{
            setMiddleView(true, "授权声明");
        }
    }

    /**
     * Sent with the first page load and again with every http or https link the client reloads.
     */
    protected HashMap<String, String> extraHeaders;
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without any extras, authName stays null and url stays unset.
            authName = bundle.getString("authName", "");
            url = bundle.getString("url", "");
            compNature = bundle.getString("compNature","0");
            openValid = bundle.getBoolean("openValid");
        }

        extraHeaders = new HashMap<String, String>();
        extraHeaders.put("com/elvilix/module/info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
    }


    @Override
    public void initUI() {
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty authName finishes the screen. A value other than the three known
                // ones just closes it without opening another step.
                if(!TextUtils.isEmpty(authName)){
                    if("person".equals(authName)){ //个人
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("openValid",openValid);
                        bundle.putString("compNature",compNature);
                        CommonUtils.jumpTo(context, PersonValidStepOneActivity.class, bundle);

                    } else if("comp".equals(authName)){ //企业
                        Bundle bundle = new Bundle();
                        bundle.putString("compNature",compNature);
                        CommonUtils.jumpTo(context, BusinessValidActivity.class, bundle);
                    } else if("trade".equals(authName)){ // 交易开通
                        ARouterHelper.build("/activity_trade/open_transaction").navigation();
                    }
                    finish();
                }
            }
        });

        if("trade".equals(authName)){ //交易开通
            binding.tvAgree.setText("我已阅读并同意");
        }

        WebSettings webSettings = binding.webview.getSettings();
        // Appends the app marker to the default user agent rather than replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= 21){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置js操作dom缓存
        webSettings.setDomStorageEnabled(true);

        binding.webview.setWebChromeClient(new WebChromeClient());

        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                // Returning false lets the WebView handle a null URL in its default way.
                if (url == null) {
                    return false;
                }
                try {
                    // 先判断链接是不是http或者https，其他链接交给系统打开
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent;
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP,
                    // 会导致crash)
                    return true; // 没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
                setWebViewCookie(url);
                // Reloads through loadUrl so that extraHeaders go with the navigation. Returning
                // true stops the WebView from loading the plain request itself.
                view.loadUrl(url, extraHeaders);
                return true;
            }
        });

        setWebViewCookie(url);

        // Runs before the first loadUrl, so the initial page already loads with these settings.
        addSecureJS(binding.webview);

        binding.webview.loadUrl(url, extraHeaders);
    }

    /**
     * Turns off file access and removes three named JavaScript interfaces. If any step throws, the
     * exception is printed and the remaining steps are skipped.
     */
    private void addSecureJS(WebView webView) {
        if (null == webView) {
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

    public void setWebViewCookie(String url) {
    }
}
