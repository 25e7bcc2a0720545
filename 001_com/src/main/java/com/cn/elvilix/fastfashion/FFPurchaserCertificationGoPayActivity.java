/*
 * Pays the purchaser certification fee. getPayInfo loads a pay record for prosetId, shows the
 * amount, stores payFlowCode and only then wires the pay-method rows and the pay button, so
 * payment cannot start before a flow code exists. goPay starts WeChat payment by launching a mini
 * program, or Alipay payment by requesting a pay string from the server and passing it to
 * UnifyPayPlugin. Results arrive as EventBus events. On success the shared purchaser info is
 * marked paid, the review page opens and this page finishes.
 */
package com.cn.elvilix.fastfashion;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.cn.elvilix.fastfashion.databinding.FfActivityPurchaserCertificationGoPayBinding;
import com.cn.elvilix.module.base.uppay.event.AliMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.event.WxMiniProgramPayEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.util.common.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.Subscribe;

public class FFPurchaserCertificationGoPayActivity extends BaseTitleViewBindingActivity<FfActivityPurchaserCertificationGoPayBinding> {


    /**
     * Created in initData and used only by the WeChat branch of goPay.
     */
    private IWXAPI api;
    /**
     * Empty until getPayInfo succeeds; goPay sends it as orderNo in the mini program path, or to
     * payPurchaseCert.
     */
    private String payFlowCode = "";
    /**
     * Taken from the "prosetId" extra; it stays empty when there are no extras or the key is
     * missing.
     */
    private String prosetId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 友盟页面统计
        LaunchManager.onTracePage(this, "page_onCreate", true);

        PageManger.onTracePageBegin(this, "onCreate", true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(FFPurchaserCertificationGoPayActivity.this);
        StatusBarUtil.setStatusBarTransparency(FFPurchaserCertificationGoPayActivity.this);
        super.onCreate(savedInstanceState);

        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initUI() {
        // Click listeners are attached only in this fetch's success callback, so the buttons do
        // nothing until it returns a non-null record.
        getPayInfo();
    }

    @Override
    public void initBaseTitle() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; pay result events are delivered only between
        // these calls.
        EventBusUtil.register(this);
        if(getIntent().getExtras()!=null)
        prosetId = getIntent().getExtras().getString("prosetId","");
        api = WXAPIFactory.createWXAPI(FFPurchaserCertificationGoPayActivity.this, "YOUR_WX_APP_ID", false);
        // The WeChat row and its divider follow the same config flag; when it is off, only the
        // Alipay row can be selected.
        if(AppConfigManager.getInstance().isWxPayOpen()){
            binding.rlWxPay.setVisibility(View.VISIBLE);
        }else {
            binding.rlWxPay.setVisibility(View.GONE);
        }
        binding.vLine.setVisibility(AppConfigManager.getInstance().isWxPayOpen()?View.VISIBLE:View.GONE);
    }

    /**
     * The two rows act as a radio group through their selected state: picking one clears the
     * other, and since neither starts selected, the pay button toasts until the user picks one.
     */
    private void initClickListener(){
        binding.rlApliyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlApliyPay.setSelected(true);
                binding.rlWxPay.setSelected(false);
            }
        });

        binding.rlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlApliyPay.setSelected(false);
                binding.rlWxPay.setSelected(true);
            }
        });

        binding.btnGoPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(!binding.rlApliyPay.isSelected() && !binding.rlWxPay.isSelected()){
                    ToastUtil.showToast("请选择支付方式~");
                    return;
                }
                // Alipay is checked first, although these listeners never leave both rows
                // selected.
                if(binding.rlApliyPay.isSelected()){
                    goPay("trade.appPreOrder");
                }else if(binding.rlWxPay.isSelected()){
                    goPay("wx.unifiedOrder");
                }

            }
        });

    }

    private void getPayInfo() {
        // A failure, an error or a null record leaves the page without click listeners and with no
        // message to the user.
        com.midarel.manager.company.ShopPayManager.getInstance().getShopPayInfo(context, prosetId, new ServerResponseListener<PayRecordInfo>() {
            @Override
            public void onFailed(String resultCode, String msg) {
            }

            @Override
            public void onSuccess(PayRecordInfo info) {
                if(info != null){
                    // Shows the server's amount as-is after a yuan sign, with no formatting.
                    binding.tvAmount.setText("¥"+info.getPayAmount());
                    payFlowCode = info.getPayFlowCode();
                    initClickListener();
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Handles only the two payType strings btnGoPay passes; any other value does nothing. The
     * checks are separate ifs, and each returns early if its app is missing.
     */
    private void goPay(String payType) {
        if ("wx.unifiedOrder".equals(payType)) {
            if (!CommonUtils.isWxExist(context)) {
                Toast.makeText(context, "您的手机未安装微信～", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                // Example: a payFlowCode of "A1" gives
                // "/pages/index/index?orderNo=A1&businessCode=tnc_buyer_auth&orderDesc=&payAmount=&paySign=&returnUrl=VipShopPay",
                // with the remaining parameters left empty.
                req.path = "/pages/index/index?orderNo=" + payFlowCode + "&businessCode=tnc_buyer_auth&orderDesc=&payAmount=&paySign=&returnUrl=VipShopPay";////拉起的小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = getWXPayType();// 可选打开 开发版，体验版和正式版
                // The payment outcome comes back later as a WxMiniProgramPayEvent, not from this
                // call.
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("trade.appPreOrder".equals(payType)) {
            if (!CommonUtils.isAliPayInstalled(context)) {
                Toast.makeText(context, "您的手机未安装支付宝～", Toast.LENGTH_SHORT).show();
                return;
            }
            // The server exchanges payFlowCode and payType for the pay string used below.
            FastFashionManager.getInstance().payPurchaseCert(context, payFlowCode,payType, new ServerResponseListener<String>() {
                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String resultCode, String msg) {
                   Toast.makeText(FFPurchaserCertificationGoPayActivity.this.context,msg,Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String payStr) {
                    // A blank pay string stops the flow silently, with no toast.
                    if (StringUtil.isBlank(payStr)) {
                       return;
                    }

                    try {
                        UnifyPayRequest req = new UnifyPayRequest();
                        // The channel code and the server-issued payData go to the plugin
                        // unchanged; the result returns as an AliMiniProgramPayEvent.
                        req.payChannel = "04";
                        req.payData = payStr;///新生成的支付凭据
                        UnifyPayPlugin.getInstance(context).sendPayRequest(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    @Subscribe
    public void onEventMainThread(WxMiniProgramPayEvent event) {
        if (event.isSuccess) {
            //支付成功，跳转到审核页
            goToCheck();
            // Finishing after the jump keeps the pay page out of the back stack once payment
            // succeeds.
            finish();
        }else{
            Toast.makeText(context, "支付失败～", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onEventMainThread(AliMiniProgramPayEvent event) {
        // Only errCode "0000" counts as success; any other code, null included, shows the failure
        // toast.
        if ("0000".equals(event.errCode)) {
            //支付成功，跳转到审核页
            goToCheck();
            finish();
        }else{
            Toast.makeText(context, "支付失败～", Toast.LENGTH_SHORT).show();
        }
    }

    private void goToCheck() {
       //更改状态,跳转
        FastFashionManager.getInstance().getPurchaserInfo().setPayStatusSuccess();
        // Marks the shared purchaser info as paid before opening the review page with an empty
        // bundle.
        CommonUtils.jumpTo(FFPurchaserCertificationGoPayActivity.this, FFPurchaserCertificationCheckActivity.class,new Bundle());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    // 微信小程序启动类型
    public int getWXPayType() {
        // 小程序类型 0 正式版，1 测试版，2 预览版
        if (com.midarel.module.base.BuildConfig.IS_PREVIEW) {
            return 2;
        }
        return 0;

    }

    @Override
    public String getTrackerName() {
        // A fixed page name, paired with isTracker, which returns true.
        return "增值服务支付订单页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onPause() {

        // The trace begin and end calls bracket the super call, as they do in onCreate, onResume
        // and onStart.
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

        // As in the review page, the launch trace in onResume passes false where the other hooks
        // pass true.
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
