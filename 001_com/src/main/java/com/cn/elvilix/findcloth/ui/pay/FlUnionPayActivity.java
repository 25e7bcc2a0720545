/*
 * Shows the payment screen for one order and closes it once a payment result arrives. initData
 * copies the company name, product name, order number, order id and amount from the launching
 * Intent's extras, and initUI writes them into the bound views. The three view getters hand the
 * Alipay row, the WeChat row and the pay button to BasePayActivity. Two EventBus handlers receive
 * the WeChat and Alipay results. On success each posts a PayOrderEvent and finishes; on failure
 * each shows a toast. The lifecycle overrides wrap the super calls in page-trace calls.
 */
package com.cn.elvilix.findcloth.ui.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.midarel.order.databinding.TradeActivityPayByUnionBinding;
import com.cn.elvilix.module.base.uppay.event.AliMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.event.WxMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.ui.BasePayActivity;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.manager.config.AppConfigManager;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlUnionPayActivity extends BasePayActivity<TradeActivityPayByUnionBinding> {

    private String compName;
    private String amount;
    private String proName;

    @Override
    public void initTitle() {
    }

    @Override
    public void initData() {
        super.initData();
        // Guards against a missing Intent or bundle. When the bundle exists, every key falls back
        // to an empty string, so none of these fields is set to null here.
        if (getIntent() != null && getIntent().getExtras() != null) {
            compName = getIntent().getExtras().getString("compName", "");
            proName = getIntent().getExtras().getString("proName", "");
            // orderNo and orderId are not declared in this class, so they are inherited from
            // BasePayActivity and filled here from the same extras.
            orderNo = getIntent().getExtras().getString("orderNo", "");
            orderId = getIntent().getExtras().getString("orderId", "");
            amount = getIntent().getExtras().getString("amount", "");
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        binding.tvCompName.setText("付款给" + compName);
        binding.tvAmount.setText("¥" + amount);
        binding.tvProName.setText("商品名称：" + proName);
        binding.tvOrderNo.setText("订单编号：" + orderNo);

        // The WeChat row and its divider follow the same config flag, so the divider is shown only
        // together with the WeChat row.
        binding.rlWxPay.setVisibility(AppConfigManager.getInstance().isWxPayOpen() ? View.VISIBLE : View.GONE);
        binding.vLine.setVisibility(AppConfigManager.getInstance().isWxPayOpen() ? View.VISIBLE : View.GONE);

    }

    /**
     * 支付结果
     */
    @Subscribe
    public void onEventMainThread(WxMiniProgramPayEvent event) {
        // Posting PayOrderEvent before finish() means other subscribers are told of the payment
        // while this screen is closing.
        if (event.isSuccess) {
            EventBus.getDefault().post(new PayOrderEvent(null));
            finish();
        } else {
            Toast.makeText(context, "支付失败～", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 支付结果
     */
    @Subscribe
    public void onEventMainThread(AliMiniProgramPayEvent event) {
        // Only the exact code string "0000" counts as success. Any other code, including null,
        // falls through to the failure toast.
        if ("0000".equals(event.errCode)) {
            EventBus.getDefault().post(new PayOrderEvent(null));
            finish();
        } else {
            Toast.makeText(context, "支付失败～", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected View getAliPayView() {
        return binding.rlApliyPay;
    }

    @Override
    protected View getWxPayView() {
        return binding.rlWxPay;
    }

    @Override
    protected View getGoPayView() {
        return binding.btnGoPay;
    }

    @Override
    public String getTrackerName() {
        return "支付订单页";
    }

    @Override
    public int getWXPayType() {
        return 0;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin and end trace calls bracket super.onCreate, so the traced span covers the
        // base-class setup, including the init methods.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);

    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // Unlike the other callbacks, the launch trace here runs after super.onResume and passes
        // false instead of true.
        LaunchManager.onTracePage(this, "page_onResume", false);

    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);

    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();

    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
}
