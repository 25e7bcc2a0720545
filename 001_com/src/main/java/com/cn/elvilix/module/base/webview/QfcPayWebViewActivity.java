/*
 * Adapts the parent web view screen to H5 payment pages. It appends two payment markers to the
 * inherited customUrlList and installs an H5PayWebViewClient in place of the parent's client.
 * Lifecycle callbacks wrap their super call in page tracing.
 */
package com.cn.elvilix.module.base.webview;

import android.os.Bundle;

import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.webview.client.H5PayWebViewClient;
import com.umeng.pagesdk.PageManger;

public class QfcPayWebViewActivity extends QfcWebViewActivity {


    @Override
    public void initData() {
        // Calls super first so the inherited customUrlList exists and already holds the parent's
        // entries; the two markers are appended after them.
        super.initData();
        this.customUrlList.add("https://mclient.alipay.com");
        this.customUrlList.add("method=alipay.trade.wap.pay.return");
    }

    /**
     * Overrides the parent's client choice, and H5PayWebViewClient receives this activity.
     */
    @Override
    public void initWebViewClient() {
        //设置WebViewClient
        binding.webview.setWebViewClient(new H5PayWebViewClient(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // Tracing begins before and ends after the super call, so only the framework's onCreate
        // work falls inside the span.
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
