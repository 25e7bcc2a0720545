/*
 * Shows an order's payee, amount, product name and order number, read from the launching Intent,
 * and hands its pay views to BasePayActivity through getAliPayView, getWxPayView and getGoPayView.
 * The WX pay row and its divider appear only when AppConfigManager reports WeChat pay as open.
 * When a WX or Ali mini-program pay event arrives, each handler opens the trade list at position
 * 4, posts PayOrderEvent with a null payload and closes this screen.
 */
package com.brilaria.base.ui.pay;

import android.os.Bundle;
import android.view.View;

import com.cn.elvilix.module.base.uppay.WXPayType;
import com.cn.elvilix.module.base.uppay.event.AliMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.event.WxMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.ui.BasePayActivity;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.order.databinding.TradeActivityPayByUnionBinding;
import com.brilaria.base.ui.my.MyTradeListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradeUnionPayActivity extends BasePayActivity<TradeActivityPayByUnionBinding> {

    /**
     * Set only in initData; each field falls back to an empty string when its key is missing, but
     * stays null when the Intent carries no extras at all.
     */
    private String amount;
    private String compName;
    private String proName;

    @Override
    public void initTitle() {
    }

    @Override
    public String getTrackerName() {
        return "支付订单页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Also writes the inherited orderNo and orderId fields, not just this class's own;
        // super.initData runs first, so these values are set after it.
        if(getIntent() != null && getIntent().getExtras() != null){
            compName = getIntent().getExtras().getString("compName","");
            proName = getIntent().getExtras().getString("proName","");
            orderNo = getIntent().getExtras().getString("orderNo","");
            orderId = getIntent().getExtras().getString("orderId","");
            amount = getIntent().getExtras().getString("amount","");
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        // Relies on initData having run first; with no extras the fields are null and
        // concatenation shows the literal text null, for example 付款给null.
        binding.tvCompName.setText("付款给"+ compName);
        binding.tvAmount.setText("¥"+ amount);
        binding.tvProName.setText("商品名称："+ proName);
        binding.tvOrderNo.setText("订单编号："+ orderNo);
        // The row and its divider line are shown or hidden together from the same flag, so the
        // layout never keeps an orphan divider.
        binding.rlWxPay.setVisibility(AppConfigManager.getInstance().isWxPayOpen() ? View.VISIBLE : View.GONE);
        binding.vLine.setVisibility(AppConfigManager.getInstance().isWxPayOpen() ? View.VISIBLE : View.GONE);
    }

    /**
     * Order matters: the list is opened first, then PayOrderEvent subscribers are told, then this
     * screen finishes. The position is 4 here, where PayWebActivity uses 1.
     */
    @Subscribe
    public void onEventMainThread(WxMiniProgramPayEvent event){
        Bundle bundle = new Bundle();
        bundle.putInt("position",4);
        bundle.putInt("searchType",1);
        CommonUtils.jumpTo(TradeUnionPayActivity.this, MyTradeListActivity.class,bundle);
        EventBus.getDefault().post(new PayOrderEvent(null));
        finish();
    }

    /**
     * Does the same steps as the WX handler above, so a change to the after-payment flow must be
     * made in both.
     */
    @Subscribe
    public void onEventMainThread(AliMiniProgramPayEvent event){
        Bundle bundle = new Bundle();
        bundle.putInt("position",4);
        bundle.putInt("searchType",1);
        CommonUtils.jumpTo(TradeUnionPayActivity.this, MyTradeListActivity.class,bundle);
        EventBus.getDefault().post(new PayOrderEvent(null));
        finish();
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
    public int getWXPayType() {
        return WXPayType.getWXPayType();
    }
}
