/*
 * Short-lived screen that receives a mini-program payment result as a data URI, posts its errCode
 * as an AliMiniProgramPayEvent on the default EventBus, and closes itself one second later.
 * initBaseUI drives the flow: showMsg reads the intent and posts the event, then a delayed task
 * calls finish. Any problem reading the URI, or a missing intent, posts a fixed fallback code
 * instead, so each call of showMsg posts one event.
 */
package com.cn.elvilix.module.base.uppay.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cn.elvilix.module.base.uppay.event.AliMiniProgramPayEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.module.base.R;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.EventBus;

public class MiniProgramPayCallbackActivity extends BaseActivity {

    @Override
    public int getActivityLayout() {
        // Reuses an existing layout; nothing on it is filled in.
        return R.layout.ms_activity_bind_splash;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        showMsg();

        // 回调结束页面
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private void showMsg(){
        if (getIntent() != null) {
            try {
                Uri data = getIntent().getData();
                // With no data URI this call throws, which sends control to the catch and posts
                // the fallback code.
                data.toString();
                // errCode is posted as read, so a URI without that parameter yields an event whose
                // errCode is null. errStr is only logged.
                String errCode = data.getQueryParameter("errCode");
                String errStr = data.getQueryParameter("errStr");

                EventBus.getDefault().post(new AliMiniProgramPayEvent(errCode));
                Log.e("MiniProgram", "MiniProgramPayCallbackActivity errCode " + errCode + errStr);

            }catch (Exception e){
                e.getStackTrace();

                EventBus.getDefault().post(new AliMiniProgramPayEvent("0001"));
            }
        }else {
                // The same fixed code as in the catch is posted when the intent is missing.
                EventBus.getDefault().post(new AliMiniProgramPayEvent("0001"));
        }

    }

    private void showMsgDialog(final String msg) {
        // Posting to the UI thread lets this be called from a background thread. Outside touches
        // do not close the dialog; its confirm button does.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AlertDialog.Builder ad = new AlertDialog.Builder(MiniProgramPayCallbackActivity.this);
                AlertDialog dialog = ad.setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();

                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    public void toast(String msg) {
        Toast.makeText(MiniProgramPayCallbackActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Lifecycle overrides bracket each super call with page-trace begin and end calls, in the
        // same pattern as BasePayActivity.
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
