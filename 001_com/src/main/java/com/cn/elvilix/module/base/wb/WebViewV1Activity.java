/*
 * Hosts a WebViewV1Fragment in the layout container and routes the back key to it. Each lifecycle
 * callback is wrapped in LaunchManager and PageManger trace calls. Subclasses can swap in another
 * fragment through getWebViewV1Fragment.
 */
package com.cn.elvilix.module.base.wb;

import android.os.Bundle;

import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.R;
import com.midarel.lib.databinding.ActivityWebViewV1Binding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.umeng.pagesdk.PageManger;

/**
 *  v1 webView
 */
public class WebViewV1Activity extends BaseViewBindingActivity<ActivityWebViewV1Binding> {

    /**
     * Set in initBaseUI; onBackPressed relies on it having been created.
     */
    WebViewV1Fragment webViewV1Fragment;

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        webViewV1Fragment = getWebViewV1Fragment();
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.fl, webViewV1Fragment, "CompanyDetailFragment");
    }

    /**
     * Overriding this lets a subclass host its own fragment type while keeping this activity's
     * back handling.
     */
    protected WebViewV1Fragment getWebViewV1Fragment() {
        return new WebViewV1Fragment();
    }

    /**
     * Does not call super, so the key never closes the activity directly; the fragment decides
     * between going back in web history and finishing.
     */
    @Override
    public void onBackPressed() {
        webViewV1Fragment.onNavigationBack();
    }

    /**
     * umeng sdk
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        // Each PageManger begin/end pair brackets the super call, so the traced span covers that
        // call.
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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
