/*
 * Lists old purchase entries as a single-choice list, where each row shows an image, trade name,
 * update time and a select icon. Tapping a row's content toggles it. Selecting a row first clears
 * the flag on every entry in the list, and the chosen entry is kept so getItem can return it.
 * Deselecting sets the kept entry back to null.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.OldPurchaseInfo;

import java.util.List;

public class FlInputOrderAdapter extends BaseQuickAdapter<OldPurchaseInfo, BaseViewHolder> {

    private Context mContext;
    private List<OldPurchaseInfo> list;
    /**
     * Set only by taps in convert; it is null after a deselect and before any tap.
     */
    private OldPurchaseInfo selectItem;

    public FlInputOrderAdapter(List<OldPurchaseInfo> data, Context context) {
        super(R.layout.fl_item_input_order, data);
        mContext = context;
        list  = data;

    }

    /**
     * Returns the entry kept from the last tap, not the positional item lookup of the base
     * adapter.
     */
    public OldPurchaseInfo getItem() {
        return selectItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, OldPurchaseInfo item) {
        ImageView ivSelect = helper.getView(R.id.iv);
        ShapeableImageView ivImage = helper.getView(R.id.image);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);

        if (item.getImage() != null) {
            ImageLoaderHelper.displayImage(mContext, item.getImage().getBig(), ivImage, R.drawable.base_ic_load_img_pur);
        } else {
            // With no image, an empty URL is passed so the placeholder drawable shows.
            ImageLoaderHelper.displayImage(mContext, "", ivImage, R.drawable.base_ic_load_img_pur);
        }
        tvTitle.setText(item.getTradeInfoName());
        tvTime.setText(item.getUpdateTimeString());

        if (item.isSelect()) {
            ivSelect.setImageDrawable(mContext.getDrawable(R.drawable.fl_select));
        } else {
            ivSelect.setImageDrawable(mContext.getDrawable(R.drawable.fl_unselect));
        }

        helper.getView(R.id.content).setOnClickListener(v->{
            if (item.isSelect()) {
                item.setSelect(false);
                selectItem = null;
            } else {
                // Clearing every entry before flagging the tapped one keeps at most one entry
                // selected at a time.
                for (OldPurchaseInfo purchaseInfo : list) {
                    purchaseInfo.setSelect(false);
                }
                item.setSelect(true);
                selectItem = item;
            }

            // A full refresh is needed because selecting one row can change the icon of any other
            // visible row.
            notifyDataSetChanged();
        });

    }
}
