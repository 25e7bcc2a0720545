/*
 * Shows a chat message carrying a ProAttachment as a product card: name, price, a unit label and
 * image are filled in on bind. Unlike the LXJ product holder, onItemClick opens the product detail
 * route for messages in either direction, passing the product id under "id".
 */
package com.midarel.nimbase.ui.attachment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.midarel.route.arouter.ARouterHelper;

public class MsgViewHolderPro extends MsgViewHolderBase {

    private TextView nameTv;
    private ImageView img;
    private TextView priceTv;
    private TextView unitTv;

    public MsgViewHolderPro(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_list_pro;
    }

    @Override
    public void inflateContentView() {
        nameTv = findViewById(R.id.tv_pro_name);
        img = findViewById(R.id.img_pro);
        priceTv = findViewById(R.id.tv_price);
        unitTv = findViewById(R.id.tv_unit);
    }

    @Override
    public void bindContentView() {
        ProAttachment attachment = (ProAttachment)message.getAttachment();
        nameTv.setText(attachment.getProName());
        priceTv.setText(attachment.getProPrice());

        // The unit is shown only when it is non-null and non-empty, with the currency prefix: unit
        // "kg" gives "元/kg". Otherwise the label is cleared so a reused view drops an earlier
        // unit.
        if (attachment.getProUnit()!=null && !attachment.getProUnit().isEmpty()) {
            unitTv.setText("元/"+attachment.getProUnit());
        }else {
            unitTv.setText("");
        }

        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(attachment.getProImg())
                .apply(options)
                .into(img);
    }


    @Override
    public void onItemClick() {

        // The attachment is read again at tap time rather than kept in a field, so the id comes
        // from the message currently bound.
        ProAttachment attachment = (ProAttachment)message.getAttachment();
        Bundle bundle = new Bundle();
        bundle.putString("id", attachment.getProId());
        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
    }


}
