/*
 * Order confirmation screen: it takes skus, cartIds and a virtual-product flag from the intent,
 * fetches an order preview, and shows the address, cart lines, shipping fee, coupon and total
 * before submitting the order. initData registers for EventBus events and builds the adapter, and
 * bindUI attaches it and calls requestInfo. Only a successful preview calls initClickListener, so
 * no click handler exists until confirmOrderInfo has been set. confirmOrderInfo and couponInfo are
 * shared by the preview callback, the address event handler, the coupon dialog and the submit
 * button, which reads both to build the addOrder request. On success the screen opens the trade
 * list and finishes.
 */
package com.brilaria.base.ui.flow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.eventbus.events.order.ChooseAddressEvent;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindOrderConfirmBinding;
import com.brilaria.base.ui.adapter.ConfirmOrderRecyclerViewAdapter;
import com.brilaria.base.ui.address.AddressActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends SimpleTitleBindActivity {

    private ConfirmOrderRecyclerViewAdapter mAdapter;

    /**
     * Backing list handed to the adapter when it is built and refilled in place from each preview.
     */
    private ArrayList<ConfirmOrderInfo.CartListInfo> mCartInfoList = new ArrayList<>();

    /**
     * Read from the intent extras and passed unchanged to both getOrderPreview and addOrder.
     */
    private String skus;
    private String cartIds;
    private TradeActivityBindOrderConfirmBinding activityConfirmOrderBinding;

    private ConfirmOrderInfo confirmOrderInfo;

    /**
     * Coupon applied to the displayed total and sent as couponCode; while it is null, an empty
     * code is submitted.
     */
    private CouponInfo couponInfo;//选中的优惠券

    /**
     * Only changes the hint text in bindUI; it defaults to false when the extra is missing.
     */
    private boolean isVirtualPro = false;//虚拟商品

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_order_confirm;
    }

    @Override
    public void initData() {
        // This registration is paired with the unregister in onDestroy; without it onEvent would
        // never receive address choices.
        EventBusUtil.register(this);
        mAdapter = new ConfirmOrderRecyclerViewAdapter(context, mCartInfoList);
        Bundle bundle = this.getIntent().getExtras();
        // With no extras, skus and cartIds stay null and are still sent in the preview request.
        if (null != bundle) {
            skus = bundle.getString("skus");
            cartIds = bundle.getString("cartIds");
            isVirtualPro = bundle.getBoolean("isVirtualPro", false);
        }

    }

    /**
     * 获取下单的必要信息
     */
    private void requestInfo() {
        // Network work runs on the io scheduler and results come back on the main thread, so the
        // callbacks below touch views directly.
        TradeManager.getInstance().getTradeService().getOrderPreview(skus, cartIds)
                .map(new HttpResultFunc<ConfirmOrderInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ConfirmOrderInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ConfirmOrderInfo>() {
                    @Override
                    public void onNext(ConfirmOrderInfo orderInfo) {
                        confirmOrderInfo = orderInfo;
                        // executePendingBindings applies the new values at once, before the
                        // visibility changes below.
                        activityConfirmOrderBinding.setConfirmOrderInfo(confirmOrderInfo);
                        activityConfirmOrderBinding.setAddressDataInfo(confirmOrderInfo.getAddressData());
                        activityConfirmOrderBinding.executePendingBindings();

                        //设置下单收货地址
                        if (confirmOrderInfo.getAddressData().getAddress() == null) {
                            activityConfirmOrderBinding.llChooseReceiver.setVisibility(View.VISIBLE);
                            activityConfirmOrderBinding.rlReceiver.setVisibility(View.GONE);
                        } else {
                            activityConfirmOrderBinding.llChooseReceiver.setVisibility(View.GONE);
                            activityConfirmOrderBinding.rlReceiver.setVisibility(View.VISIBLE);
                        }

                        // The adapter holds this same list object, so it is refilled in place;
                        // reassigning the field would leave the adapter showing the old rows.
                        mCartInfoList.clear();
                        for (int i = 0; i < confirmOrderInfo.getCartList().size(); i++) {
                            mCartInfoList.add(confirmOrderInfo.getCartList().get(i));
                        }

                        activityConfirmOrderBinding.shipFee.setText("（运费：" + CommonUtils.int2float(confirmOrderInfo.getShipping()) + "元）");
                        mAdapter.notifyDataSetChanged();

                        //优惠券
                        if (confirmOrderInfo.getCouponList() == null || confirmOrderInfo.getCouponList().isEmpty()) {
                            activityConfirmOrderBinding.rlCoupon.setVisibility(View.GONE);
                        } else {
                            activityConfirmOrderBinding.rlCoupon.setVisibility(View.VISIBLE);

                            //默认选择最便宜的那一张优惠券
                            for (CouponInfo couponInfo : confirmOrderInfo.getCouponList()) {
                                if (couponInfo.isCheapestFlag()) {
                                    ConfirmOrderActivity.this.couponInfo = couponInfo;
                                    activityConfirmOrderBinding.tvCoupnHint.setVisibility(View.VISIBLE);
                                    activityConfirmOrderBinding.tvCoupnNum.setText(Html.fromHtml("节省 <font color=\"#FF161E\">" + couponInfo.getCouponAmount() + "</font>元"));
                                }
                            }

                        }

                        // With a coupon the label shows BigDecimalUtil.sub of the total and the
                        // coupon amount; without one, the total goes through int2float.
                        if(couponInfo!=null){
                            activityConfirmOrderBinding.totalPrice.setText("¥"+ BigDecimalUtil.sub(confirmOrderInfo.getTotalPrice(), couponInfo.getCouponAmount()));
                        }else{
                            activityConfirmOrderBinding.totalPrice.setText("¥"+CommonUtils.int2float(confirmOrderInfo.getTotalPrice()));
                        }

                        // Listeners are attached only here, after confirmOrderInfo exists, because
                        // every handler reads it.
                        initClickListener();

                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String errorCode, String msg) {
                        // Server-reported failures surface as a toast; onError adds no handling of
                        // its own.
                        ToastUtil.showToast(context, msg);
                    }
                }, context, false));
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "确认订单");
    }

    @Override
    public void bindUI(ViewDataBinding contentViewBinding) {
        activityConfirmOrderBinding = (TradeActivityBindOrderConfirmBinding) contentViewBinding;
        activityConfirmOrderBinding.cartList.setAdapter(mAdapter);
        activityConfirmOrderBinding.cartList.setLayoutManager(new LinearLayoutManager(context));
        // A virtual product only swaps the hint text; the rest of the flow is the same.
        if (isVirtualPro) {
            activityConfirmOrderBinding.tvHint.setText("虚拟产品不支持退货退款");
        }

        //获取数据
        requestInfo();

    }

    /**
     * event监听
     */
    @Subscribe
    public void onEvent(ChooseAddressEvent event) {
        // The preview must already have loaded, since confirmOrderInfo is read without a check.
        // The chosen address is copied into it so that the deliveryId, which placeOrder validates
        // and submits, reflects the pick, and rebinding then refreshes the shown fields.
        confirmOrderInfo.getAddressData().setDeliveryId(event.getData().getDeliveryId());
        confirmOrderInfo.getAddressData().setMobile(event.getData().getMobile());
        confirmOrderInfo.getAddressData().setRealName(event.getData().getRealName());

        confirmOrderInfo.getAddressData().setIsDefault(event.getData().getIsDefault());
        confirmOrderInfo.getAddressData().setAddress(event.getData().getAddress());

        activityConfirmOrderBinding.setConfirmOrderInfo(confirmOrderInfo);
        activityConfirmOrderBinding.cartList.setNestedScrollingEnabled(false);
        activityConfirmOrderBinding.executePendingBindings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void initClickListener() {

        // Both address rows open AddressActivity with the current deliveryId, when there is one,
        // and isFrom set to order; the choice is then applied by onEvent.
        activityConfirmOrderBinding.llChooseReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (confirmOrderInfo.getAddressData() != null) {
                    bundle.putString("deliveryId", confirmOrderInfo.getAddressData().getDeliveryId());
                }
                bundle.putString("isFrom", "order");
                CommonUtils.jumpTo(ConfirmOrderActivity.this, AddressActivity.class, bundle);
            }
        });

        activityConfirmOrderBinding.rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the full coupon list and the current couponInfo; a null value in
                // the callback keeps the current coupon.
                CouponConfirmDialog couponConfirmDialog = new CouponConfirmDialog(context, confirmOrderInfo.getCouponList(), couponInfo);
                couponConfirmDialog.setListener(new CouponConfirmDialog.CallBackListener() {
                    @Override
                    public void callback(CouponInfo couponInfo) {
                        if (couponInfo == null) {
                            return;
                        }
                        ConfirmOrderActivity.this.couponInfo = couponInfo;
                        // The hint is shown only when the chosen coupon is the flagged cheapest
                        // one. The total is recomputed from the undiscounted preview total each
                        // time, so switching coupons never stacks discounts.
                        if(couponInfo.isCheapestFlag()){
                            activityConfirmOrderBinding.tvCoupnHint.setVisibility(View.VISIBLE);
                        }else{
                            activityConfirmOrderBinding.tvCoupnHint.setVisibility(View.GONE);
                        }
                        activityConfirmOrderBinding.tvCoupnNum.setText(Html.fromHtml("节省 <font color=\"#FF161E\">" + couponInfo.getCouponAmount() + "</font>元"));
                        activityConfirmOrderBinding.totalPrice.setText("¥"+ BigDecimalUtil.sub(confirmOrderInfo.getTotalPrice(), couponInfo.getCouponAmount()));
                    }
                });
                couponConfirmDialog.builder();
                couponConfirmDialog.show();

            }
        });

        activityConfirmOrderBinding.rlReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (confirmOrderInfo.getAddressData() != null) {
                    bundle.putString("deliveryId", confirmOrderInfo.getAddressData().getDeliveryId());
                }
                bundle.putString("isFrom", "order");
                CommonUtils.jumpTo(ConfirmOrderActivity.this, AddressActivity.class, bundle);
            }
        });

        activityConfirmOrderBinding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditText starts with the current message; only the positive button writes
                // the edit back, and cancel discards it.
                final EditText et = new EditText(ConfirmOrderActivity.this);
                et.setText(activityConfirmOrderBinding.message.getText().toString());
                final AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this);
                builder.setTitle("给卖家留言").setView(et)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activityConfirmOrderBinding.message.setText(et.getText().toString());
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        activityConfirmOrderBinding.placeOrder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The analytics event is sent on every submit tap, even when the address check
                // below stops the order.
                UMTracker.sendEvent(context, "order_submit");//提交订单
                // An empty code is sent when no coupon is selected.
                String couponCode = "";
                //优惠券
                if (null != couponInfo) {
                    couponCode = couponInfo.getCouponCode();
                }
                // A blank deliveryId stops here before any request, so an address must come from
                // the preview or from onEvent first.
                if (CommonUtils.isBlank(confirmOrderInfo.getAddressData().getDeliveryId())) {
                    DialogLoaderHelper.showToast(context, "收货地址不能为空");
                    return;
                }
                // The message sent is whatever text the message dialog last wrote into the label.
                TradeManager.getInstance().getTradeService().addOrder(skus, cartIds, confirmOrderInfo.getAddressData().getDeliveryId(), couponCode, activityConfirmOrderBinding.message.getText().toString())
                        .map(new HttpResultFunc<String>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                            @Override
                            public void onNext(String orderNo) {
                                //success
                                Bundle bundle = new Bundle();
                                // searchType 1 is passed to the trade list, and finish() removes
                                // this screen so back does not return to an order already
                                // submitted.
                                bundle.putInt("searchType", 1);
                                CommonUtils.jumpTo(ConfirmOrderActivity.this, MyTradeListActivity.class, bundle);
                                finish();
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String errorCode, String msg) {
                                ToastUtil.showToast(msg);
                            }
                        }, context, true));

            }
        });

    }

    @Override
    public String getTrackerName() {
        return "确认订单页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
