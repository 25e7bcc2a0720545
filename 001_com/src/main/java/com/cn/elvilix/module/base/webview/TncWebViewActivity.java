/*
 * Styles the web view screen with a white title and status bar, a black back icon and a black
 * share menu, and wraps each lifecycle callback in page-tracing calls. The begin and end trace
 * calls sit around the superclass call, so each traced span covers the inherited work.
 */
package com.cn.elvilix.module.base.webview;

import android.os.Bundle;
import android.view.Menu;

import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.utils.StatusBarUtil;
import com.umeng.pagesdk.PageManger;

public class TncWebViewActivity extends QfcWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing and the light status bar mode run before super.onCreate, so both are in place
        // before any inherited setup runs.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setTitleBg(getResources().getColor(com.midarel.module.base.R.color.white));
        // The status bar gets the same white as the title bar, and the light status bar mode set
        // in onCreate keeps its icons dark enough to show on it.
        context.getWindow().setStatusBarColor(getResources().getColor(com.midarel.module.base.R.color.white));
        setLeftBackViewSrc(com.midarel.module.base.R.drawable.vector_ic_toolbar_back_black);
        setMiddleViewColor(getResources().getColor(com.midarel.module.base.R.color.text_color_priority));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without a share menu the menu is cleared so no items appear; returning true in both
        // branches still lets the menu be displayed.
        if (!hasShareMenu()) {
            menu.clear();
        } else {
            getMenuInflater().inflate(com.midarel.module.base.R.menu.toolbar_share_black_menu, menu);
        }
        return true;
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(TncWebViewActivity.this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(TncWebViewActivity.this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(TncWebViewActivity.this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(TncWebViewActivity.this, "onResume", true);
        // Unlike the other trace marks, this one is sent after super.onResume returns and passes
        // false as its last argument.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(TncWebViewActivity.this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(TncWebViewActivity.this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}
