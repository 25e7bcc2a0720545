/*
 * Shows the confirmation screen for an invoice with two actions. One opens a routed page with a
 * "position" extra; the other opens InvoiceHistoryActivity. The lifecycle overrides use the same
 * pattern as the detail page: PageManger begin/end calls around each super call, plus
 * LaunchManager page traces. There is no data to load, so the initData and initBaseTitle hooks are
 * empty.
 */
package com.cn.elvilix.module.base.invoice.activity;

import android.os.Bundle;

import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.module.base.databinding.ActivityInvoiceSuccessBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.pagesdk.PageManger;

public class InvoiceSuccessActivity extends BaseTitleViewBindingActivity<ActivityInvoiceSuccessBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initUI() {
        // Listeners are attached here, so the buttons respond only after the binding exists.
        binding.tvCenter.setOnClickListener((v) -> {
            Bundle extras = new Bundle();
            // The position goes in as the String "3", so the target page must read it with
            // getString; getInt would not find it.
            extras.putString("position", "3");
            // Navigation goes through ARouter by path string, so a renamed route breaks this
            // silently at runtime rather than at compile time.
            ARouterHelper.build("/findcloth/send_main_index").with(extras).navigation();
        });
        // Opens the history list directly by class, unlike the routed jump above.
        binding.tvInvoiceHistory.setOnClickListener((v) -> CommonUtils.jumpTo(context, InvoiceHistoryActivity.class));
    }

    @Override
    public void initBaseTitle() {

    }

    @Override
    public void initData() {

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
        // The LaunchManager resume trace is recorded after the PageManger span has closed.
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
