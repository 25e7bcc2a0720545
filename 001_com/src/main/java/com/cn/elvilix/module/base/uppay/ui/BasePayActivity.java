/*
 * Base screen for paying an order through a WeChat or Alipay mini program. Subclasses supply the
 * layout views, orderNo, orderId and the WeChat mini-program type. Tapping one of the two method
 * views marks it selected and unselects the other, and the pay button reads those selected flags
 * to pick a branch in goPay. The WeChat branch launches a mini program through the api created in
 * initData, while the Alipay branch first asks the server for pay data by orderId and hands it to
 * the unified pay plugin. The activity stays on the event bus from initData until onDestroy, and
 * each lifecycle callback is wrapped in page-trace calls.
 */
package com.cn.elvilix.module.base.uppay.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.util.common.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.pagesdk.PageManger;

/**
 * 基础支付页面
 *
 */
public abstract class BasePayActivity<VB extends ViewBinding> extends SimpleTitleViewBindingActivity<VB> {

    /**
     * Order number placed into the WeChat mini-program path. It must be set before the pay tap,
     * otherwise the path carries the text "null".
     */
    protected String orderNo;
    /**
     * Order id sent to the server to fetch Alipay pay data; only the Alipay branch reads it.
     */
    protected String orderId;
    /**
     * WeChat API handle created in initData; the WeChat branch of goPay sends its launch request
     * through it, so initData must have run first.
     */
    protected IWXAPI api;

    @Override
    public void initUI() {
        initClickListener();
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so subscriber methods on this activity
        // receive posted payment result events, such as those from MiniProgramPayCallbackActivity.
        EventBusUtil.register(this);

        // 注册微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    /**
     * The selected state of the two method views is the only record of the chosen method; each
     * click sets one and clears the other.
     */
    private void initClickListener(){
        // 支付宝支付
        getAliPayView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAliPayView().setSelected(true);
                getWxPayView().setSelected(false);
            }
        });

        // 微信支付
        getWxPayView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAliPayView().setSelected(false);
                getWxPayView().setSelected(true);
            }
        });

        // 去付款
        getGoPayView().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With nothing selected, the user gets a toast and no payment starts.
                if (!getAliPayView().isSelected() && !getWxPayView().isSelected()) {
                    ToastUtil.showToast("请选择支付方式~");
                    return;
                }

                // Alipay is tested first, so if both views were ever selected the Alipay branch
                // would win. The method strings are only compared inside goPay to choose a branch.
                if (getAliPayView().isSelected()) {
                    //支付宝支付
                    goPay("trade.appPreOrder");

                } else if (getWxPayView().isSelected()) {
                    //微信支付
                    goPay("wx.unifiedOrder");

                }
            }
        });
    }

    /**
     * 去支付
     */
    private void goPay(String payMethod) {
        // 微信小程序支付
        if ("wx.unifiedOrder".equals(payMethod)) {
            // Returns early with a toast when WeChat is not installed, so no request is built.
            if (!CommonUtils.isWxExist(context)) {
                Toast.makeText(context, "您的手机未安装微信～", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                // Only orderNo is filled in; orderDesc, payAmount and paySign are sent empty. For
                // example, orderNo "A1" gives the path
                // /pages/index/index?orderNo=A1&businessCode=tnc_D0&orderDesc=&payAmount=&paySign=&returnUrl=orderPayWX.
                req.path = "/pages/index/index" + "?orderNo=" + orderNo + "&businessCode=" + "tnc_D0" + "&orderDesc=&payAmount=&paySign=&returnUrl=orderPayWX";
                // The subclass decides which mini-program build is opened.
                req.miniprogramType = getWXPayType();//可选打开 开发版，体验版和正式版
                // Any exception from building or sending the request is only printed, and the user
                // gets no message.
                api.sendReq(req);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 支付宝小程序支付
        if("trade.appPreOrder".equals(payMethod)){
            if (!CommonUtils.isAliPayInstalled(context)) {
                Toast.makeText(context, "您的手机未安装支付宝～", Toast.LENGTH_SHORT).show();
                return;
            }

            // The server call turns orderId into pay data; the plugin request is built only after
            // that succeeds, inside this callback.
            OpenUnionPayManager.getInstance().payByAliMini(context, orderId, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String data) {
                    // Blank pay data ends the flow silently, with no toast.
                    if (StringUtil.isBlank(data)) {
                        return;
                    }

                    try {
                        UnifyPayRequest msg = new UnifyPayRequest();
                        // The channel code and the server's data go to UnifyPayPlugin unchanged.
                        msg.payChannel = "04";
                        msg.payData = data;
                        UnifyPayPlugin.getInstance(context).sendPayRequest(msg);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    // Shows the server's error message as given.
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                }

                // Errors other than server failures are ignored, and the user gets no feedback.
                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Value placed in the launch request's miniprogramType.
     */
    protected abstract int getWXPayType();

    /**
     * These views are read again on every click, so subclasses must keep returning the same live
     * views once initUI has run.
     */
    protected abstract View getWxPayView();
    protected abstract View getAliPayView();
    protected abstract View getGoPayView();

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initData so the bus drops its reference when the screen
        // ends.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override brackets its super call with page-trace begin and end calls,
        // plus launch-trace marks, so the time spent in the framework callback is measured.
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
