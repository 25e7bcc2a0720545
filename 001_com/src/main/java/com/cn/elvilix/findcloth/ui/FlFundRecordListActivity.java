/*
 * Activity bound to FlActivityUnionWithdrawBinding whose title, data and UI hooks are all empty,
 * so it shows only what the layout and base class provide. Its lifecycle overrides add the same
 * page tracing as FlAccountFundActivity. They make PageManger begin/end calls around super for
 * create, start, resume and pause, and LaunchManager calls for create, start, restart, resume and
 * stop.
 */
package com.cn.elvilix.findcloth.ui;

import android.os.Bundle;

import com.cn.elvilix.findcloth.databinding.FlActivityUnionWithdrawBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.umeng.pagesdk.PageManger;

public class FlFundRecordListActivity extends SimpleTitleViewBindingActivity<FlActivityUnionWithdrawBinding> {

    /**
     * These three base-class init hooks are empty, so no data is loaded and no views are filled
     * here.
     */
    @Override
    public void initTitle() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // LaunchManager call runs before super; PageManger begin and end wrap the super call with
        // the same phase name.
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
        // This LaunchManager call runs after super and passes false, unlike the other phases.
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
