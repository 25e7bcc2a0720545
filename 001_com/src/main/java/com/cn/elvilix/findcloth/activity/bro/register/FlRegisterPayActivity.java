/*
 * Shows the payment page for the registration deposit and hands the payment to an outside app.
 * initData loads the user's profile from FindClothManager and creates an order. The pay button is
 * wired only after that order comes back with a pay flow code, so payRecordInfo is always set when
 * goPay runs. goPay either opens a WeChat mini program with the flow code, or fetches pay data
 * from the server and passes it to the UnifyPay plugin. The result comes back as an EventBus
 * event, and a success closes the page.
 */
package com.cn.elvilix.findcloth.activity.bro.register;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivityRegisterPayBinding;
import com.cn.elvilix.module.base.uppay.WXPayType;
import com.cn.elvilix.module.base.uppay.event.AliMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.event.WxMiniProgramPayEvent;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.company.pay.PayRecordInfo;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.util.common.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.Subscribe;

public class FlRegisterPayActivity extends BaseTitleViewBindingActivity<FlActivityRegisterPayBinding> {

    //协议
    public static final String PROTOCOL_URL = "https://m.company.example/findcloth/worker/service";

    /**
     * Profile from FindClothManager; only its prosetId is read here, to create the order.
     */
    private FlBroInfo info;
    /**
     * Order returned by createOrder. It is stored just before initClickListener runs, and its pay
     * flow code identifies the order on both payment paths.
     */
    private PayRecordInfo payRecordInfo;

    /**
     * WeChat API handle made in initData and used only to launch the mini program.
     */
    private IWXAPI api;

    @Override
    public void initBaseTitle() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The PageManger begin and end calls bracket the whole of onCreate, including
        // super.onCreate.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);

        // requestWindowFeature has to run before any content view is added, so this call and the
        // status bar setup come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);


        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initUI() {
        // The status bar is transparent, so this spacer view takes the status bar's height to keep
        // the content below it.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams1);

        // Html.fromHtml colours only the agreement title blue, yet a tap anywhere on the text
        // opens the agreement page with the url and title arguments.
        binding.tvProtoc0l.setText(Html.fromHtml("我已查阅并认同<font color=\"#0066cc\">《找布小哥入驻协议》</font>，确定支付保证金."));

        binding.tvProtoc0l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString("url", PROTOCOL_URL);
                args.putString("title", "找布小哥入驻协议");

                CommonUtils.jumpTo(context, TncWebViewActivity.class, args);
            }
        });


        // The WeChat row and its divider show only when the app config has WeChat pay enabled;
        // otherwise only the Alipay row can be chosen.
        binding.rlWxPay.setVisibility(AppConfigManager.getInstance().isWxPayOpen() ? View.VISIBLE : View.GONE);

        binding.vLine.setVisibility(AppConfigManager.getInstance().isWxPayOpen() ? View.VISIBLE : View.GONE);

        // The checkboxes ignore direct taps. Tapping a row checks its box and clears the other
        // one, so the two rows act as a radio pair.
        binding.cbAli.setClickable(false);
        binding.cbWx.setClickable(false);
        binding.rlApliyPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbAli.setChecked(true);
                binding.cbWx.setChecked(false);
            }
        });

        binding.rlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbAli.setChecked(false);
                binding.cbWx.setChecked(true);

            }
        });


        binding.myToolbar.setBgTransparent(true);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
    }

    @Override
    public void initData() {
        // Registered here so that the pay result events are received; onDestroy unregisters it.
        EventBusUtil.register(this);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        info = FindClothManager.getInstance().getBroPersonalInfo();

        // With no profile, no order is created and the pay button never gets a listener.
        if (info == null) {
            return;
        }

        FindClothManager.getInstance().createOrder(context, info.getProsetId(), new ServerResponseListener<PayRecordInfo>() {
            @Override
            public void onSuccess(PayRecordInfo payInfo) {
                // A response without a pay flow code counts as an error: a toast shows and the
                // button stays unwired.
                if (payInfo != null && !TextUtils.isEmpty(payInfo.getPayFlowCode())) {
                    // PriceUtil formats the raw payAmount for display.
                    binding.tvAmount.setText(PriceUtil.getFlRegisterPayPirce(payInfo.getPayAmount()));
                    payRecordInfo = payInfo;
                    // Wiring the button only after payRecordInfo is stored means goPay never runs
                    // without an order.
                    initClickListener();

                } else {
                    ToastUtil.showToast("支付信息错误");
                }

            }

            @Override
            public void onFailed(String code, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onError() {

            }
        });

    }

    private void initClickListener() {
        binding.btnGoPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The agreement checkbox is imgProtocol, not the text. Both this check and the
                // payment method check must pass before the tracking event is sent and payment
                // starts.
                if (!binding.imgProtocol.isChecked()) {
                    ToastUtil.showToast("请先查阅并认同《找布小哥入驻协议》~");
                    return;
                }


                if (!binding.cbWx.isChecked() && !binding.cbAli.isChecked()) {
                    ToastUtil.showToast("请选择支付方式~");
                    return;
                }

                UMTracker.sendEvent(context, "cloth_mediation_commissioner_settle_in_steps", "settle_in_steps", "在线缴费");


                // If both boxes were checked, Alipay wins. The type string chosen here selects the
                // branch in goPay.
                if (binding.cbAli.isChecked()) {
                    goPay("trade.appPreOrder");
                } else if (binding.cbWx.isChecked()) {
                    goPay("wx.unifiedOrder");
                }
            }
        });

    }

    /**
     * 支付
     *
     * @param payType
     */
    private void goPay(final String payType) {
        // The two branches are separate ifs, but payType matches at most one of them. On the
        // Alipay path the same string is also sent to the server.
        if ("wx.unifiedOrder".equals(payType)) {
            boolean isWxExist = CommonUtils.isWxExist(context);
            if (!isWxExist) {
                Toast.makeText(context, "您的手机未安装微信～", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                // The mini program gets the order's pay flow code as orderNo, plus a fixed
                // business code and return page; the other query fields are left empty.
                req.path = "/pages/index/index?orderNo=" + payRecordInfo.getPayFlowCode() + "&businessCode=tnc_find_bail&orderDesc=&payAmount=&paySign=&returnUrl=FlEarnestMoney";  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXPayType.getWXPayType();// 可选打开 开发版，体验版和正式版
                // Any exception while building or sending the request is only printed. The
                // outcome, if any, arrives as a WxMiniProgramPayEvent.
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        if ("trade.appPreOrder".equals(payType)) {

            boolean aliPayInstalled = CommonUtils.isAliPayInstalled(context);
            if (!aliPayInstalled) {
                Toast.makeText(context, "您的手机未安装支付宝～", Toast.LENGTH_SHORT).show();
                return;
            }


            // The server turns the pay flow code into a pay data string, which is passed unchanged
            // to the UnifyPay plugin with channel "04". Blank data stops the flow with no message.
            FindClothManager.getInstance().payEarnestMoneyByAli(context, payRecordInfo.getPayFlowCode(), payType, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String payData) {

                    if (StringUtil.isBlank(payData)) {
                        return;
                    }

                    try {
                        // 启动银联支付
                        UnifyPayRequest req = new UnifyPayRequest();
                        req.payChannel = "04";
                        req.payData = payData;
                        UnifyPayPlugin.getInstance(context).sendPayRequest(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String code, String errorMsg) {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onError() {

                }
            });

        }


    }

    /**
     * 接收事件
     *
     * @param event 成功或者失败事件
     */
    @Subscribe
    public void onEventMainThread(WxMiniProgramPayEvent event) {
        // Success closes the page. A failure leaves it open, so the user can try again with the
        // same order.
        if (event.isSuccess) {
            finish();
        } else {
            Toast.makeText(context, "支付失败～", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 接收事件
     *
     * @param event 成功或者失败事件
     */
    @Subscribe
    public void onEventMainThread(AliMiniProgramPayEvent event) {
        // Only the code "0000" counts as success; any other code, including null, shows the
        // failure toast.
        if ("0000".equals(event.errCode)) {
            finish();
        } else {
            Toast.makeText(context, "支付失败～", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration in initData.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onPause() {
        // Each lifecycle override brackets its super call with trace calls, and some also mark the
        // page step through LaunchManager.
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
