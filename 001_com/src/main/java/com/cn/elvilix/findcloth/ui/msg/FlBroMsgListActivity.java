/*
 * Shows a FlBroMsgFragment as this activity's only content, built from the launching intent's
 * extras and placed in the R.id.main container of the shared fragment layout. The page opts into
 * tracking under a fixed name. Each lifecycle override brackets its super call with PageManger
 * begin and end traces, and several also send a LaunchManager page trace, so the traced spans
 * cover the base class's own work for that callback.
 */
package com.cn.elvilix.findcloth.ui.msg;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.cn.elvilix.findcloth.R;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.databinding.ActivityFragmentCommonBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.umeng.pagesdk.PageManger;

public class FlBroMsgListActivity extends BaseViewBindingActivity<ActivityFragmentCommonBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The extras are forwarded unchanged, so whatever arguments launched this activity reach
        // the fragment; the cast assumes newInstance hands back a FlBroMsgFragment.
        FlBroMsgFragment flBroMsgFragment = (FlBroMsgFragment) FlBroMsgFragment.newInstance(getIntent().getExtras());
        // The tag lets the added fragment be looked up again by the same string later.
        FragmentMangerHelper.addFragment(fragmentManager, R.id.main, flBroMsgFragment, "FlBroMsgFragment");
    }

    @Override
    public boolean isTracker() {
        // Returning true turns on tracking for this page, reported under the name from
        // getTrackerName.
        return true;
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块小哥消息列表页";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch trace goes out before the begin trace and super, so it is recorded ahead of
        // any base-class creation work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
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
        // This LaunchManager call comes after the end trace and, unlike the other LaunchManager
        // calls here, passes false as its last argument.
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
