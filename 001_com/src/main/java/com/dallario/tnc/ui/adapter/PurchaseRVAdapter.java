/*
 * RecyclerView adapter that turns each NewPurchaseInfo in the caller's list into a purchase row.
 * onBindViewHolder fills the time, an address that is hidden when empty, the quantity, an invoice
 * label, the title with an optional textile tag, and an optional image. A tap on the row opens the
 * purchase detail route through ARouter, passing the item's id as "tradeInfoId". The ViewHolder
 * looks up each row's views once, when the row is created.
 */
package com.dallario.tnc.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.List;

public class PurchaseRVAdapter extends RecyclerView.Adapter<PurchaseRVAdapter.ViewHolder> {
    /**
     * The list is kept by reference, so the caller's changes show only after a notify call.
     */
    private List<NewPurchaseInfo> mList;
    private Context mContext;

    public PurchaseRVAdapter(Context context, List<NewPurchaseInfo> data) {
        mList = data;
        mContext = context;
    }

    @Override
    public PurchaseRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Attaching to the parent is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pur_item_list_pur_main, parent, false);
        return new PurchaseRVAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final NewPurchaseInfo purchaseInfo = mList.get(position);
        holder.purTimeTv.setText(purchaseInfo.getPublicTimeString());

        // getAddress() must not be null here, or isEmpty() throws.
        if (!purchaseInfo.getAddress().isEmpty()) {
            holder.purAddressTv.setVisibility(View.VISIBLE);
            holder.purAddressTv.setText(purchaseInfo.getAddress());
        } else {
            holder.purAddressTv.setVisibility(View.GONE);
        }

        // The fallback label is used only for an exactly empty amount. A null amount is passed to
        // setText unchanged.
        if (!"".equals(purchaseInfo.getAmount())) {
            holder.purNumTv.setText(purchaseInfo.getAmount());
        } else {
            holder.purNumTv.setText("不限");
        }

        // Only "0" selects the first label. Null or any other value, such as "1", selects the
        // second.
        if ("0".equals(purchaseInfo.getInvoice())) {
            holder.purInvoiceTv.setText("否");
        } else {
            holder.purInvoiceTv.setText("是");
        }

        // The flag counts as set for either "true" or "1". In that case the leading spaces shift
        // the title right, while the textile tag view is shown.
        if ("true".equals(purchaseInfo.getTextileFlag()) || "1".equals(purchaseInfo.getTextileFlag())) {
            holder.purNameTv.setText("               " + purchaseInfo.getTitle());
            holder.isTextileTv.setVisibility(View.VISIBLE);

        } else {
            holder.purNameTv.setText(purchaseInfo.getTitle());
            holder.isTextileTv.setVisibility(View.GONE);
        }

        // The image row is shown only when an image object exists and its origin URL is not blank.
        if (purchaseInfo.getImg() != null && CommonUtils.isNotBlank(purchaseInfo.getImg().getOrigin())) {
            holder.imgPur.setVisibility(View.VISIBLE);
            // The drawable is passed as the placeholder for the load.
            ImageLoaderHelper.displayImage(mContext, purchaseInfo.getImg().getOrigin(), holder.imgPur, R.drawable.base_ic_load_img_pur);
        } else {
            holder.imgPur.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, so a recycled row always opens the item it currently
        // shows.
        holder.purRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", purchaseInfo.getId());
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return mList.size();
    }


    /**
     * The views are found once per created row and reused on every later bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView purNameTv;
        TextView purNumTv;
        TextView purInvoiceTv;
        TextView purAddressTv;
        TextView purTimeTv;
        ImageView imgPur;
        RelativeLayout purRl;
        TextView isTextileTv;

        public ViewHolder(View v) {
            super(v);
            purNameTv = (TextView) v.findViewById(R.id.tv_pur_name);
            purNumTv = (TextView) v.findViewById(R.id.tv_pur_num);
            purInvoiceTv = (TextView) v.findViewById(R.id.tv_pur_invoice);
            purAddressTv = (TextView) v.findViewById(R.id.tv_address);
            purTimeTv = (TextView) v.findViewById(R.id.tv_time);
            imgPur = (ImageView) v.findViewById(R.id.img_pur);
            purRl = (RelativeLayout) v.findViewById(R.id.rl_pur_main);
            isTextileTv = (TextView) v.findViewById(R.id.tv_is_textile);

        }
    }

}
