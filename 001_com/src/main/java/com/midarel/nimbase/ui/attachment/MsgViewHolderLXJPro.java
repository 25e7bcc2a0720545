/*
 * Shows a chat message carrying an LXJProAttachment as a product card with name, price and image,
 * loaded through Glide with a default image as placeholder and error fallback. A detail link
 * appears only for incoming messages. onItemClick opens the product detail route with the product
 * id under "id", and only for those messages.
 */
package com.midarel.nimbase.ui.attachment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.midarel.route.arouter.ARouterHelper;

public class MsgViewHolderLXJPro extends MsgViewHolderBase {

    private TextView nameTv;
    /**
     * ShapeableImageView extends ImageView, so Glide loads into it the same way as into a plain
     * image view.
     */
    private ShapeableImageView img;
    private TextView priceTv;
    private TextView detailTv;

    public MsgViewHolderLXJPro(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_item_list_lxj_pro;
    }

    @Override
    public void inflateContentView() {
        nameTv = findViewById(R.id.tv_pro_name);
        img = findViewById(R.id.img_pro);
        priceTv = findViewById(R.id.tv_price);
        detailTv = findViewById(R.id.tvDetail);
    }

    @Override
    public void bindContentView() {
        LXJProAttachment attachment = (LXJProAttachment)message.getAttachment();
        nameTv.setText(attachment.getProName());
        priceTv.setText(attachment.getProPrice());

        // DiskCacheStrategy.ALL caches both the source and the transformed image, so later binds
        // of the same product need not fetch it again.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(attachment.getProImg())
                .apply(options)
                .into(img);

        detailTv.setOnClickListener(v -> onItemClick());
        // Visibility is set in both branches so a reused holder never keeps the link state of an
        // earlier message.
        if (message.getDirect() == MsgDirectionEnum.In) {
            detailTv.setVisibility(View.VISIBLE);
        }else {
            detailTv.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick() {
        // Outgoing product cards do nothing on tap.
        if (message.getDirect() == MsgDirectionEnum.In) {
            LXJProAttachment attachment = (LXJProAttachment)message.getAttachment();
            Bundle bundle = new Bundle();
            bundle.putString("id", attachment.getProId());
            ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
        }
    }


}
