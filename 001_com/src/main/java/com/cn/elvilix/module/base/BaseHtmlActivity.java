/*
 * Base activity that wraps its lifecycle callbacks with tracing calls to LaunchManager and
 * PageManger. In onCreate, onStart, onResume and onPause, the PageManger begin and end calls
 * bracket the super call, so each traced span covers the framework's own work for that step.
 * LaunchManager gets a single mark per callback in onCreate, onRestart, onStart, onResume and
 * onStop.
 */
package com.cn.elvilix.module.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

/**
 * Application Level Base Activity
 *
 */
public class BaseHtmlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch mark comes before super.onCreate, so it is recorded ahead of all framework
        // setup for the page.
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
        LaunchManager.onTracePage(this, "page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // This launch mark passes false, unlike the other LaunchManager calls, and runs only after
        // super.onResume and the page trace have finished.
        LaunchManager.onTracePage(this, "page_onResume",false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart",true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop",true);
        super.onStop();
    }
}
