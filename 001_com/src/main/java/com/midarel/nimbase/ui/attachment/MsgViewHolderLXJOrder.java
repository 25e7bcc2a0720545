/*
 * Shows a chat message carrying an LXJOrderAttachment: on bind, the name, price, order number,
 * creation time and image are copied into the layout, and a detail link is shown only for incoming
 * messages. A tap on the item or on the link calls onItemClick, which opens the curtain order
 * detail route with the order id, again only for incoming messages.
 */
package com.midarel.nimbase.ui.attachment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.midarel.route.arouter.ARouterHelper;

public class MsgViewHolderLXJOrder extends MsgViewHolderBase {

    private TextView nameTv;
    private ImageView img;
    private TextView priceTv;
    private TextView tvOrderNoValue;
    private TextView tvTimeValue;
    private TextView tvDetail;


    public MsgViewHolderLXJOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_list_lxj_order;
    }

    @Override
    public void inflateContentView() {
        nameTv = findViewById(R.id.tv_pur_name);
        img = findViewById(R.id.img_pur);
        priceTv = findViewById(R.id.tv_price);

        tvOrderNoValue = findViewById(R.id.tvOrderNoValue);
        tvTimeValue = findViewById(R.id.tvTimeValue);
        tvDetail = findViewById(R.id.tvDetail);
    }

    @Override
    public void bindContentView() {
        // The cast requires the message's attachment to be an LXJOrderAttachment; any other type
        // throws ClassCastException.
        LXJOrderAttachment attachment = (LXJOrderAttachment)message.getAttachment();
        nameTv.setText(attachment.getOrderName());
        priceTv.setText(attachment.getOrderPrice());
        tvOrderNoValue.setText(attachment.getOrderNo());
        tvTimeValue.setText(attachment.getOrderCreateTime());

        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(attachment.getOrderImg())
                .apply(options)
                .into(img);

        // The listener is set on every bind whatever the direction; for outgoing messages the link
        // is hidden and onItemClick does nothing.
        tvDetail.setOnClickListener(v -> onItemClick());

        // Visibility is set in both branches so a reused holder never keeps the link state of an
        // earlier message.
        if (message.getDirect() == MsgDirectionEnum.In) {
            tvDetail.setVisibility(View.VISIBLE);
        }else {
            tvDetail.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick() {
        LXJOrderAttachment attachment = (LXJOrderAttachment)message.getAttachment();
        // Outgoing orders do nothing on tap, which matches the hidden detail link.
        if (message.getDirect() == MsgDirectionEnum.In) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", attachment.getOrderId());
            ARouterHelper.build("/activity_trade/curtain_detail").with(bundle).navigation();
        }
    }


}
