/*
 * Displays an amount passed in by the caller and reports lifecycle stages to page tracing.
 * initData reads the amount from the intent extras and initUI writes it into the sum text view, so
 * initData must run first.
 */
package com.cn.elvilix.findcloth.activity.bro;

import android.os.Bundle;
import android.text.TextUtils;

import com.cn.elvilix.findcloth.databinding.FlActivityBroGoldBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.umeng.pagesdk.PageManger;

public class FlBroGoldActivity extends SimpleTitleViewBindingActivity<FlActivityBroGoldBinding> {
    /**
     * The raw string from the extras under "sum", shown as-is without formatting.
     */
    private String sum;
    @Override
    public void initUI() {
        // An empty or missing amount leaves the text view with whatever the layout defines.
        if (!TextUtils.isEmpty(sum)) {
            binding.tvSum.setText(sum);
        }
    }

    @Override
    public void initData() {
        // The starting intent must carry extras, since the Bundle is used directly without a
        // check.
        sum = getIntent().getExtras().getString("sum");
    }

    /**
     * Fixed page name returned for tracking, paired with isTracker returning true.
     */
    @Override
    public String getTrackerName() {
        return "小哥找布模块保证金页";
    }

    @Override
    public void initTitle() {

    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Each traced callback wraps its super call between begin and end marks. onRestart and onStop
     * send only a launch mark before super, and onResume adds one after it.
     */
    @Override
    protected void onCreate(Bundle bundle) {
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
