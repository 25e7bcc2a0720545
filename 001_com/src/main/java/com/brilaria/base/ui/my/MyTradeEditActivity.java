/*
 * Loads one order by its id, lists its products and lets the user set an order-level discount and
 * a delivery fee before submitting them. initData reads the order id and the "isFrom" mode from
 * the intent extras. bindUI shows a loading state and calls getDetail, which stores the result in
 * orderInfo, binds it, fills the product adapter and adds watchers that recompute the payable
 * amount as either fee field changes. The submit button checks the trade-opening status first,
 * recomputes the same total, and sends the update only when that total is not negative.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindOrderEditBinding;
import com.midarel.order.databinding.TradeDetailOrderItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.brilaria.base.ui.AccountFundActivity;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;

public class MyTradeEditActivity extends SimpleTitleBindActivity {

    /**
     * Order id from the intent extras; used by both the detail request and the update request.
     */
    private String orderId;
    /**
     * Defaults to "edit"; the value "confirm" switches the title, toasts and dialog text to the
     * confirm wording.
     */
    private String isFrom;
    /**
     * Loaded order set by getDetail; the watchers, the submit check and the adapter all read its
     * total, discounts, coupon and product list from here.
     */
    private OrderInfo orderInfo;

    private FragmentManager fm;

    /**
     * Wraps mainLl to show loading and error states; its refresh listener retries getDetail.
     */
    private QfcLoadView loadView;

    private TradeActivityBindOrderEditBinding acBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_order_edit;
    }

    @Override
    public void initData() {
        Bundle b = getIntent().getExtras();
        orderId = b.getString("orderId");
        // A missing "isFrom" extra falls back to "edit".
        isFrom = b.getString("isFrom","edit");
        fm = getSupportFragmentManager();

    }

    @Override
    public void bindUI(ViewDataBinding v) {
        acBinding = (TradeActivityBindOrderEditBinding) v;
        loadView = new QfcLoadView(acBinding.mainLl);
        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getDetail();
            }
        });
        // Loading stays visible until a getDetail callback restores it or switches to the error
        // view.
        loadView.showLoading();
        getDetail();

        acBinding.okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Status is fetched on every click; only the result "5" allows submitting, and any
                // other value opens the dialog that offers to open trading.
                CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                    @Override
                    public void response(String result) {
                        if("5".equals(result)) { //已开通
                            //计算是否小于合计价格 --->
                            String deliverPrice = acBinding.tvDeliverPrice.getText().toString();
                            // The two editable fees come from the text fields, and the fixed
                            // amounts come from the loaded order.
                            String orderDiscount = acBinding.tvOrderCouponPrice.getText().toString();
                            String productDiscount = orderInfo.getProductDiscount();
                            String totalPrice = orderInfo.getTotalPrice();
                            String couponPrice = orderInfo.getCouponAmount();

                            // Blank fields and a lone "." count as zero, so every operand in the
                            // sum below is a number.
                            deliverPrice = (deliverPrice.isEmpty() || deliverPrice.equals(".")) ? "0.00" : deliverPrice;
                            orderDiscount = (orderDiscount.isEmpty() || orderDiscount.equals(".")) ? "0.00" : orderDiscount;
                            productDiscount = productDiscount.isEmpty() ? "0.00" : productDiscount;
                            // The coupon uses isBlank instead of isEmpty, matching how getDetail
                            // tests the coupon before showing it.
                            couponPrice = CommonUtils.isBlank(couponPrice) ? "0.00" : couponPrice;

                            // Payable is total + delivery − order discount − product discount −
                            // coupon; for example 100.00 + 10 − 5 − 3 − 2 = 100.00, so it is sent,
                            // while an order discount of 120 gives −20.00 and only shows the
                            // toast.
                            String back = totalPrice.isEmpty() ? "0.00" : totalPrice;
                            back = BigDecimalUtil.add(back, deliverPrice);  //加运费
                            back = BigDecimalUtil.sub(back, orderDiscount);	//减去订单优惠
                            back = BigDecimalUtil.sub(back, productDiscount);//减去商品优惠
                            back = BigDecimalUtil.sub(back, couponPrice);//减去优惠券
                            // Zero passes, so discounts may bring the order to exactly nothing;
                            // the string is parsed only for this sign test.
                            if (Double.parseDouble(back) >= 0) {
                                // Only the normalised order discount and delivery fee are sent
                                // ("0.00" in place of a blank field), while the product discount
                                // and coupon stay as the server has them.
                                TradeManager.getInstance().updateTrade(context, orderId, orderDiscount, deliverPrice, new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        if(isFrom.equals("confirm")){
                                            ToastUtil.showToast("订单确认成功！");
                                        }else{
                                            ToastUtil.showToast("订单编辑成功！");
                                        }
                                        // The screen closes only on success; a failure leaves it
                                        // open with a toast, and onError does nothing.
                                        MyTradeEditActivity.this.finish();
                                    }

                                    @Override
                                    public void onFailed(String errorCode, String errorMsg) {
                                        if(isFrom.equals("confirm")) {
                                            ToastUtil.showToast("订单确认失败！");
                                        }else{
                                            ToastUtil.showToast("订单编辑失败！");
                                        }
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            } else {
                                ToastUtil.showToast("订单优惠不能大于订单总价！");
                            }
                        }else{
                            //去开通
                            String msg = "";
                            if("confirm".equals(isFrom)){
                                // The message wording follows isFrom, and the negative button has
                                // no listener attached.
                                msg = "您尚未开通交易，无法确认订单~";
                            }else{
                                msg = "您尚未开通交易，无法编辑订单~";
                            }
                            new AlertDialog(MyTradeEditActivity.this).builder().setMsg(msg)
                                    .setPositiveButton("去开通", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //启动开通交易页
                                            CommonUtils.jumpTo(context, AccountFundActivity.class);
                                        }
                                    }).setNegativeButton("取 消", null).show();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        // Only exactly "edit" gives the edit title; every other value gets the confirm title.
        if(isFrom.equals("edit")){
            setMiddleView(true, "编辑订单");
        }else{
            setMiddleView(true, "确认订单");
        }

    }

    /**
     * 详情
     */
    private void getDetail() {
        // Requests the order for the current user type. A non-null result is bound and wired; a
        // null result only restores the load view. onFailed toasts the server message and restores
        // the view, and onError shows the error view whose refresh retries.
        TradeManager.getInstance().getMyTradeDetail(context, orderId, LoginManager.getInstance().getUserType(), new ServerResponseListener<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo info) {
                if(info!=null) {
                    MyTradeEditActivity.this.orderInfo = info;
                    acBinding.setInfo(info);

                    // A fresh adapter is set on each successful load so the list reads the newly
                    // stored orderInfo.
                    acBinding.listPro.setAdapter(new MyAdapter());

                    // The coupon label shows "¥" plus the amount, or "¥0.00" when no coupon is
                    // present.
                    if(CommonUtils.isNotBlank(orderInfo.getCouponAmount())){
                        acBinding.tvCouponNum.setText("¥" + orderInfo.getCouponAmount());
                    }else{
                        acBinding.tvCouponNum.setText("¥0.00");
                    }
                    // Real price = total − product discount − coupon − typed order discount +
                    // delivery fee, skipping fields that are blank or a lone "."; for example 100
                    // − 3 − 2 − 5 + 10 gives 100 in tvRealPrice.
                    acBinding.tvOrderCouponPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {}

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String totalPrice = orderInfo.getTotalPrice();
                            if (!orderInfo.getProductDiscount().isEmpty()) {
                                totalPrice = BigDecimalUtil.sub(totalPrice, orderInfo.getProductDiscount());
                            }
                            if (CommonUtils.isNotBlank(orderInfo.getCouponAmount())) {
                                totalPrice = BigDecimalUtil.sub(totalPrice, orderInfo.getCouponAmount());
                            }
                            if (!editable.toString().isEmpty() && !editable.toString().equals(".")) {
                                totalPrice = BigDecimalUtil.sub(totalPrice, editable.toString());
                            }
                            if (!acBinding.tvDeliverPrice.getText().toString().isEmpty() && !acBinding.tvDeliverPrice.getText().toString().equals(".")) {
                                totalPrice = BigDecimalUtil.add(totalPrice, acBinding.tvDeliverPrice.getText().toString());
                            }
                            acBinding.tvRealPrice.setText(totalPrice);
                        }
                    });
                    // Mirrors the order-discount watcher: this field is read from the Editable and
                    // added, and the discount field is read from the binding and subtracted, so
                    // both watchers write the same figure.
                    acBinding.tvDeliverPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {}

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String totalPrice = orderInfo.getTotalPrice();
                            if (!orderInfo.getProductDiscount().isEmpty()) {
                                totalPrice = BigDecimalUtil.sub(totalPrice, orderInfo.getProductDiscount());
                            }
                            if (CommonUtils.isNotBlank(orderInfo.getCouponAmount())) {
                                totalPrice = BigDecimalUtil.sub(totalPrice, orderInfo.getCouponAmount());
                            }
                            if (!editable.toString().isEmpty() && !editable.toString().equals(".")) {
                                totalPrice = BigDecimalUtil.add(totalPrice, editable.toString());
                            }
                            if (!acBinding.tvOrderCouponPrice.getText().toString().isEmpty() && !acBinding.tvOrderCouponPrice.getText().toString().equals(".")) {
                                totalPrice = BigDecimalUtil.sub(totalPrice, acBinding.tvOrderCouponPrice.getText().toString());
                            }
                            acBinding.tvRealPrice.setText(totalPrice);
                        }
                    });
                }
                loadView.restore();

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.showError();
            }
        });
    }

    /**
     * Row adapter backed directly by orderInfo's product list, so the count and items follow
     * whatever getDetail last stored.
     */
    public class MyAdapter extends BaseAdapter{

        /**
         * Holds the binding of the row currently being built; it is reassigned on every getView
         * call.
         */
        private TradeDetailOrderItemBinding binding;

        @Override
        public int getCount() {
            return orderInfo.getProductList().size();
        }

        @Override
        public Object getItem(int position) {
            return  orderInfo.getProductList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // New rows are inflated once and keep their binding in the view tag, and recycled rows
            // take it back from the tag.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_detail_order_item, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (TradeDetailOrderItemBinding) convertView.getTag();
            }

            final ProductInfo info = orderInfo.getProductList().get(position);

            binding.setProInfo(info);
            if(info.getProductImage()!=null){
                // A product marked private ("1") is blurred and overlaid unless the viewer has a
                // company id equal to the order's company id.
                if (info.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())
                        || !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                    binding.imgPri.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromURLBlur(info.getProductImage().getOrigin(), binding.ivOrderPic);
                } else {
                    binding.imgPri.setVisibility(View.GONE);
                    ImageLoaderHelper.displayImageFromURL(info.getProductImage().getOrigin(), binding.ivOrderPic);
                }
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product is looked up again at click time so the current private flag is
                    // used.
                    final ProductInfo proInfo = orderInfo.getProductList().get(position);
                    if (proInfo.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())
                            || !orderInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                        // After the password dialog responds, the product detail opens, the
                        // product is marked public ("0") locally, and the list refreshes so the
                        // row shows unblurred.
                        new ProVerifyPsdDialog(context, orderInfo.getCompName(), orderInfo.getCompanyId(), new DataResponseListener<Boolean>() {
                            @Override
                            public void response(Boolean result) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", proInfo.getProductId());
                                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                                proInfo.setIsPrivate("0");
                                notifyDataSetChanged();
                            }
                        }).builder().show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", proInfo.getProductId());
                        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    }
                }
            });
            //单价的显示
            if (orderInfo.isWalan()) {
                // The unit price view is hidden whenever the order reports isWalan.
                binding.tvOrderUnitprice.setVisibility(View.GONE);
            } else {
                binding.tvOrderUnitprice.setVisibility(View.VISIBLE);
            }

            // Price label such as "12.5元/米" when a unit is present, otherwise "12.5元".
            if (CommonUtils.isNotBlank(info.getUnit())) {
                binding.tvOrderSymbol.setText(info.getPrice() + "元/" + info.getUnit());
            } else {
                binding.tvOrderSymbol.setText(info.getPrice() + "元");
            }
            return convertView;
        }
    }



    @Override
    public String getTrackerName() {
        // Page name reported when isTracker returns true.
        return "订单编辑页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
