/*
 * Hosts the first registration-step fragment, hands it the caller's extras and passes activity
 * results on to it, while reporting lifecycle stages to page tracing. The fragment manager is
 * captured in initData and used in initTitle, so initData must run first. onActivityResult needs
 * the instance that initTitle created.
 */
package com.cn.elvilix.findcloth.activity.bro;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.bro.register.FlRegisterStep1Fragment;
import com.cn.elvilix.findcloth.databinding.FlActivityBroCenterSetBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.umeng.pagesdk.PageManger;

public class FlBroCenterSetActivity extends SimpleTitleViewBindingActivity<FlActivityBroCenterSetBinding> {
    /**
     * Kept so that results reach the exact instance that was added. It is null until initTitle
     * runs.
     */
    private FlRegisterStep1Fragment flRegisterStep1Fragment;
    private FragmentManager fm;
    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initTitle() {
        flRegisterStep1Fragment = new FlRegisterStep1Fragment();
        // Every extra from the starting intent is passed on unchanged, so the fragment reads the
        // same keys the caller supplied.
        flRegisterStep1Fragment.setArguments(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, flRegisterStep1Fragment,
                "FlRegisterStep1Fragment");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of any request code are forwarded after the base handling, and the fragment
        // decides which ones matter.
        flRegisterStep1Fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each traced callback wraps its super call between a begin and an end mark. onRestart and
     * onStop send only one launch mark before super.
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
