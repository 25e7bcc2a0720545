/*
 * Behaves as FLWebViewActivity, adding launch and page tracing around each lifecycle callback.
 */
package com.cn.elvilix.findcloth.activity;

import android.os.Bundle;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class FlBroWebViewActivity extends FLWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Launch trace marked first, then PageManger begin/end bracket super.onCreate to time the
        // inherited creation.
        LaunchManager.onTracePage(this,"page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // The page trace brackets super.onResume, and the launch trace comes afterwards with
        // false, the reverse of the order used in onCreate.
        PageManger.onTracePageBegin(this,"onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume", true);
        LaunchManager.onTracePage(this,"page_onResume", false);
    }

    @Override
    protected void onStart() {
        // Both trace calls run before super.onStart, and only the page trace closes after it.
        LaunchManager.onTracePage(this,"page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop", true);
        super.onStop();
    }
}
