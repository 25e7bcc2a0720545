/*
 * Shows a list of orders in a sectioned RecyclerView: each order is one section made of a header
 * (company and status), one row per product, and a footer of action buttons. The getSectionCount
 * and getItemCountForSection overrides read the shared order list, the onCreate methods inflate
 * one data-binding layout per part, and the onBind methods fill them from the order at the given
 * section index. Footer binding runs initBtns (visibility from the order's button codes), then
 * initBtnListeners (click actions), then setIsTrade, which enables or disables most buttons.
 * Clicks call TradeManager, open other screens with a Bundle, or hand the section index to the
 * registered item click listener.
 */
package com.brilaria.base.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindOrderFooterBinding;
import com.midarel.order.databinding.TradeItemBindOrderHeaderBinding;
import com.midarel.order.databinding.TradeItemBindOrderItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.brilaria.base.ui.adapter.holder.RecycleViewHolder;
import com.brilaria.base.ui.flow.CurtainDeliverActivity;
import com.brilaria.base.ui.flow.OrderConfirmDeliverActivity;
import com.brilaria.base.ui.logitic.LogisticInfoActivity;
import com.brilaria.base.ui.my.LxjRefundOrderDetailActivity;
import com.brilaria.base.ui.my.MyTradeEditActivity;
import com.brilaria.base.ui.pay.PayWebActivity;
import com.brilaria.base.ui.pay.TradeUnionPayActivity;
import com.brilaria.base.ui.refund.RefundActivity;
import com.brilaria.base.ui.refund.RefundDetailActivity;
import com.brilaria.base.ui.refund.RefundSellerAuditActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every view this adapter binds is reused by RecyclerView, so each bind step sets a view's state
 * in both branches of its condition; dropping an else branch would leave a recycled view showing
 * the previous order's state.
 */
public class OrderRecycleViewAdapter extends SectionedRecyclerViewAdapter<RecycleViewHolder, RecycleViewHolder, RecycleViewHolder> {

    /**
     * Used for image loading, dialogs, toasts and screen navigation from click handlers, so it
     * must be able to start activities.
     */
    private Context context;
    /**
     * Held by reference from the constructor, not copied: changes the caller makes to this list
     * appear on the next bind, and the caller must notify the adapter after changing it. Section
     * indices stored in view tags index into this list.
     */
    private ArrayList<OrderInfo> mOrderList;
    /**
     * Chooses which company the header shows (1 shows the order's company, anything else shows the
     * buyer company) and is passed to cancelTrade; the value 2 also selects the audit screen in
     * the view-refund handler.
     */
    private int userType;
    /**
     * Called from header, footer and product row clicks with the section index, not the flat
     * adapter position; it has no null check, so it must be set before those rows can be clicked.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private String tradeType;

    /**
     * Leaves tradeType null; otherwise the same as the four-argument constructor.
     */
    public OrderRecycleViewAdapter(Context context, ArrayList<OrderInfo> list, int type) {
        this.context = context;
        this.mOrderList = list;
        this.userType = type;
    }

    public OrderRecycleViewAdapter(Context context, ArrayList<OrderInfo> list, int type,String tradeType) {
        this.context = context;
        this.mOrderList = list;
        this.userType = type;
        this.tradeType =tradeType;
    }

    @Override
    protected int getSectionCount() {
        // One section per order; an empty list gives an empty RecyclerView.
        return mOrderList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // One row per product of the order, so the product list of every order must be non-null.
        return mOrderList.get(section).getProductList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every order gets a footer, which carries its action buttons.
        return true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored on the holder so the bind methods can fetch it back by casting
        // holder.getBinding() to the matching binding type.
        TradeItemBindOrderHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_order_header, parent, false);
        RecycleViewHolder holder = new RecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected RecycleViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindOrderFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_order_footer, parent, false);
        RecycleViewHolder holder = new RecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindOrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_order_item, parent, false);
        RecycleViewHolder holder = new RecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecycleViewHolder holder, final int section) {
        // The cast holds because the header holder is always created by
        // onCreateSectionHeaderViewHolder with this binding type.
        final TradeItemBindOrderHeaderBinding binding = (TradeItemBindOrderHeaderBinding) holder.getBinding();
        binding.setInfo(mOrderList.get(section));
        // The section index is kept in the tag and read back at click time, so the listener
        // reports whichever order the recycled view currently shows.
        binding.rootLayout.setTag(section);
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, (int) v.getTag());
            }
        });
        // With userType 1 the header shows the order's company name without a logo; in other cases
        // it shows the buyer company's logo and name, and a tap opens that company's detail page
        // through the router with its id under "id".
        if (userType == 1) {
            binding.ivCompany.setVisibility(View.GONE);
            binding.tvComp.setText(mOrderList.get(section).getCompName());
            binding.tvComp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mOrderList.get(section).getCompanyId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            });
        } else {
            binding.ivCompany.setVisibility(View.VISIBLE);
            // The logo is loaded only when present; without it the image view keeps whatever it
            // showed before, since it is not cleared here.
            if (mOrderList.get(section).getBuyerCompanyLogo() != null) {
                ImageLoaderHelper.displayImage(context, mOrderList.get(section).getBuyerCompanyLogo().getOrigin(), binding.ivCompany);
            }
            binding.tvComp.setText(mOrderList.get(section).getBuyerCompanyName());
            binding.tvComp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mOrderList.get(section).getBuyerCompanyId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            });
        }
        // The company name is tappable and the arrow shown only when isCompany is exactly "1"; a
        // null isCompany would throw here.
        if (mOrderList.get(section).getIsCompany().equals("1")) {
            binding.tvComp.setClickable(true);
            binding.ivArrow.setVisibility(View.VISIBLE);
        } else {
            binding.tvComp.setClickable(false);
            binding.ivArrow.setVisibility(View.GONE);
        }
        // The status label comes from TradeManager using order status, user type, curtain flag and
        // current reject type.
        String status = TradeManager.getOrderListStatusShowString(mOrderList.get(section).getOrderStatus(), userType, mOrderList.get(section).isCurtain(),
                mOrderList.get(section).getCurrentRejectType());

        // a completed order whose whole amount was refunded is shown as cancelled
        if ("买家已收货，交易完成".equals(status) && mOrderList.get(section).getOrderAmount().compareTo(mOrderList.get(section).getRefundPrice()) == 0) {
            // The two amounts are compared with compareTo on the values exactly as returned by the
            // order, so for text values "100.00" and "100.00" match while "100.00" and "100" do
            // not.
            status = "退款成功，交易取消";
        }

        binding.tvOrderStatus.setText(status);
        if (mOrderList.get(section).getOrderStatus().equals("canceled")) {
            binding.tvOrderStatus.setTextColor(Color.parseColor("#ff6600"));
        } else {
            binding.tvOrderStatus.setTextColor(Color.parseColor("#ff6600"));

        }

    }

    @Override
    protected void onBindSectionFooterViewHolder(RecycleViewHolder holder, final int section) {
        final TradeItemBindOrderFooterBinding binding = (TradeItemBindOrderFooterBinding) holder.getBinding();
        binding.setInfo(mOrderList.get(section));
        // With userType 1 the footer always shows the llOld block; otherwise curtain orders show
        // llCurtain instead, and that block shows the refund row only when the refund price is not
        // zero per judgeZero.
        if (userType == 1) {
            binding.llOld.setVisibility(View.VISIBLE);
            binding.llCurtain.setVisibility(View.GONE);
        } else {
            //判断是否为窗帘订单
            if (mOrderList.get(section).isCurtain()) {
                binding.llOld.setVisibility(View.GONE);
                binding.llCurtain.setVisibility(View.VISIBLE);
                // judgeZero treats an empty refund price as zero, so an order with no refund price
                // hides llRefund; a price such as "12.50" shows it.
                if (!judgeZero(mOrderList.get(section).getRefundPrice())) {
                    binding.llRefund.setVisibility(View.VISIBLE);
                } else {
                    binding.llRefund.setVisibility(View.GONE);
                }
            } else {
                binding.llOld.setVisibility(View.VISIBLE);
                binding.llCurtain.setVisibility(View.GONE);
            }
        }

        // Button visibility must be set before setIsTrade runs, because setIsTrade only toggles
        // enabled state and never visibility.
        initBtns(binding, mOrderList.get(section).getOrderButtons(), mOrderList.get(section), section);
        // Listeners are set on every bind, replacing those from the previous order this recycled
        // footer showed.
        initBtnListeners(binding, section);
        binding.rootLayout.setTag(section);
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, (int) v.getTag());
            }
        });

        // isTrade equal to "1" disables the footer buttons and shows the isTradeTv label; a null
        // isTrade would throw here.
        setIsTrade(binding, mOrderList.get(section).getIsTrade().equals("1"));
    }

    @Override
    protected void onBindItemViewHolder(RecycleViewHolder holder, int section, int position) {
        TradeItemBindOrderItemBinding binding = (TradeItemBindOrderItemBinding) holder.getBinding();
        binding.setProInfo(mOrderList.get(section).getProductList().get(position));
        // Tapping a product row reports the order's section index, so a product tap and an order
        // tap reach the listener the same way.
        binding.rlItem.setTag(section);
        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, (int) v.getTag());
            }
        });
        ProductInfo proInfo = mOrderList.get(section).getProductList().get(position);
        // The service strip is hidden only when both measure and install flags are 0; otherwise
        // each label shows only when its flag is exactly 1, so a flag of 2 leaves that label
        // hidden while the strip is visible.
        if (proInfo.getSupportMeasure() == 0 && proInfo.getSupportInstall() == 0) {
            binding.llService.setVisibility(View.GONE);
        } else {
            binding.llService.setVisibility(View.VISIBLE);
            if (1 == proInfo.getSupportMeasure()) {
                binding.tvBefore.setVisibility(View.VISIBLE);
            } else {
                binding.tvBefore.setVisibility(View.GONE);
            }
            if (1 == proInfo.getSupportInstall()) {
                binding.tvAfter.setVisibility(View.VISIBLE);
            } else {
                binding.tvAfter.setVisibility(View.GONE);
            }

        }

        // The action label shows only for products with a non-empty rejected id.
        if (TextUtils.isEmpty(proInfo.getRejectedId())) {
            binding.tvAction.setVisibility(View.GONE);
        } else {
            binding.tvAction.setVisibility(View.VISIBLE);
        }

        // When skus is null the property text is not set here, so a recycled row keeps the
        // previous product's text.
        if (proInfo.getSkus() != null) {
            String skuName = "";
            // SKU entries are joined with spaces, except that any entry containing the colour word
            // is put in front of the text built so far. For example, entries "size L" then "colour
            // red" give "size L " and then "colour red size L ", and trim removes the outer
            // spaces.
            for (String sku : proInfo.getSkus()) {
                // the colour property is put first
                if (sku.contains("颜色")) {
                    skuName = sku + " " + skuName;
                    continue;
                }
                skuName = skuName + sku + " ";
            }
            // trim removes the trailing space from appending and the one after a prepended colour
            // entry when it is the only entry.
            binding.tvProp.setText(skuName.trim());
        }
        binding.tvPrice.setText(proInfo.getPrice());
        // The product image is loaded only when present; otherwise the image view is left as it
        // was.
        if (proInfo.getProductImage() != null) {
            ImageLoaderHelper.displayImage(context, proInfo.getProductImage().getOrigin(),
                    binding.ivPic);
        }
    }

    /**
     * The int argument is the section (order) index, not an adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Maps the order's button code list to footer buttons: each code shows its button when present
     * and hides it otherwise. Codes 10, 11 and 12 show their refund buttons only when the order is
     * not isWalan. Curtain orders use a separate set of chat, logistics, deliver and buyer-chat
     * views, chosen once and used through shared local names. The method also attaches listeners
     * for the curtain confirm, refund detail, deliver, chat, buyer chat and logistics buttons and
     * sets their enabled state from isTrade.
     */
    private void initBtns(TradeItemBindOrderFooterBinding binding, List<String> btnList, OrderInfo orderInfo, int section) {
        // The list is searched with contains, so codes must match as exact strings: "1" does not
        // match "10" or "-1".
        if (btnList.contains("1")) {
            binding.btnOrderPay.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderPay.setVisibility(View.GONE);
        }

        if (btnList.contains("2")) {
            binding.btnOrderConfirmRev.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderConfirmRev.setVisibility(View.GONE);
        }

        if (btnList.contains("3")) {
            binding.btnOrderContinuePay.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderContinuePay.setVisibility(View.GONE);
        }

        if (btnList.contains("10") && !orderInfo.isWalan()) {
            binding.btnOrderRefund.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderRefund.setVisibility(View.GONE);
        }

        if (btnList.contains("11") && !orderInfo.isWalan()) {
            binding.btnOrderRefundCancel.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderRefundCancel.setVisibility(View.GONE);
        }

        if (btnList.contains("-1")) {
            binding.btnOrderDel.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderDel.setVisibility(View.GONE);
        }

        if (btnList.contains("-11")) {
            binding.btnOrderCancel.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderCancel.setVisibility(View.GONE);
        }

        TextView btnChat;
        TextView btnInfo;
        TextView btnDeliver;
        TextView btnChatBuyer;
        // Choosing the views once lets every later step treat both layouts alike; only the chosen
        // set is touched, so the other set keeps its layout's state.
        if (orderInfo.isCurtain()) {
            btnChat = binding.btnCurtainChat;
            btnInfo = binding.btnCurtainLogisticsInfo;
            btnDeliver = binding.btnCurtainDeliver;
            btnChatBuyer = binding.btnCurtainChatBuyer;
        } else {
            btnChat = binding.btnOrderChat;
            btnInfo = binding.btnOrderLogisticsInfo;
            btnDeliver = binding.btnOrderDeliver;
            btnChatBuyer = binding.btnOrderChatBuyer;
        }

        if (btnList.contains("20")) {
            btnChat.setVisibility(View.VISIBLE);
        } else {
            btnChat.setVisibility(View.GONE);
        }

        if (btnList.contains("21")) {
            binding.btnOrderEditAgreement.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderEditAgreement.setVisibility(View.GONE);
        }

        if (btnList.contains("22")) {
            btnInfo.setVisibility(View.VISIBLE);
        } else {
            btnInfo.setVisibility(View.GONE);
        }

        // Code 101 shows both the normal and the curtain confirm buttons; the curtain one opens
        // the edit screen in confirm mode with this order's id, the same as the btnOrderConfirm
        // handler.
        if (btnList.contains("101")) {
            binding.btnOrderConfirm.setVisibility(View.VISIBLE);
            binding.btnCurtainOrderSure.setVisibility(View.VISIBLE);
            binding.btnCurtainOrderSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", mOrderList.get(section).getOrderId());
                    bundle.putString("isFrom", "confirm");
                    CommonUtils.jumpTo(context, MyTradeEditActivity.class, bundle);
                }
            });
        } else {
            binding.btnOrderConfirm.setVisibility(View.GONE);
            binding.btnCurtainOrderSure.setVisibility(View.GONE);
        }

        if (btnList.contains("102")) {
            binding.btnOrderEdit.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderEdit.setVisibility(View.GONE);
        }

        if (btnList.contains("103")) {
            btnDeliver.setVisibility(View.VISIBLE);
        } else {
            btnDeliver.setVisibility(View.GONE);
        }

        // Code 105 also shows a refund-detail link that opens the refund order detail screen with
        // the current rejected id under "rejectId".
        if (btnList.contains("105")) {
            binding.btnOrderView.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setVisibility(View.VISIBLE);
            binding.tvRefundDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rejectId", mOrderList.get(section).getCurrentRejected());
                    CommonUtils.jumpTo(context, LxjRefundOrderDetailActivity.class, bundle);
                }
            });
        } else {
            binding.btnOrderView.setVisibility(View.GONE);
            binding.tvRefundDetail.setVisibility(View.GONE);
        }

        if (btnList.contains("12") && !orderInfo.isWalan()) {
            binding.btnOrderRefunding.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderRefunding.setVisibility(View.GONE);
        }

        if (btnList.contains("100")) {
            btnChatBuyer.setVisibility(View.VISIBLE);
        } else {
            btnChatBuyer.setVisibility(View.GONE);
        }

        if (btnList.contains("200")) {
            binding.btnOrderChatSeller.setVisibility(View.VISIBLE);
        } else {
            binding.btnOrderChatSeller.setVisibility(View.GONE);
        }

        // The deliver action opens the curtain deliver screen for curtain orders and the
        // deliver-confirm screen for others, reading the order through the tag at click time.
        btnDeliver.setTag(section);
        btnDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrderList.get((Integer) view.getTag()).getOrderId());
                if (mOrderList.get((Integer) view.getTag()).isCurtain()) {
                    CommonUtils.jumpTo(context, CurtainDeliverActivity.class, bundle);
                } else {
                    CommonUtils.jumpTo(context, OrderConfirmDeliverActivity.class, bundle);
                }
            }
        });
        // The chat button here opens a dialog for calling the service phone rather than an in-app
        // chat.
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtil.showServerPhoneCallDialog(context);
            }
        });
        // Buyer chat sends a tracker event and then starts an IM chat with the order's IM account
        // id, so the order must carry IM data.
        btnChatBuyer.setTag(section);
        btnChatBuyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMTracker.sendEvent(context, "IM", "screen_name", "销售订单页");
                NimIMChatUtil.startChat(context, mOrderList.get((Integer) view.getTag()).getIm().getAccid());
            }
        });

        btnInfo.setTag(section);
        // Curtain orders open a web view whose address carries the cached SSO sign and the order
        // id; other orders open the native logistics screen with the order id. The curtain check
        // uses the order captured when binding, while the id comes from the tag.
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                if (orderInfo.isCurtain()) {
                    bundle.putString("url", "https://m.trade-portal.example/curtainweb/delivery/deliveryDetail?token=" + CacheDataManager.getInstance().getSsoSign() + "&id=" + mOrderList.get((Integer) view.getTag()).getOrderId() + "&type=order&searchType=seller");
                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                } else {
                    bundle.putString("orderId", mOrderList.get((Integer) view.getTag()).getOrderId());
                    CommonUtils.jumpTo(context, LogisticInfoActivity.class, bundle);
                }
            }
        });

        // Only the four views chosen above are enabled or disabled here; setIsTrade handles the
        // other footer buttons the same way from the same flag.
        if (orderInfo.getIsTrade().equals("1")) {
            btnChat.setEnabled(false);
            btnInfo.setEnabled(false);
            btnDeliver.setEnabled(false);
            btnChatBuyer.setEnabled(false);
        } else {
            btnChat.setEnabled(true);
            btnInfo.setEnabled(true);
            btnDeliver.setEnabled(true);
            btnChatBuyer.setEnabled(true);
        }


    }

    /**
     * Attaches click handlers to the footer buttons that initBtns does not wire. Each reads its
     * order through the view's section tag at click time, then calls TradeManager or opens a
     * screen with the order's ids in a Bundle. Server calls only show a toast on result; none of
     * them change the list or refresh the adapter here, and onError is left empty.
     */
    private void initBtnListeners(TradeItemBindOrderFooterBinding binding, final int section) {
        binding.btnOrderContinuePay.setTag(section);
        binding.btnOrderContinuePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue-pay does no payment in the app; it shows a dialog pointing the user to
                // the PC site.
                new AlertDialog(context).builder().setMsg("请到PC端进行操作!").setPositiveButton("确定", null).show();
            }
        });

        binding.btnOrderConfirmRev.setTag(section);
        binding.btnOrderConfirmRev.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirms receipt on the server and shows a success or failure toast.
                TradeManager.getInstance().receiveTrade(context, mOrderList.get((Integer) v.getTag()).getOrderId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean info) {
                        ToastUtil.showToast("确认收货成功！");
                    }

                    @Override
                    public void onFailed(String errCode, String errInfo) {
                        ToastUtil.showToast("确认收货失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

        });

        binding.btnOrderPay.setTag(section);
        // OnMultiClickListener is used for pay, the one button that starts a payment.
        binding.btnOrderPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Payment picks one of three routes. A non-empty final price that judgeZero treats
                // as zero, such as "0" or "0.00", is settled by payFreeSample with no pay channel.
                // Otherwise the "yeepay" channel asks the server for a pay page address and opens
                // it, and the "unionpay" channel opens the union pay screen with the order
                // details. Any other channel does nothing.
                final OrderInfo orderInfo = mOrderList.get((Integer) v.getTag());

                //待支付，最终价格是0，直接调用付款接口
                String finalPrice = orderInfo.getFinalPrice();
                //付款金额不为空，且为0时，不走支付渠道
                if (!TextUtils.isEmpty(finalPrice) && judgeZero(finalPrice)) {
                    TradeManager.getInstance().payFreeSample(context, orderInfo.getOrderId(), new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtil.showToast("付款成功");
                            // A PayOrderEvent with a null payload is posted after a zero-price
                            // payment so listeners elsewhere can react to the paid order.
                            EventBus.getDefault().post(new PayOrderEvent(null));
                        }

                        @Override
                        public void onFailed(String errCode, String errInfo) {
                            ToastUtil.showToast(errInfo);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                    // Returning here keeps a zero-price order from also going down a paid channel
                    // route.
                    return;
                }

                if ("yeepay".equals(orderInfo.getPayChannel())) {
                    TradeManager.getInstance().payYee(context, orderInfo.getOrderId(), new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String info) {
                            // The pay page opens only when the returned address is not blank; a
                            // blank one leaves the user on the list without a message.
                            if (CommonUtils.isNotBlank(info)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", info);
                                bundle.putString("title", "支付页面");
                                CommonUtils.jumpTo(context, PayWebActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onFailed(String errCode, String errInfo) {
                            ToastUtil.showToast(errInfo);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
                else if ("unionpay".equals(orderInfo.getPayChannel())) {
                    // The amount passed is the final price text as-is, and the product name is
                    // that of the first product, added only when the list is non-empty.
                    Bundle bundle = new Bundle();

                    bundle.putString("compName", orderInfo.getCompName());
                    bundle.putString("orderNo", orderInfo.getOrderNo());
                    bundle.putString("orderId", orderInfo.getOrderId());
                    bundle.putString("amount", orderInfo.getFinalPrice());
                    if (orderInfo.getProductList() != null && !orderInfo.getProductList().isEmpty()) {
                        bundle.putString("proName", orderInfo.getProductList().get(0).getProductName());
                    }
                    CommonUtils.jumpTo(context, TradeUnionPayActivity.class, bundle);
                }

            }
        });

        // Seller chat sends a tracker event for the purchase order page and starts an IM chat with
        // the order's IM account id.
        binding.btnOrderChatSeller.setTag(section);
        binding.btnOrderChatSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "IM", "screen_name", "采购订单页");
                NimIMChatUtil.startChat(context, mOrderList.get((Integer) v.getTag()).getIm().getAccid());
            }
        });

        binding.btnOrderEdit.setTag(section);
        // Opens the edit screen with only the order id; the confirm button below opens the same
        // screen with isFrom set to confirm.
        binding.btnOrderEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrderList.get((Integer) view.getTag()).getOrderId());
                CommonUtils.jumpTo(context, MyTradeEditActivity.class, bundle);
            }
        });

        binding.btnOrderConfirm.setTag(section);
        binding.btnOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrderList.get((Integer) v.getTag()).getOrderId());
                bundle.putString("isFrom", "confirm");
                CommonUtils.jumpTo(context, MyTradeEditActivity.class, bundle);
            }
        });

        binding.btnOrderCancel.setTag(section);
        binding.btnOrderCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancellation passes userType along with the order id to the server.
                TradeManager.getInstance().cancelTrade(context, mOrderList.get((Integer) v.getTag()).getOrderId(), userType, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean info) {
                        ToastUtil.showToast("取消订单成功！");
                    }

                    @Override
                    public void onFailed(String errCode, String errInfo) {
                        ToastUtil.showToast("取消订单失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        binding.btnOrderDel.setTag(section);
        binding.btnOrderDel.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // Deletes the order on the server; the row stays in
                                                       // the list until the list is reloaded elsewhere.
                                                       TradeManager.getInstance().deleteTrade(context, mOrderList.get((Integer) v.getTag()).getOrderId(), new ServerResponseListener<Boolean>() {
                                                           @Override
                                                           public void onSuccess(Boolean info) {
                                                               ToastUtil.showToast("删除订单成功");
                                                           }

                                                           @Override
                                                           public void onFailed(String errCode, String errInfo) {
                                                               ToastUtil.showToast("删除订单失败");
                                                           }

                                                           @Override
                                                           public void onError() {

                                                           }
                                                       });
                                                   }
                                               }
        );

        // The refund screen gets order number, order id, goods status and the final price as the
        // refund amount.
        binding.btnOrderRefund.setTag(section);
        binding.btnOrderRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", mOrderList.get((Integer) v.getTag()).getOrderNo());
                bundle.putString("orderId", mOrderList.get((Integer) v.getTag()).getOrderId());
                bundle.putString("cargostatus", mOrderList.get((Integer) v.getTag()).getGoodStatus());

                bundle.putString("refundAmount",
                        mOrderList.get((Integer) v.getTag()).getFinalPrice());
                CommonUtils.jumpTo(context, RefundActivity.class, bundle);

            }
        });

        binding.btnOrderRefundCancel.setTag(section);
        binding.btnOrderRefundCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdraws the order's refund request on the server and shows a toast with the
                // outcome.
                TradeManager.getInstance().cancelRefund(context, mOrderList.get((Integer) v.getTag()).getOrderId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean info) {
                        ToastUtil.showToast("撤销退款成功！");
                    }

                    @Override
                    public void onFailed(String errCode, String errInfo) {
                        ToastUtil.showToast("撤销退款失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        binding.btnOrderView.setTag(section);
        binding.btnOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With userType 2 and an order in return_apply or refund_apply status, the seller
                // audit screen opens with the current rejected id. Every other case fetches the
                // refund detail first and opens the detail screen only when the server returns a
                // non-null result.
                if (userType == 2 && (mOrderList.get((Integer) v.getTag()).getOrderStatus().equals("return_apply") || mOrderList.get((Integer) v.getTag()).getOrderStatus().equals("refund_apply"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rejectedId", mOrderList.get((Integer) v.getTag()).getCurrentRejected());
                    CommonUtils.jumpTo(context, RefundSellerAuditActivity.class, bundle);
                } else {
                    TradeManager.getInstance().getRefundDetail(context, mOrderList.get((Integer) v.getTag()).getCurrentRejected(), new ServerResponseListener<RefundDetailInfo>() {
                        @Override
                        public void onSuccess(RefundDetailInfo info) {
                            if (info != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("refundDetailInfo", info);
                                CommonUtils.jumpTo(context, RefundDetailActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onFailed(String errCode, String errInfo) {
                            ToastUtil.showToast(errInfo);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Tells whether a price text means zero. Empty or null gives true, and "0.00" gives true
     * without parsing. Text that does not parse as a float gives false, so "abc" counts as not
     * zero. Parsed values within 0.000001 of zero give true: "0.0000001" and "-0" are zero, "0.01"
     * is not.
     */
    private boolean judgeZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        if ("0.00".equals(value)) {
            return true;
        }
        float f;
        try {
            f = Float.parseFloat(value);
        } catch (Exception e) {
            return false;
        }
        // A small tolerance is used because float parsing can leave tiny non-zero values.
        if (Math.abs(f) < 0.000001) {
            return true;
        }
        return false;
    }

    /**
     * Sets the footer for a trade order (isTrade true): hides the spacer view, uses the alternate
     * bottom background, disables the listed buttons and shows the isTradeTv label; false reverses
     * each step. Curtain chat, logistics, deliver and buyer-chat views are not in this list;
     * initBtns sets those from the same flag.
     */
    private void setIsTrade(TradeItemBindOrderFooterBinding binding, boolean isTrade) {
        if (isTrade) {
            binding.viewEmpty.setVisibility(View.GONE);
            binding.btnLinear.setBackgroundResource(R.drawable.shape_bg_ffe387_cn_btm_12);

            // A disabled button stays visible, since visibility was already set by initBtns, but
            // ignores taps.
            binding.btnOrderPay.setEnabled(false);
            binding.btnOrderConfirmRev.setEnabled(false);
            binding.btnOrderRefund.setEnabled(false);
            binding.btnOrderRefundCancel.setEnabled(false);
            binding.btnOrderDel.setEnabled(false);
            binding.btnOrderCancel.setEnabled(false);
            binding.btnOrderEditAgreement.setEnabled(false);
            binding.btnOrderConfirm.setEnabled(false);
            binding.btnOrderEdit.setEnabled(false);
            binding.btnOrderRefunding.setEnabled(false);
            binding.btnOrderChatSeller.setEnabled(false);
            binding.btnOrderView.setEnabled(false);
            binding.isTradeTv.setVisibility(View.VISIBLE);

        } else {
            // Every step is undone here because a recycled footer may last have shown a trade
            // order.
            binding.viewEmpty.setVisibility(View.VISIBLE);
            binding.btnLinear.setBackgroundResource(R.drawable.shape_bg_white_bottom_cn_12);

            binding.btnOrderPay.setEnabled(true);
            binding.btnOrderConfirmRev.setEnabled(true);
            binding.btnOrderRefund.setEnabled(true);
            binding.btnOrderRefundCancel.setEnabled(true);
            binding.btnOrderDel.setEnabled(true);
            binding.btnOrderCancel.setEnabled(true);
            binding.btnOrderEditAgreement.setEnabled(true);
            binding.btnOrderConfirm.setEnabled(true);
            binding.btnOrderEdit.setEnabled(true);
            binding.btnOrderRefunding.setEnabled(true);
            binding.btnOrderChatSeller.setEnabled(true);
            binding.btnOrderView.setEnabled(true);
            binding.isTradeTv.setVisibility(View.GONE);
        }


    }
}
