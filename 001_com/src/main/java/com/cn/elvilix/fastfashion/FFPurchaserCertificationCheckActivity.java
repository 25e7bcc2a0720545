/*
 * Shows the result of a purchaser certification review and the next step the user can take.
 * initData fetches the record through FastFashionManager.getAuthDetail. On success it stores the
 * record, renders it with initDataUI and posts an FFCheckEvent. initDataUI chooses the image,
 * messages and next-button action from the reject flag, the audit status and, when not rejected,
 * the optional check status. It also copies the audit status into the manager's shared purchaser
 * info. The page is registered on EventBus from onCreate to onDestroy, and it reacts to
 * audit-status changes and optional-info submissions.
 */
package com.cn.elvilix.fastfashion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.cn.elvilix.fastfashion.databinding.FfActivityPurchaserCertificationCheckBinding;
import com.cn.elvilix.module.base.util.CallUtil;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.model.fastfashion.FFPurchaserInfo;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FFPurchaserCertificationCheckActivity extends BaseTitleViewBindingActivity<FfActivityPurchaserCertificationCheckBinding> {


    /**
     * Null until getAuthDetail succeeds; initDataUI reads it without a null check, so it must only
     * run after this is assigned.
     */
    FFPurchaserInfo  ffPurchaserInfo;
    FastFashionManager fastFashionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 友盟页面统计
        LaunchManager.onTracePage(this, "page_onCreate", true);

        PageManger.onTracePageBegin(this, "onCreate", true);
        // Window features must be requested before any content view is set, so this and the status
        // bar setup come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(FFPurchaserCertificationCheckActivity.this);
        StatusBarUtil.setStatusBarTransparency(FFPurchaserCertificationCheckActivity.this);
        super.onCreate(savedInstanceState);

        // Pairs with the unregister in onDestroy; the two @Subscribe handlers receive events only
        // between these calls.
        EventBusUtil.register(this);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initBaseTitle() {
        // Makes the vStatus spacer full width and as tall as the status bar, so the layout starts
        // below the transparent bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        fastFashionManager = FastFashionManager.getInstance();
        // Asynchronous: onFailed only toasts the server message and onError does nothing, so on
        // either the page keeps its layout defaults and no listeners are attached.
        fastFashionManager.getAuthDetail(context, new ServerResponseListener<FFPurchaserInfo>() {

            @Override
            public void onSuccess(FFPurchaserInfo info) {
                ffPurchaserInfo = info;
                initDataUI();
                // Sent only after the UI has been filled in, letting any FFCheckEvent subscriber
                // know the record was loaded.
                EventBus.getDefault().post(new FFCheckEvent());
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String resultCode, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void initDataUI() {
        // The reject flag is checked first, so a rejected record shows the reject UI whatever its
        // audit status; otherwise "1" means accepted and every other value, null included, is
        // treated as pending.
        if(ffPurchaserInfo.isReject()){
            binding.tvToast.setVisibility(View.GONE);
            // On rejection the button reopens the certification form and finishes this page, so
            // going back from the form does not land here.
            binding.tvNext.setOnClickListener(new OnMultiClickListener(1000) {
                @Override
                public void onMultiClick(View v) {
                    CommonUtils.jumpTo(context, FFPurchaserCertificationActivity.class);
                    FFPurchaserCertificationCheckActivity.this.finish();
                }
            });
            ImageLoaderHelper.displayImage(context,R.drawable.ff_ic_certification_check_reject,binding.iv,false);
            binding.tvMsg.setText("哎呀，审核驳回~");
            binding.tvMsg2.setText("驳回原因："+ffPurchaserInfo.getAuditReason());
        }else {
            if("1".equals(ffPurchaserInfo.getAuditStatus())){
                ImageLoaderHelper.displayImage(context,R.drawable.ff_ic_certification_check_accept,binding.iv,false);
                binding.tvMsg.setText("基本信息审核通过");
                // Writes the status into the manager's shared purchaser info, the same object the
                // audit-change handler below reads.
                FastFashionManager.getInstance().getPurchaserInfo().setAuditStatus("1");
                showcheck(ffPurchaserInfo.getCheckStatus());
            }else {
                ImageLoaderHelper.displayImage(context,R.drawable.ff_ic_certification_check_wait,binding.iv,false);
                binding.tvMsg.setText("信息审核中，请耐心等待~");
                // Expects submitTime as a numeric string; Long.parseLong throws on null or
                // non-digit text.
                binding.tvMsg2.setText("提交时间： "+ TimeUtil.getDateStringV5(Long.parseLong(ffPurchaserInfo.getSubmitTime())));
                FastFashionManager.getInstance().getPurchaserInfo().setAuditStatus("0");
                showcheck(ffPurchaserInfo.getCheckStatus());
            }
        }
        // Attached in every branch; the icon and the text of each contact row share one listener.
        binding.ivServerOnline.setOnClickListener(goServerOnlineListener);
        binding.tvServerOnline.setOnClickListener(goServerOnlineListener);
        binding.ivServer.setOnClickListener(goServerCallListener);
        binding.tvServer.setOnClickListener(goServerCallListener);
    }

    private OnMultiClickListener goServerOnlineListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View view) {
            CallUtil.callServer(context);
        }
    };

    /**
     * ACTION_DIAL only opens the dialer prefilled with the server_phone number; the user still has
     * to place the call.
     */
    private OnMultiClickListener goServerCallListener = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View view) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + context.getString(R.string.server_phone)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    };



    /**
     * Maps the optional check status to the hint and button labels: "-1" and "0" both offer to
     * continue filling, "2" asks for resubmission and "1" offers details. Any other value leaves
     * the previous texts. Example: showcheck("2") shows the rejection hint and the resubmit label,
     * and a click opens the optional page with status "2".
     */
    private void showcheck(String checkStatus) {

        if("-1".equals(checkStatus)){
            binding.tvToast.setText("可继续填写认证信息获得更多权益");
            binding.tvNext.setText("继续填写");
        }else if("0".equals(checkStatus)){
            binding.tvToast.setText("选填认证信息审核中，请耐心等待~");
            binding.tvNext.setText("继续填写");
        }else if("2".equals(checkStatus)){
            binding.tvToast.setText("选填认证信息审核驳回，请重新提交");
            binding.tvNext.setText("重新提交");
        }else if("1".equals(checkStatus)){
            binding.tvToast.setText("选填认证信息审核通过可查看详情");
            binding.tvNext.setText("查看详情");
        }

        // Replaces any earlier tvNext listener; unlike the reject path, this page stays open after
        // the jump.
        binding.tvNext.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("status",checkStatus);
                CommonUtils.jumpTo(context, FFPurchaseOptionalActivity.class,bundle);
            }
        });
    }

    /**
     * Empty marker event; only its type carries meaning.
     */
    public static class FFCheckEvent{
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    @Subscribe
    public void onEventMainThread(FFPurchaserInfo.FFPurchaserAuditStatusChangeEvent event) {
        // Reads the manager's shared info rather than ffPurchaserInfo, so the toast shows only
        // once that shared status is "1", as initDataUI sets it on approval.
        if("1".equals(FastFashionManager.getInstance().getPurchaserInfo().getAuditStatus())){
            ToastUtil.showToast("审核通过");
        }

    }

    @Subscribe
    public void onEventMainThread(FFPurchaserInfo.FFOptionalEvent event) {
        // Relabels the optional section as pending without refetching; this also rebinds tvNext to
        // pass status "0".
        showcheck("0");
    }


    @Override
    protected void onPause() {

        // The trace begin and end calls bracket the super call, the same pattern used in onCreate,
        // onResume and onStart.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {

        // 友盟页面统计
        LaunchManager.onTracePage(this, "page_onReStart", true);

        super.onRestart();
    }

    @Override
    protected void onResume() {

        // Unlike the other lifecycle hooks, the launch trace here passes false as its last
        // argument.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // 友盟页面统计
        LaunchManager.onTracePage(this, "page_onResume", false);

    }

    @Override
    protected void onStart() {

        // 友盟页面统计
        LaunchManager.onTracePage(this, "page_onStart", true);

        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {

        // 友盟页面统计
        LaunchManager.onTracePage(this, "page_onStop", true);

        super.onStop();
    }
}
