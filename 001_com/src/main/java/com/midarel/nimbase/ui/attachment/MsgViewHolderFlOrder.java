/*
 * Shows a chat message whose attachment is a FlOrderAttachment, using one layout with two panels:
 * a purchase panel for outgoing purchase-type orders and an order panel for every other case.
 * bindContentView reads the attachment, picks a panel and fills it from the attachment getters,
 * using the view fields that inflateContentView looked up. onItemClick is reached from a tap on
 * the item or from the detail button in the order panel. It picks a destination from the message
 * direction, the broadcast flag and the order type, and passes ids through a Bundle.
 */
package com.midarel.nimbase.ui.attachment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.midarel.nimbase.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

public class MsgViewHolderFlOrder extends MsgViewHolderBase {

    private TextView nameTv;
    private ImageView img;
    private TextView priceTv;
    private TextView orderNoTv;
    private TextView goDetailBtn;

    private View findRl;


    private boolean isPurchaseAndSend;//是否为采购且发送


    private View purRl;
    private TextView purNameTv;
    private ImageView purImg;
    private TextView purNumTv;




    public MsgViewHolderFlOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_fl_order;
    }

    @Override
    public void inflateContentView() {
        purRl = findViewById(R.id.rl_pur);
        findRl = findViewById(R.id.rl_find);

        nameTv = findViewById(R.id.tv_pro_name);
        img = findViewById(R.id.img_pro);
        priceTv = findViewById(R.id.tv_price);
        orderNoTv = findViewById(R.id.tv_order_no);
        goDetailBtn = findViewById(R.id.tv_go_detail);

        // These three purchase-panel views are resolved through the UI kit's R class, while the
        // others use this module's R.
        purNameTv = findViewById(com.netease.nim.uikit.R.id.tv_pur_name);
        purImg = findViewById(com.netease.nim.uikit.R.id.img_pur);
        purNumTv = findViewById(com.netease.nim.uikit.R.id.tv_num);


    }

    @Override
    public void bindContentView() {
        FlOrderAttachment attachment = (FlOrderAttachment)message.getAttachment();

        // True only when both hold: this side sent the message and the attachment reports a
        // purchase order type; an incoming purchase order goes to the order panel.
        isPurchaseAndSend = message.getDirect() == MsgDirectionEnum.Out && attachment.isFlOrderTypePurchase();


        if (isPurchaseAndSend) {
            // Both panels get an explicit visibility on every bind, because a reused holder may
            // still show the panel chosen for an earlier message.
            purRl.setVisibility(View.VISIBLE);
            findRl.setVisibility(View.GONE);

            purNameTv.setText(attachment.getFlOrderName());
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(attachment.getFlOrderImg())
                    .apply(options)
                    .into(purImg);

            // TextUtils.isEmpty treats null and "" alike, so either one shows the unlimited text.
            // Otherwise the amount is followed by the unit: amount "500" with unit "m" gives
            // "500m" after the label, and a null unit appends nothing.
            if (TextUtils.isEmpty(attachment.getFlBuyAmount())){
                purNumTv.setText("采购数量：不限");
            }else{
                purNumTv.setText("采购数量："+attachment.getFlBuyAmount()
                        +(attachment.getFlBuyUnit() == null ? "" : attachment.getFlBuyUnit()));
            }

        }else {
            purRl.setVisibility(View.GONE);
            findRl.setVisibility(View.VISIBLE);

            nameTv.setText(attachment.getFlOrderName());
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(attachment.getFlOrderImg())
                    .apply(options)
                    .into(img);
            priceTv.setText(attachment.getFlOrderPrice());

            // The order-number view is cleared when the number is blank.
            if (StringUtil.isNotBlank(attachment.getFlOrderNo())){
                orderNoTv.setText("找布码："+ attachment.getFlOrderNo());
            }else {
                orderNoTv.setText("");
            }

            // The listener is attached only here, since the detail button sits inside the order
            // panel, which is hidden in the purchase case.
            goDetailBtn.setOnClickListener(v -> onItemClick());
        }


    }


    /**
     * Routes by direction first, then by whether isFlIsBroMessage returns "1". Writing it as
     * "1".equals keeps a null flag from throwing and counts it as not broadcast.
     */
    @Override
    public void onItemClick() {
        FlOrderAttachment attachment = (FlOrderAttachment)message.getAttachment();

        if (message.getDirect() == MsgDirectionEnum.Out){

            Bundle bundle = new Bundle();
            //是广播消息并且采购
            if ("1".equals(attachment.isFlIsBroMessage()) && attachment.isFlOrderTypePurchase()){
                bundle.putString("findOrderId",attachment.getFlOrderId());
                bundle.putBoolean("isPurchase",true);
                ARouterHelper.build("/findcloth/purchase_order_detail_for_support_quote").with(bundle).navigation();
            }else if ("1".equals(attachment.isFlIsBroMessage()) && attachment.isFlOrderTypeQuote()){
                //是广播消息并且报价
                bundle.putString("url","https://m.shop.example/findcloth/workerOrderDetail?orderReceiveId="+attachment.getFlOrderReceiveId());
                // For outgoing broadcasts, the quote case and the remaining broadcast case both
                // open the web page keyed by the receive id.
                ARouterHelper.build("/findcloth/web").with(bundle).navigation();
            }else if ("1".equals(attachment.isFlIsBroMessage())){
                //是广播消息
                bundle.putString("url","https://m.shop.example/findcloth/workerOrderDetail?orderReceiveId="+attachment.getFlOrderReceiveId());
                ARouterHelper.build("/findcloth/web").with(bundle).navigation();
            }else {
                //非广播消息
                bundle.putString("url"
                        ,"https://m.shop.example/findcloth/buyerOrderDetail?findOrderId="+attachment.getFlOrderId());
                // A non-broadcast outgoing message opens the page keyed by the order id instead.
                ARouterHelper.build("/findcloth/web").with(bundle).navigation();
            }

        }else {
            Bundle bundle = new Bundle();
            // Incoming messages reverse the outgoing choice. A non-broadcast message opens the
            // page keyed by the receive id, a broadcast quote opens the native quote detail with
            // the intent supplier id, and other broadcasts open the page keyed by the order id.
            if (!"1".equals(attachment.isFlIsBroMessage())){
                bundle.putString("url","https://m.shop.example/findcloth/workerOrderDetail?orderReceiveId="
                        +attachment.getFlOrderReceiveId());
                ARouterHelper.build("/findcloth/web").with(bundle).navigation();
            }else if ("1".equals(attachment.isFlIsBroMessage()) && attachment.isFlOrderTypeQuote()){
                bundle.putString("intentSupplierId",attachment.getIntentSupplierId());
                ARouterHelper.build("/findcloth/fl_quote_detail").with(bundle).navigation();
            }else {
                bundle.putString("url","https://m.shop.example/findcloth/buyerOrderDetail?findOrderId="+attachment.getFlOrderId());
                ARouterHelper.build("/findcloth/web").with(bundle).navigation();
            }
        }

    }


    /**
     * Supplies this module's drawable as the right-side background in place of the base holder's.
     */
    @Override
    protected int rightBackground() {
        return R.drawable.shape_bg_ffffff_cn_15;
    }
}
