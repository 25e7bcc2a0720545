/*
 * Shows one order's details to the seller and keeps them in sync with the server. initData reads
 * the order id and trade type from the intent extras and registers with EventBus. initUI shows the
 * loading view and calls bindDetailInfo, which fetches an OrderInfo through TradeManager and, on
 * success, fills the data binding, the bottom buttons, the product list, the status text, the
 * payment countdown and the receive-time text. Every order event received later runs the same
 * reload. The orderInfo field is set only by a successful load, and the click listeners and
 * MyAdapter read it afterwards. onDestroy unregisters from EventBus and cancels the timer.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.midarel.eventbus.events.order.ApplyRefundSuccessEvent;
import com.midarel.eventbus.events.order.CancelOrderEvent;
import com.midarel.eventbus.events.order.CancelRefundEvent;
import com.midarel.eventbus.events.order.ConfirmOrderEvent;
import com.midarel.eventbus.events.order.ConfirmRefundEvent;
import com.midarel.eventbus.events.order.ConfirmRevEvent;
import com.midarel.eventbus.events.order.CurtainRefundEvent;
import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.eventbus.events.order.EditOrderEvent;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingWhiteActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityCurtainOrderDetailBinding;
import com.midarel.order.databinding.TradeItemBindDetailOrderBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.flow.CurtainDeliverActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CurtainOrderDetailActivity extends SimpleTitleViewBindingWhiteActivity<TradeActivityCurtainOrderDetailBinding> {

    /**
     * Latest successful response; stays null until the first load succeeds. Listeners and the
     * adapter read this field when they run, so they always see the most recent reload.
     */
    private OrderInfo orderInfo;
    private String orderId;
    /**
     * When this is "1", the pay-time rows are hidden in initUI.
     */
    private String tradeType;
    private QfcLoadView loadView;
    /**
     * Holds at most one running countdown, because startTimer cancels any previous one first.
     */
    private CountDownTimer timer;

    /**
     * Records whether the bottom bar is shown and the scroll view's bottom margin is raised.
     * scrollBtmMargin keeps the margin that hideBtm restores.
     */
    private boolean hasBtm = false;
    private int scrollBtmMargin;

    @Override
    public void initData() {
        // Registering here pairs with the unregister in onDestroy. Without it, none of the
        // onEventMainThread handlers receive events.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();

        // The launching intent must carry extras, because the bundle is used without a null check.
        orderId = bundle.getString("orderId");
        tradeType = bundle.getString("tradeType");

        // Defaulting to "" lets a missing goto extra fall through the equals check instead of
        // failing.
        String jumpFlag = bundle.getString("goto", "");
        if (jumpFlag.equals("order")) {
            // The message is marked read only when a non-blank msgId came with an order jump. The
            // "9" argument is passed on as-is.
            String msgId = getIntent().getStringExtra("msgId");
            if (StringUtil.isNotBlank(msgId)) {
                MessageManagerV2.getInstance().readMsg("9", msgId);
            }
        }
    }

    @Override
    public void initUI() {
        binding.chatTv.setText("联系买家");

        // The refresh listener reruns the same request, so the error state shown by onError can be
        // retried from the load view.
        loadView = new QfcLoadView(binding.loadLl);
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                bindDetailInfo();
            }
        });
        loadView.showLoading();

        // The pay-time rows are hidden before any data arrives. Canceled orders hide them again
        // after loading.
        if ("1".equals(tradeType)) {
            binding.tvPayTime.setVisibility(View.GONE);
            binding.tvPayTimeValue.setVisibility(View.GONE);
        }

        bindDetailInfo();
    }

    @Override
    public void initTitle() {
        setMiddleView("订单详情");
    }


    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "帘想家订单详情页";
    }

    /**
     * Each code in the list toggles exactly one control, and any present code shows the bar. For
     * example, ["22","105"] makes the logistics and after-sale buttons visible, hides the other
     * three and shows the bar once. An empty list hides every control and leaves the bar hidden.
     */
    private void initBtns(List<String> buttons) {
        // Hiding first means a reload with fewer codes removes a bar left from the previous load.
        // It also resets the hasBtm guard so that showBtm applies the margin afresh.
        hideBtm();
        if (buttons.contains("20")) {
            showBtm();
            binding.btnOrderChat.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderChat.setVisibility(View.GONE);
        }

        if (buttons.contains("22")) {
            showBtm();
            binding.btnOrderLogisticsInfo.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderLogisticsInfo.setVisibility(View.GONE);
        }

        if (buttons.contains("100")) {
            showBtm();
            binding.chatTv.setVisibility(View.VISIBLE);
        } else {
            binding.chatTv.setVisibility(View.GONE);
        }

        if (buttons.contains("103")) {
            showBtm();
            binding.btnOrderDeliver.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderDeliver.setVisibility(View.GONE);
        }

        if (buttons.contains("105")) {
            showBtm();
            binding.btnOrderView.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderView.setVisibility(View.GONE);
        }
    }

    /**
     * The hasBtm guard applies the scroll margin and shows the bottom bar at most once. hideBtm
     * resets it at the start of each initBtns call.
     */
    private void showBtm() {
        if (hasBtm) {
            return;
        }
        // Saves the current margin before replacing it so that hideBtm can put it back. The cast
        // requires scrollV to sit in a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.scrollV.getLayoutParams();
        scrollBtmMargin = params.bottomMargin;
        params.bottomMargin = UIUtil.getPxSize(context, R.dimen.qb_px_50);
        binding.scrollV.setLayoutParams(params);
        binding.llBtm.setVisibility(View.VISIBLE);
        hasBtm = true;
    }

    /**
     * Does nothing when the bar is not shown. As a result, scrollBtmMargin is only read after
     * showBtm has stored it.
     */
    private void hideBtm() {
        if (!hasBtm) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.scrollV.getLayoutParams();
        params.bottomMargin = scrollBtmMargin;
        binding.scrollV.setLayoutParams(params);
        binding.llBtm.setVisibility(View.GONE);
        hasBtm = false;
    }

    /**
     * Runs after every successful load. Setting a listener again replaces the earlier one, so the
     * listeners do not pile up.
     */
    private void initBtnListeners() {
        // Opens a chat with the IM account taken from the loaded order. This expects getIm() to be
        // non-null once the button is visible.
        binding.chatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到IM
                NimIMChatUtil.startChat(context, orderInfo.getIm().getAccid());

            }
        });

        // 发货
        binding.btnOrderDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The deliver screen receives only the order id.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderInfo.getOrderId());
                CommonUtils.jumpTo(context, CurtainDeliverActivity.class, bundle);
            }
        });

        // 联系平台
        binding.btnOrderChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtil.showServerPhoneCallDialog(context);
            }
        });

        // 查看物流
        binding.btnOrderLogisticsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The SSO sign and the order id are concatenated into the query string of the web
                // page that shows logistics details.
                bundle.putString("url", "https://m.shop.example/curtainweb/delivery/deliveryDetail?token="
                        + CacheDataManager.getInstance().getSsoSign() + "&id=" + orderInfo.getOrderId()
                        + "&type=order&searchType=seller");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);

            }
        });

        // 查看售后
        binding.btnOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The order's current rejected id becomes the rejectId key that the refund detail
                // screen is opened with.
                bundle.putString("rejectId", orderInfo.getCurrentRejected());
                CommonUtils.jumpTo(context, LxjRefundOrderDetailActivity.class, bundle);
            }
        });
    }

    /**
     * All ten subscribers ignore the event payload and simply reload the whole order from the
     * server.
     */
    @Subscribe
    public void onEventMainThread(EditOrderEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(CancelOrderEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(PayOrderEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmOrderEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(CancelRefundEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(DeliverEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ApplyRefundSuccessEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmRefundEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(ConfirmRevEvent event) {
        bindDetailInfo();
    }

    @Subscribe
    public void onEventMainThread(CurtainRefundEvent event) {
        bindDetailInfo();
    }

    @Override
    public void onDestroy() {
        // Stopping the timer here keeps further ticks from writing to the views after the screen
        // is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopTimer();
    }

    private void bindDetailInfo() {
        // The 2 argument is passed through unchanged. A null success response leaves the previous
        // state in place, but the load view is still restored.
        TradeManager.getInstance().getMyTradeDetail(context, orderId, 2, new ServerResponseListener<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo response) {
                if (response != null) {
                    orderInfo = response;
                    binding.setInfo(response);

                    // The middle buttons are merged into the order-button list in place on the
                    // response object. initBtns then handles both sets through the same visibility
                    // checks.
                    orderInfo.getOrderButtons().add(orderInfo.getMiddleButtons());
                    initBtns(orderInfo.getOrderButtons());

                    initBtnListeners();

                    // A new adapter is made on each load. It reads the orderInfo field, so it
                    // lists the products just fetched.
                    MyAdapter adapter = new MyAdapter();
                    binding.listPro.setAdapter(adapter);

                    // 优惠券金额
                    if (CommonUtils.isNotBlank(orderInfo.getCouponAmount()) && !"0.00".equals(orderInfo.getCouponAmount())) {
                        binding.tvCouponNum.setText("-" + getString(R.string.currency_type) + orderInfo.getCouponAmount());
                    } else {
                        binding.tvCouponNum.setText(getString(R.string.currency_type) + "0.00");
                    }


                    binding.tvCurtainComp.setText(orderInfo.getBuyerCompanyName());
                    binding.tvCurtainComp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", orderInfo.getBuyerCompanyId());
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        }
                    });

                    // Only when isCompany is "1" does tapping the company name open the company
                    // page. Otherwise the name is not clickable and the arrow is hidden.
                    if (orderInfo.getIsCompany().equals("1")) {// 1 是公司
                        binding.tvCurtainComp.setClickable(true);
                    } else {
                        binding.tvCurtainComp.setClickable(false);
                        binding.ivArrow.setVisibility(View.GONE);
                    }
                    if (orderInfo.getBuyerCompanyLogo() != null)
                        ImageLoaderHelper.displayImage(context, orderInfo.getBuyerCompanyLogo().getOrigin(), binding.ivCurtainCompany);

                    // The status text is derived from both the order status and the current reject
                    // type. It may then be overridden below.
                    String status = TradeManager.getCurtainOrderDetailStatusShowString(orderInfo.getOrderStatus(), orderInfo.getCurrentRejectType());

                    // 全额退款时显示为退款成功
                    if ("买家已收货，交易完成".equals(status)) {
                        // When the refund equals the order amount, as judged by compareTo, a
                        // completed order is shown as a fully refunded cancellation instead.
                        if (orderInfo.getOrderAmount().compareTo(orderInfo.getRefundPrice()) == 0) {
                            status = "退款成功，交易取消";
                        }
                    }

                    binding.orderStatusTv.setText(status);

                    if ("canceled".equals(orderInfo.getOrderStatus())) {
                        binding.tvPayTime.setVisibility(View.GONE);
                        binding.tvPayTimeValue.setVisibility(View.GONE);
                    }

                    // The countdown runs only for orders awaiting payment whose interval is not
                    // "0". The interval string is parsed as milliseconds, so "3600000" starts the
                    // display at 01:00:00.
                    if (orderInfo.getOrderStatus().equals("wait_for_pay") &&
                            !"0".equals(orderInfo.getTipInvalidTimeinterval())) {
                        //待付款倒计时
                        binding.llRemainTime.setVisibility(View.VISIBLE);
                        startTimer(Long.parseLong(orderInfo.getTipInvalidTimeinterval()));
                    } else {
                        binding.llRemainTime.setVisibility(View.GONE);
                    }

                    // The receive countdown is server-formatted text, and setColorText colours it.
                    // The ship time is shown only in this state.
                    if (orderInfo.getOrderStatus().equals("wait_for_receive") &&
                            !TextUtils.isEmpty(orderInfo.getTipInvalidTimeintervalString())) {
                        binding.tvReceiveTime.setVisibility(View.VISIBLE);
                        setColorText(orderInfo.getTipInvalidTimeintervalString());

                        binding.tvShipTime.setVisibility(View.VISIBLE);
                        binding.tvShipTimeValue.setVisibility(View.VISIBLE);
                        binding.tvShipTimeValue.setText(CommonUtils.formatDate(orderInfo.getShipTime(), "yyyy-MM-dd HH:mm:ss"));
                    } else {
                        binding.tvReceiveTime.setVisibility(View.GONE);
                        binding.tvShipTime.setVisibility(View.GONE);
                        binding.tvShipTimeValue.setVisibility(View.GONE);
                    }
                }

                // The load view is restored after any success callback, including one with a null
                // response.
                loadView.restore();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                ToastUtil.showToast(errMsg);
                loadView.restore();
            }

            @Override
            public void onError() {
                // Showing the error view exposes the refresh action that was set in initUI.
                loadView.showError();
            }
        });
    }

    /**
     * Colours three number runs in the server text: from two characters after '间' up to '天', from
     * just after '天' up to '小', and from just after the last '时' up to '分'. If any of these
     * characters is missing, indexOf returns -1, setSpan throws, and the catch shows the text
     * without colour.
     */
    private void setColorText(String str) {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_status)),
                    str.indexOf('间') + 2,
                    str.indexOf('天'),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_status)),
                    str.indexOf('天') + 1,
                    str.indexOf('小'),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtil.getColor(context, R.color.text_color_status)),
                    str.lastIndexOf('时') + 1,
                    str.indexOf('分'),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvReceiveTime.setText(spannableStringBuilder);
        } catch (Exception e) {
            binding.tvReceiveTime.setText(str);
        }
    }

    private void startTimer(long millisUntilFinished) {
        stopTimer();
        // Ticks once per second. The first tick happens immediately at start.
        timer = new CountDownTimer(millisUntilFinished, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Despite its name, day holds the total hours remaining, whole days included.
                // For example, 90,061,000 ms gives 25 h, 1 min, 1 s and shows 25:01:01.
                long day = millisUntilFinished / 3600000;
                // Minutes are counted within the current hour and seconds within the current
                // minute, so every field stays under 60 except the hour count.
                long min = millisUntilFinished % 3600000 / 60000;
                long sec = millisUntilFinished % 60000 / 1000;
                binding.tvHour.setText(addZero(day));
                binding.tvMin.setText(addZero(min));
                binding.tvSec.setText(addZero(sec));
            }

            @Override
            public void onFinish() {
                // Only the timer field is cleared. The display keeps the values from the last
                // tick.
                stopTimer();
            }

        };
        timer.start();
    }

    /**
     * Pads single-digit values to two digits. For example, 7 becomes "07" and 25 stays "25".
     */
    private String addZero(long value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    /**
     * Calling this when no timer exists does nothing, so startTimer and onDestroy can both call it
     * unconditionally.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Every count and row lookup reads the outer orderInfo field directly.
     */
    public class MyAdapter extends BaseAdapter {
        /**
         * Holds the binding of whichever row was bound most recently. Each row's own binding is
         * kept in its view tag.
         */
        private TradeItemBindDetailOrderBinding binding;

        @Override
        public int getCount() {
            return orderInfo.getProductList().size();
        }

        @Override
        public Object getItem(int position) {
            return orderInfo.getProductList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are inflated and their binding is stored in the tag. Recycled rows get
            // their binding back from the tag instead of being inflated again.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_item_bind_detail_order, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (TradeItemBindDetailOrderBinding) convertView.getTag();
            }

            ProductInfo productInfo = orderInfo.getProductList().get(position);
            binding.setProInfo(productInfo);
            if (productInfo.getSkus() != null) {
                // Entries containing the colour marker text are put in front and the rest are
                // appended in order. For example, ["a", "c1", "b"], where "c1" contains the
                // marker, gives "c1 a b " before the trim.
                String skus = "";
                for (String s : productInfo.getSkus()) {
                    if (s.contains("颜色"))
                        skus = s + " " + skus;
                    else
                        skus = skus + s + " ";
                }

                binding.tvProp.setText(skus.trim());
            }

            binding.tvPrice.setText(productInfo.getPrice());

            if (productInfo.getProductImage() != null) {
                // A private product image is blurred unless a company is logged in and its id
                // matches the order's company id.
                if (productInfo.getIsPrivate().equals("1")) {
                    //是否为本人
                    if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())
                            || !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId())) {
                        ImageLoaderHelper.displayImageFromURLBlur(productInfo.getProductImage().getOrigin(), binding.ivCurtain);
                    } else {
                        ImageLoaderHelper.displayImageFromURL(productInfo.getProductImage().getOrigin(), binding.ivCurtain);
                    }
                } else {
                    ImageLoaderHelper.displayImageFromURL(productInfo.getProductImage().getOrigin(), binding.ivCurtain);
                }
            }
            // The service row is hidden only when both flags are 0. Otherwise each label appears
            // only for a flag of exactly 1; for example, measure 1 and install 2 show the row with
            // only the measure label.
            if (productInfo.getSupportMeasure() == 0 && productInfo.getSupportInstall() == 0) {
                binding.llService.setVisibility(View.GONE);
            } else {
                binding.llService.setVisibility(View.VISIBLE);
                if (1 == productInfo.getSupportMeasure()) {
                    binding.tvBefore.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBefore.setVisibility(View.GONE);
                }
                if (1 == productInfo.getSupportInstall()) {
                    binding.tvAfter.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAfter.setVisibility(View.GONE);
                }
            }

            return convertView;
        }
    }


}
