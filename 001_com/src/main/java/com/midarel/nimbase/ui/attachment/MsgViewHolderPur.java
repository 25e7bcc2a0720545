/*
 * Shows a chat message carrying a PurAttachment as a purchase card with name, quantity and image.
 * A tap opens the purchase detail route for messages in either direction, passing the purchase id
 * under the key "tradeInfoId".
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
import com.midarel.util.common.StringUtil;

public class MsgViewHolderPur extends MsgViewHolderBase {

    private TextView nameTv;
    private ImageView img;
    private TextView numTv;

    public MsgViewHolderPur(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_list_pur;
    }

    @Override
    public void inflateContentView() {
        nameTv = findViewById(R.id.tv_pur_name);
        img = findViewById(R.id.img_pur);
        numTv = findViewById(R.id.tv_num);
    }

    @Override
    public void bindContentView() {
        PurAttachment attachment = (PurAttachment)message.getAttachment();
        nameTv.setText(attachment.getPurName());
        // A quantity that StringUtil.isNotBlank rejects shows the unlimited text after the same
        // label. Otherwise "200" shows the label followed by "200", with no unit appended.
        if (StringUtil.isNotBlank(attachment.getPurNum())){
            numTv.setText("采购数量："+attachment.getPurNum());
        }else{
            numTv.setText("采购数量："+"不限");
        }

        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide shows the default image while loading and if loading fails, and caches the result
        // on disk.
        Glide.with(context)
                .load(attachment.getPurImg())
                .apply(options)
                .into(img);
    }


    @Override
    public void onItemClick() {

        PurAttachment attachment = (PurAttachment)message.getAttachment();
        Bundle bundle = new Bundle();
        // The key differs from the attachment field name: purId is sent as tradeInfoId.
        bundle.putString("tradeInfoId", attachment.getPurId());
        ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();

    }


}
