package com.cn.elvilix.module.base.ocrauth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.module.base.databinding.ActivityH5Binding;

/**
 * Shows the face recognition page of the real-name check (extra "url"). The page ends by opening
 * one of the return addresses below, which the check service calls with the outcome; at that
 * point this screen closes with RESULT_OK so the caller reloads the user's status.
 */
public class OcrAuthResultHtmlActivity extends BaseViewBindingActivity<ActivityH5Binding> {

    /**
     * Return addresses handed to the check service for the Alipay (Zhima) and the Tencent
     * (WeBank) face recognition.
     */
    public static final String ESIGN_ALI_REAL_BACK = "https://m.shop.example/esign/realname/back/ali";
    public static final String ESIGN_TECENT_REAL_BACK = "https://m.shop.example/esign/realname/back/tencent";

    private String url;

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initBaseUI() {
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return isBack(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isBack(url);
            }
        });
        if (url != null) {
            binding.webview.loadUrl(url);
        }
    }

    /**
     * Closes the screen with RESULT_OK when url is a return address.
     */
    private boolean isBack(String url) {
        if (url != null && (url.startsWith(ESIGN_ALI_REAL_BACK) || url.startsWith(ESIGN_TECENT_REAL_BACK))) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
