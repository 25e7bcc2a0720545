/*
 * Binds a buyer's find-cloth orders into cards. Each card shows the order's image, title, code,
 * new badge, price, quantity, goods type, validity, express icon and status. The action buttons
 * come from the server's button code array. Most buttons open mobile web pages in
 * FLWebViewActivity; the invoice button opens InvoiceActivity. The confirm button runs a chain:
 * check dialog, then a completeOrder call, then UnionPay, a status-change event or a
 * supplier-advice dialog. Every view is set on both branches of its condition because recycled
 * cards keep the previous order's state.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.FLWebViewActivity;
import com.cn.elvilix.findcloth.databinding.FlItemFindClothOrderBinding;
import com.cn.elvilix.findcloth.dialog.FlPayCheckDialog;
import com.cn.elvilix.findcloth.ui.pay.FlUnionPayActivity;
import com.cn.elvilix.module.base.dialog.BaseDialogListener;
import com.cn.elvilix.module.base.dialog.BaseStyle1Dialog;
import com.cn.elvilix.module.base.invoice.activity.InvoiceActivity;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FindClothOrderInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Items come from the ArrayList given to the constructor, which the base adapter uses as its data
 * list.
 */
public class FindClothOrderAdapter extends BaseQuickAdapter<FindClothOrderInfo, FindClothOrderAdapter.ViewHolder> {

    private Context mContext;

    public FindClothOrderAdapter(Context context, ArrayList<FindClothOrderInfo> arrayList) {
        super(R.layout.fl_item_find_cloth_order, arrayList);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder helper, FindClothOrderInfo info) {
        // Opening the detail page also clears the new flag locally. It then rebinds every row so
        // the badge disappears without a reload.
        helper.binding.rlItemMain.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://m.shop.example/findcloth/buyerOrderDetail?findOrderId=" + info.getFindOrderId());
                CommonUtils.jumpTo(mContext, FLWebViewActivity.class, bundle);
                info.setNewFlag("");
                notifyDataSetChanged();
            }
        });
        ImageLoaderHelper.displayImageFromURL(info.getTradeImageNum().getOrigin(), helper.binding.img);
        helper.binding.tvTitle.setText(info.getTradeContent());
        helper.binding.tvFlCode.setText("找布码" + info.getOrderNo());
        // An empty flag or "0" hides the badge. Any other value shows it.
        if (TextUtils.isEmpty(info.getNewFlag()) || "0".equals(info.getNewFlag())) {
            helper.binding.ivNew.setVisibility(View.GONE);
        } else {
            helper.binding.ivNew.setVisibility(View.VISIBLE);
        }
        helper.binding.tvPrice.setText(PriceUtil.getSnatchOrderItemPrice(info.getGoodPrice()));
        if (TextUtils.isEmpty(info.getBuyAmount())) {
            // INVISIBLE keeps the quantity block's space, so the card layout does not shift when
            // there is no amount.
            helper.binding.llBuy.setVisibility(View.INVISIBLE);
        } else {
            helper.binding.llBuy.setVisibility(View.VISIBLE);
            // Amount and unit are joined with no space, for example "100" and "米" give "100米".
            helper.binding.buyAmount.setText(info.getBuyAmount() + info.getBuyUnit());
        }
        // An empty or "0" goods requirement shows the first label. Any other value shows the
        // second.
        if (TextUtils.isEmpty(info.getGoodRequire()) || "0".equals(info.getGoodRequire())) {
            helper.binding.goodRequire.setText("期货");
        } else {
            helper.binding.goodRequire.setText("现货");
        }

        // The valid date is parsed as a number of hours, and a non-numeric or null value throws
        // NumberFormatException during binding.
        int date = Integer.parseInt(info.getValidDate());
        // From 24 hours up it is shown in whole days, truncated by integer division. For example,
        // 72 gives 3天, 30 gives 1天 and 23 stays 23小时.
        if (date >= 24) {
            helper.binding.tvPeriod.setText((date / 24) + "天");
        } else {
            helper.binding.tvPeriod.setText(date + "小时");
        }
        if (info.getButtons() == null || info.getButtons().length == 0) {
            helper.binding.llBottom.setVisibility(View.GONE);
        } else {
            helper.binding.llBottom.setVisibility(View.VISIBLE);
            // The array is wrapped as a list only to use contains on the server's button codes.
            List<String> buttonList = Arrays.asList(info.getButtons());
            // Code "000" shows the cancel button, which opens the cancel page with the order id
            // and price.
            if (buttonList.contains("000")) {
                helper.binding.tvCancel.setVisibility(View.VISIBLE);
                helper.binding.tvCancel.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/findcloth/buyerCancelOrder?findOrderId=" + info.getFindOrderId() + "&price=" + info.getGoodPrice());
                    CommonUtils.jumpTo(mContext, FLWebViewActivity.class, bundle);
                });
            } else {
                helper.binding.tvCancel.setVisibility(View.GONE);
            }
            // Code "1300" shows the evaluate button.
            if (buttonList.contains("1300")) {
                helper.binding.tvEvaluate.setVisibility(View.VISIBLE);
                helper.binding.tvEvaluate.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/findcloth/buyerOrderEvaluation?findOrderId=" + info.getFindOrderId());
                    CommonUtils.jumpTo(mContext, FLWebViewActivity.class, bundle);
                });
            } else {
                helper.binding.tvEvaluate.setVisibility(View.GONE);
            }
            // Code "2000" shows the invoice button, which passes the order id as refIds under the
            // findOrder business code with the order price.
            if (buttonList.contains("2000")) {
                helper.binding.tvInvoice.setVisibility(View.VISIBLE);
                helper.binding.tvInvoice.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("refIds", info.getFindOrderId());
                    bundle.putString("invoiceBusiCode", "findOrder");
                    bundle.putString("invoicePrice", info.getGoodPrice());
                    CommonUtils.jumpTo(mContext, InvoiceActivity.class, bundle);
                });
            } else {
                helper.binding.tvInvoice.setVisibility(View.GONE);
            }
            // Code "700" shows a button that opens the same detail page as a row tap.
            if (buttonList.contains("700")) {
                helper.binding.tvWatch.setVisibility(View.VISIBLE);
                helper.binding.tvWatch.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/findcloth/buyerOrderDetail?findOrderId=" + info.getFindOrderId());
                    CommonUtils.jumpTo(mContext, FLWebViewActivity.class, bundle);
                });
            } else {
                helper.binding.tvWatch.setVisibility(View.GONE);
            }
            // Code "300" shows the confirm button, which starts the confirm-and-pay chain.
            if (buttonList.contains("300")) {
                helper.binding.tvSure.setVisibility(View.VISIBLE);
                helper.binding.tvSure.setOnClickListener(v -> {
                    String msg = "确认找到，支付 ¥ " + info.getGoodPrice();
                    boolean noPass = false;
                    // A blank price or one of 0 or less counts as a free order. For example, "0"
                    // gives the no-payment message, and "12.5" keeps "确认找到，支付 ¥ 12.5". A
                    // non-numeric price throws NumberFormatException here.
                    if (StringUtil.isBlank(info.getGoodPrice()) || Float.parseFloat(info.getGoodPrice()) <= 0) {
                        msg = "确认找到，本单免单，无需支付";
                        noPass = true;
                    }
                    new FlPayCheckDialog(mContext, noPass, msg, new FlPayCheckDialog.FlPayCheckDialogListener() {
                        @Override
                        public void sure() {
                            // The server completes the order first, and its response decides
                            // whether payment is still needed.
                            FindClothManager.getInstance().completeOrder(mContext, info.getFindOrderId(), new ServerResponseListener<FindClothOrderInfo>() {
                                @Override
                                public void onSuccess(FindClothOrderInfo data) {
                                    // Only a positive price in the response leads to UnionPay,
                                    // with the trade order number, id, amount and content taken
                                    // from the response.
                                    if (data != null && !StringUtil.isBlank(data.getGoodPrice()) && !(Float.parseFloat(data.getGoodPrice()) <= 0)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("compName", "示例平台");
                                        bundle.putString("orderNo", data.getTradeOrderNo());
                                        bundle.putString("orderId", data.getTradeOrderId());
                                        bundle.putString("amount", data.getGoodPrice());
                                        bundle.putString("proName", data.getTradeContent());
                                        CommonUtils.jumpTo(mContext, FlUnionPayActivity.class, bundle);
                                    } else {
                                        // The event carries the adapter's own info, not the
                                        // response, and the toast reports success without any
                                        // payment step.
                                        EventBus.getDefault().post(new FLWebViewActivity.FlH5OrderStatusChangeEvent(info));
                                        Toast.makeText(mContext, "支付成功～", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailed(String key, String errorMessage) {
                                    // Server key "0X321" swaps the plain error toast for an advice
                                    // dialog. Confirming it opens the supplier web page for the
                                    // order's code through the router.
                                    if ("0X321".equals(key)) {
                                        new BaseStyle1Dialog(mContext, "平台为保证采购商的权益，建议您找到合适的供应商后再支付。", UIUtil.getPxSize(mContext, R.dimen.qb_px_150), new BaseDialogListener() {
                                            @Override
                                            public void sure() {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url", "https://m.shop.example/findcloth/supplier?code=" + info.getCode());
                                                ARouterHelper.build("/findcloth/web").with(bundle).navigation();
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        }).show();
                                    } else {
                                        Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError() {
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                });
            } else {
                helper.binding.tvSure.setVisibility(View.GONE);
            }
        }

        // Only the exact value "1" shows the express icon.
        if ("1".equals(info.getExpressFlag())) {
            helper.binding.ivExpress.setVisibility(View.VISIBLE);
        } else {
            helper.binding.ivExpress.setVisibility(View.GONE);
        }
        // With no trade status the status label is hidden and the pay hint is blanked, so a
        // recycled card keeps no old text.
        if (TextUtils.isEmpty(info.getTradeInfoStatus())) {
            helper.binding.tvStatus.setVisibility(View.GONE);
            helper.binding.tvPayStatus.setText("");
        } else {
            helper.binding.tvStatus.setVisibility(View.VISIBLE);
            helper.binding.tvStatus.setText(info.getOrderProcessStr());
            helper.binding.tvPayStatus.setText(info.getOrderPayHintStr());
        }
    }

    /**
     * Binds the item layout once per holder so convert reaches views through binding fields
     * instead of repeated lookups.
     */
    class ViewHolder extends BaseViewHolder {

        FlItemFindClothOrderBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = FlItemFindClothOrderBinding.bind(view);
        }
    }
}
