/*
 * Runs the checkout page for a value-added shop service. initUI fills in the buyer and contract
 * text, then getPayInfo loads the amount and payFlowCode, and only a non-null result wires up the
 * buttons. Pay checks the contract box and the chosen method, then goPay either opens a WeChat
 * mini program carrying payFlowCode and the sale code, or asks ShopPayManager.goMPay for pay data
 * and hands it to UnifyPayPlugin. A WxMiniProgramPayEvent or AliMiniProgramPayEvent received
 * through EventBus opens ShopPayStatusActivity with payFlowCode and closes this page. Registration
 * happens in initData and is undone in onDestroy.
 */
package com.lanmelia.base.ui.promote.pay;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.cn.elvilix.module.base.uppay.event.AliMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.event.WxMiniProgramPayEvent;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.midarel.module.base.BuildConfig;
import com.midarel.comp.databinding.CompActivityShopPayBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.util.common.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 增值服务支付订单
 */
public class ShopPayActivity extends SimpleTitleViewBindingActivity<CompActivityShopPayBinding> {
    /**
     * Set only by a successful getPayInfo, then used by both pay paths and handed to the status
     * page; it stays empty if that call never succeeds.
     */
    private String payFlowCode = "";
    /**
     * Holds the "prosetId" extra and is sent as the key for getShopPayInfo.
     */
    private String year = "";
    private String title = "";//标题
    /**
     * Used only by the WeChat path in goPay to send the mini program launch request.
     */
    private IWXAPI api;


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "支付订单");
    }

    @Override
    public void initData() {
        // Must come before any pay event can arrive, and is paired with the unregister in
        // onDestroy.
        EventBusUtil.register(this);

        if (getIntent().getExtras() != null) {
            year = getIntent().getExtras().getString("prosetId", "");
            title = getIntent().getExtras().getString("title", "");
        }

        // Created whether or not WeChat pay is shown, so goPay can always use it.
        api = WXAPIFactory.createWXAPI(ShopPayActivity.this, "YOUR_WX_APP_ID", false);

        // Both lines use the same flag, so the WeChat row and its divider are shown or hidden
        // together.
        binding.rlWxPay.setVisibility(AppConfigManager.getInstance().isWxPayOpen() ? View.VISIBLE : View.GONE);
        binding.vLine.setVisibility(!AppConfigManager.getInstance().isWxPayOpen() ? View.GONE : View.VISIBLE);
    }

    /**
     * Called only from getPayInfo's success branch, so none of these buttons respond until the
     * order amount and payFlowCode have loaded.
     */
    private void initClickListener() {
        //同意协议
        binding.imgProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles agreement; initUI starts it selected, so one tap un-agrees.
                binding.imgProtocol.setSelected(!v.isSelected());
            }
        });

        //打开推荐码
        binding.llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sale code input is only visible while this row is selected, but goPay reads
                // etSaleCode whether or not it is visible.
                binding.llStatus.setSelected(!v.isSelected());
                if (binding.llStatus.isSelected()) {
                    binding.llSaleCode.setVisibility(View.VISIBLE);
                } else {
                    binding.llSaleCode.setVisibility(View.GONE);
                }
            }
        });

        //支付宝
        binding.rlApliyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two pay rows select each other out, so at most one is selected. Neither is
                // selected until the user taps one.
                binding.rlApliyPay.setSelected(true);
                binding.rlWxPay.setSelected(false);
            }
        });
        //微信支付
        binding.rlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlApliyPay.setSelected(false);
                binding.rlWxPay.setSelected(true);
            }
        });

        //去支付
        binding.btnGoPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The tracking event is sent before validation, so rejected taps are counted too.
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("screen_name", "增值服务支付订单页");
                statisticsMap.put("object", "平台VIP商铺");
                statisticsMap.put("business_plan_name", title);
                UMTracker.sendEvent(context, "confirm_order", statisticsMap);
                if (!binding.imgProtocol.isSelected()) {
                    ToastUtil.showToast("请先查阅并认同《网上商铺合同》~");
                    return;
                }
                if (!binding.rlApliyPay.isSelected() && !binding.rlWxPay.isSelected()) {
                    ToastUtil.showToast("请选择支付方式~");
                    return;
                }

                // Alipay is checked first; because the rows are exclusive, only one branch can
                // run.
                if (binding.rlApliyPay.isSelected()) {
                    goPay("trade.appPreOrder");
                    return;
                }

                if (binding.rlWxPay.isSelected()) {
                    goPay("wx.unifiedOrder");
                }
            }
        });
    }

    private void getPayInfo() {
        ShopPayManager.getInstance().getShopPayInfo(context, year, new ServerResponseListener<PayRecordInfo>() {
            @Override
            public void onSuccess(PayRecordInfo data) {
                if (data != null) {
                    // The amount is shown as returned, with a yuan sign in front and no
                    // formatting.
                    binding.tvAmount.setText("¥" + data.getPayAmount());
                    payFlowCode = data.getPayFlowCode();
                    // Listeners are attached only on a non-null success. On failure or error the
                    // buttons stay inert and a message is shown.
                    initClickListener();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                // Shows the server message, and the buttons stay inert.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                ToastUtil.showToast("网络异常，请稍后重试~");
            }
        });
    }

    private void goPay(String tncPayType) {

        // Read even when the sale code row is hidden, so text typed before hiding is still sent.
        String saleCode = binding.etSaleCode.getText().toString();
        // A blank code is allowed. A non-blank code must be exactly 6 digits or letters
        // (checkNumberAndChar).
        if(CommonUtils.isNotBlank(saleCode) && !CommonUtils.checkNumberAndChar(saleCode)){
            ToastUtil.showToast("销售推荐码必需等于6位，且由数字或字母组成~");
            return;
        }

        //微信支付
        if ("wx.unifiedOrder".equals(tncPayType)) {
            //判断是否存在微信
            if (!CommonUtils.isWxExist(context)) {
                Toast.makeText(context, "您的手机未安装微信～", Toast.LENGTH_SHORT).show();
                return;
            }

            try {

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                req.path = "/pages/index/index?orderNo=" + payFlowCode + "&businessCode=tnc_shop_purchase&orderDesc="+saleCode+"&payAmount=&paySign=&returnUrl=VipShopPay";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                // Chooses the mini program build from getWXPayType.
                req.miniprogramType = getWXPayType();            // 可选打开 开发版，体验版和正式版
                api.sendReq(req);

            }catch (Exception e){
                // Exceptions are only printed, so the user sees nothing if the launch fails.
                e.printStackTrace();
            }
        }



        //支付宝支付
        if ("trade.appPreOrder".equals(tncPayType)) {
            //判断是否存在支付宝
            if (!CommonUtils.isAliPayInstalled(context)) {
                Toast.makeText(context, "您的手机未安装支付宝～", Toast.LENGTH_SHORT).show();
                return;
            }
            ShopPayManager.getInstance().goMPay(context, payFlowCode, saleCode, tncPayType, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String data) {
                    // A blank response ends silently with no message.
                    if (StringUtil.isBlank(data)) {
                        return;
                    }
                    try {
                        UnifyPayRequest payRequest = new UnifyPayRequest();
                        payRequest.payChannel = "04";
                        payRequest.payData = data;
                        UnifyPayPlugin.getInstance(context).sendPayRequest(payRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String code, String message) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError() {
                    ToastUtil.showToast("网络异常，请稍后重试~");
                }
            });
        }

    }

    @Override
    public void initUI() {
        // Preselected, so the contract check passes unless the user taps to clear it.
        binding.imgProtocol.setSelected(true);

        // Calls getMyCompanyInfo twice. If there is no company, the buyer line is hidden.
        if (CompanyManager.getInstance().getMyCompanyInfo() != null) {
            binding.tvCompBuy.setText("买方公司："+CompanyManager.getInstance().getMyCompanyInfo().getTitle());
        } else {
            binding.tvCompBuy.setVisibility(View.GONE);
        }

        binding.tvProtoc0l.setText(Html.fromHtml("我已查阅并认同<font color=\"#0066cc\">《网上商铺合同》</font>并确定购买服务."));
        binding.tvProtoc0l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "网上商铺合同");
                bundle.putString("url", "https://img.example/static/html/mem/shop-contract.html");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
        });

        // Runs last, after the static UI is set up; its success handler attaches the click
        // listeners.
        getPayInfo();
    }

    @Subscribe()
    public void onEventMainThread(WxMiniProgramPayEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("payFlowCode", payFlowCode);
        CommonUtils.jumpTo(context, ShopPayStatusActivity.class, bundle);
        finish();
    }

    @Subscribe()
    public void onEventMainThread(AliMiniProgramPayEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("payFlowCode", payFlowCode);
        CommonUtils.jumpTo(context, ShopPayStatusActivity.class, bundle);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the pay events from reaching this finished page.
        EventBusUtil.unregister(this);
    }

    // 2：体验版，0：正式版
    public int getWXPayType(){
        // IS_PREVIEW builds get 2 and all others get 0; the value is used as req.miniprogramType.
        if(BuildConfig.IS_PREVIEW){
            return 2;
        }
        return 0;
    }

    @Override
    public boolean isTracker() {
        // Enables page tracking under the name below.
        return true;
    }

    @Override
    public String getTrackerName() {
        return "增值服务支付订单页";
    }

    }
