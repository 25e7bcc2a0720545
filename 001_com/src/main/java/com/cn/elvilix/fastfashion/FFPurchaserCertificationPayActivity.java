/*
 * Shows the purchaser certification fee and leads on to payment. On creation the window is made
 * title-less with a transparent status bar, and initUI asks FastFashionManager for the purchaser
 * info asynchronously. When that call succeeds, the original fee is shown struck through next to
 * the discounted fee. The pay button then opens FFPurchaserCertificationGoPayActivity with the
 * record's prosetId and closes this screen. Each lifecycle callback is wrapped in LaunchManager
 * and PageManger trace calls.
 */
package com.cn.elvilix.fastfashion;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.cn.elvilix.fastfashion.databinding.FfActivityPurchaserCertificationPayBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.model.fastfashion.FFPurchaserInfo;
import com.umeng.pagesdk.PageManger;

/**
 * 采购商认证-标准收费标准和支付方式
 */
public class FFPurchaserCertificationPayActivity extends BaseTitleViewBindingActivity<FfActivityPurchaserCertificationPayBinding> {

    /**
     * Manager singleton, assigned in initData.
     */
    FastFashionManager fastFashionManager;

    /**
     * Last purchaser info returned by the server. It stays null until the fetch in initUI
     * succeeds, and the pay click handler reads it.
     */
    FFPurchaserInfo ffPurchaserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Trace calls come before the window setup and super.onCreate, so the traced span covers
        // the whole creation.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // requestWindowFeature must run before any content view is set, so it comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initData() {
        fastFashionManager = FastFashionManager.getInstance();
    }

    @Override
    public void initUI() {
        //设置信息
        FastFashionManager.getInstance().getPurchaserInfo(context, new ServerResponseListener<FFPurchaserInfo>() {
            @Override
            public void onSuccess(FFPurchaserInfo ffPurchaserInfo) {
                // The result is stored on the activity so the click listener added below reads the
                // same object.
                FFPurchaserCertificationPayActivity.this.ffPurchaserInfo = ffPurchaserInfo;
                // The displayed text is a fixed label followed by the value from
                // getAuthOriginalFee, with no formatting applied.
                binding.tvOld.setText("认证原费用：￥" + FFPurchaserCertificationPayActivity.this.ffPurchaserInfo.getAuthOriginalFee());
                binding.tvOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                binding.tvNew.setText("认证优惠价：￥" + FFPurchaserCertificationPayActivity.this.ffPurchaserInfo.getAuthFee());

                // The pay listener is attached only inside the success callback, so this screen
                // wires no pay action until the purchaser info has loaded.
                binding.tvPay.setOnClickListener(new OnMultiClickListener(1000) {
                    @Override
                    public void onMultiClick(View v) {
                        if (FFPurchaserCertificationPayActivity.this.ffPurchaserInfo == null) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        // The next screen receives only the prosetId, under the key "prosetId".
                        bundle.putString("prosetId", FFPurchaserCertificationPayActivity.this.ffPurchaserInfo.getProsetId());
                        CommonUtils.jumpTo(context, FFPurchaserCertificationGoPayActivity.class, bundle);
                        // Finishing removes this screen from the back stack, so going back from
                        // the payment screen does not return here.
                        finish();
                    }
                });


            }

            // Both the failure and the error callback leave the labels as laid out and attach no
            // pay listener.
            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

            @Override
            public void onError() {

            }
        });

    }

    @Override
    public void initBaseTitle() {
        // Sizes the vStatus spacer to the status bar height, since the window draws under a
        // transparent status bar.
        LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(statusParams);

    }

    @Override
    protected void onPause() {
        // Begin and end trace calls bracket the super call so the traced span measures only the
        // framework work.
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
        // This LaunchManager call comes after super.onResume and passes false, unlike the other
        // lifecycle trace calls here.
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
