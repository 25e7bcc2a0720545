/*
 * Polls the server for the result of an OCR authentication flow and shows a success, failure or
 * waiting state. initUI starts a Timer whose task hops to the UI thread and calls getStatus, first
 * after one second and then every two seconds. Each successful response is stored in statusInfo
 * and drawn by initStatus. A SUCCESS or FAIL status cancels and nulls the timer, which also makes
 * getStatus drop any later response, and posts FaceAuthSucEvent or FaceAuthFailEvent on the
 * default EventBus. Intent extras read in initData decide the button labels and the routes used on
 * exit or retry.
 */
package com.cn.elvilix.module.base.ocrauth;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cn.elvilix.module.base.BaseEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.ocrauth.OnlyFlowStatusInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.MsActivityBindOcrAuthStatusBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * OCR认证结果
 */

public class OcrAuthStatusActivity extends SimpleTitleViewBindingActivity<MsActivityBindOcrAuthStatusBinding> {
    /**
     * Polling timer; non-null means polling is still active. getStatus checks it, so a response
     * arriving after a final status or after onDestroy is ignored.
     */
    private Timer checkTimer;
    private OnlyFlowStatusInfo statusInfo;
    private String businessName="";
    private String businessUrl;
    /**
     * Stays -1 when the extra is absent; it is only forwarded to the retry screen.
     */
    private int signupActivityStatus = -1;
    /**
     * The value "roomRegister" switches button labels and the exit route to the main page instead
     * of the market index.
     */
    private String authBusinessType = "";

    @Override
    public void initTitle() {
        setLeftBackView(false);
        setMiddleView(true,"认证结果页");
    }

    @Override
    public void initData() {
        // Without extras every field keeps its initializer, so businessUrl stays null here but
        // becomes "" when extras exist without that key.
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            authBusinessType = getIntent().getExtras().getString("authBusinessType","");
            businessName = getIntent().getExtras().getString("businessName","");
            businessUrl = getIntent().getExtras().getString("businessUrl","");
            signupActivityStatus = getIntent().getExtras().getInt("signupActivityStatus",-1);
        }
    }

    /**
     * Marker events with no data, posted on the default EventBus when a final status is drawn.
     */
    public static class FaceAuthSucEvent{

    }
    public static class FaceAuthFailEvent{

    }

    /**
     * Runs on every timer tick; a new request is sent whether or not an earlier one has answered.
     */
    private void getStatus(){
        OcrAuthManager.getInstance().checkOCRAuthStatus(context, new ServerResponseListener<OnlyFlowStatusInfo>() {
            @Override
            public void onSuccess(OnlyFlowStatusInfo response) {
                // A null timer means a final status was already drawn or the activity was
                // destroyed, so the screen is not redrawn and no event is posted again.
                if(checkTimer==null){
                    return;
                }
                statusInfo = response;
                initStatus();
            }

            @Override
            public void onFailed(String code, String message) {
                // Failures only show a toast; the timer keeps running, so the next tick asks
                // again.
                Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initStatus(){
        if(statusInfo!=null){
            // Applied before the status branch, so the branches below may still override these
            // labels, as SUCCESS does for btnMiddle.
            if("roomRegister".equals(authBusinessType)){
                binding.btnLeft.setText("返回首页");
                binding.btnMiddle.setText("返回首页");
            }
            // Comparison is case-sensitive; any other value, including null, falls through to the
            // waiting state.
            if("SUCCESS".equals(statusInfo.getFlowStatus())){
                // Polling stops before drawing, so no further requests are made once the result is
                // final.
                if(checkTimer!=null){
                    checkTimer.cancel();
                    checkTimer=null;
                }
                binding.imgStatus.setImageResource(R.drawable.ms_ic_status_suc);
                binding.tvStatus.setText("认证成功");
                binding.btnMiddle.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnRight.setVisibility(View.GONE);
                // For example businessName "开店" gives the label "继续开店".
                binding.btnMiddle.setText("继续"+businessName);
                binding.btnMiddle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // BaseEvent with code 8, result true and the url from the intent, then the
                        // page closes.
                        EventBus.getDefault().post(new BaseEvent(8).putBoolean("result",true).putString("url",businessUrl));
                        finish();
                    }
                });

                binding.tvTitleHint.setVisibility(View.GONE);
                binding.llHint1.setVisibility(View.GONE);
                binding.llHint2.setVisibility(View.GONE);
                binding.llHint3.setVisibility(View.GONE);
                binding.llHint4.setVisibility(View.GONE);
                binding.llHint5.setVisibility(View.GONE);


                // Posted only once per screen, because the timer was nulled above and getStatus
                // ignores any later response.
                EventBus.getDefault().post(new FaceAuthSucEvent());

            }else if("FAIL".equals(statusInfo.getFlowStatus())){
                if(checkTimer!=null){
                    checkTimer.cancel();
                    checkTimer=null;
                }
                binding.imgStatus.setImageResource(R.drawable.ms_ic_status_failed);
                binding.tvStatus.setText("认证失败");
                binding.btnMiddle.setVisibility(View.GONE);
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnRight.setVisibility(View.VISIBLE);
                // The left button leaves to the main page for roomRegister, otherwise to the
                // market index.
                binding.btnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("roomRegister".equals(authBusinessType)){
                            ARouterHelper.build("/activity_main/main").navigation();
                        }else{
                            ARouterHelper.build("/activity_ms_market/market_index").navigation();
                        }
                        finish();
                    }
                });
                binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reopens the validation route with the same extras so the next
                        // result page receives them again; authBusinessType is only added when not
                        // blank.
                        Bundle bundle = new Bundle();
                        bundle.putString("businessName",businessName);
                        bundle.putInt("signupActivityStatus",signupActivityStatus);
                        bundle.putString("businessUrl",businessUrl);
                        if (StringUtil.isNotBlank(authBusinessType)) {
                            bundle.putString("authBusinessType", authBusinessType);
                        }
                        ARouterHelper.build("/ocrauth/ocrauth_valid").with(bundle).navigation();
                        finish();
                    }
                });

                binding.tvTitleHint.setVisibility(View.VISIBLE);
                binding.llHint1.setVisibility(View.VISIBLE);
                binding.llHint2.setVisibility(View.VISIBLE);
                binding.llHint3.setVisibility(View.VISIBLE);
                binding.llHint4.setVisibility(View.VISIBLE);
                binding.llHint5.setVisibility(View.VISIBLE);


                EventBus.getDefault().post(new FaceAuthFailEvent());

            }else{
                // Pending state; the timer is not touched, so polling continues.
                binding.imgStatus.setImageResource(R.drawable.ms_ic_status_waiting);
                binding.tvStatus.setText("认证中, 请稍后…");
                binding.btnMiddle.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnRight.setVisibility(View.GONE);
                // btnLeft is hidden in this state, so this label only shows if a later response
                // reveals it.
                if("roomRegister".equals(authBusinessType)){
                    binding.btnLeft.setText("返回首页");
                }else{
                    binding.btnLeft.setText("返回服务中心");
                }
                // Lets the user leave while waiting; finish leads to onDestroy, which stops the
                // timer.
                binding.btnMiddle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("roomRegister".equals(authBusinessType)){
                            ARouterHelper.build("/activity_main/main").navigation();
                        }else{
                            ARouterHelper.build("/activity_ms_market/market_index").navigation();
                        }
                        finish();
                    }
                });

                binding.tvTitleHint.setVisibility(View.GONE);
                binding.llHint1.setVisibility(View.GONE);
                binding.llHint2.setVisibility(View.GONE);
                binding.llHint3.setVisibility(View.GONE);
                binding.llHint4.setVisibility(View.GONE);
                binding.llHint5.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and nulling makes any response still in flight be
        // ignored by getStatus.
        if(checkTimer!=null){
            checkTimer.cancel();
            checkTimer = null;
        }
    }

    @Override
    public void initUI() {

        checkTimer = new Timer();
        // First check after 1000 ms, then one every 2000 ms on the Timer's background thread.
        checkTimer.schedule(new CheckStopTask(),1000,2000);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing calls bracket each super lifecycle call to time the page.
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

    /**
     * Runs on the Timer thread; runOnUiThread moves the request, the checkTimer test and view
     * updates onto the main thread.
     */
    public class CheckStopTask extends TimerTask{

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getStatus();
                }
            });
        }
    }


}
