/*
 * Binds a list of ProductInfo items into RecyclerView rows inflated from item_rv_pro, filling the
 * image, title, price with its unit suffix, and the ad, quality and video markers for each row.
 * Tapping a row opens the product detail route with the item id. Private items first show a
 * password dialog instead. When that dialog calls back, the item is marked non-private in the same
 * list and every row is rebound, so the row loses its blur and its private marker. The adapter
 * keeps the caller's list by reference, so edits from either side show up on the next bind.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.List;

public class ProRVAdapter extends RecyclerView.Adapter<ProRVAdapter.ViewHolder> {

    /**
     * Assigned, not copied. The caller must call a notify method after changing it, because
     * getItemCount and onBindViewHolder read it directly.
     */
    private List<ProductInfo> mProductList;
    private Context mContext;

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView image;
        ImageView imgPri;
        TextView productName;
        TextView price;
        TextView unit;
        TextView unit_yuan;
        TextView advTv;
        RelativeLayout proRl;
        ImageView goodFabricIv;
        ImageView ivVideo;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img);
            imgPri = view.findViewById(R.id.img_pri);
            productName = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            unit = view.findViewById(R.id.unit);
            unit_yuan = view.findViewById(R.id.unit_yuan);
            advTv = view.findViewById(R.id.adv_tv);
            proRl = view.findViewById(R.id.rl_pro);
            goodFabricIv = view.findViewById(R.id.iv_goodFabric);
            ivVideo = view.findViewById(R.id.iv_video);
        }
    }

    public ProRVAdapter(Context context, List<ProductInfo> itemList) {
        mProductList = itemList;
        this.mContext = context;
    }

    @Override
    public ProRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_pro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProRVAdapter.ViewHolder holder, int position) {
        ProductInfo item = mProductList.get(position);
        final ProductInfo production = item;
        //兼容1—isAdv   0—disAdv  若返回中有isAdv 则显示广告标志，否则隐藏
        boolean adv = item.getIsAdv().equals("1");
        if (adv) {
            holder.advTv.setVisibility(View.VISIBLE);
        } else {
            holder.advTv.setVisibility(View.GONE);
        }

        // Without an image the loader still gets an empty URL, so a recycled view drops the
        // previous item's picture and shows the placeholder. imgPri is hidden here even for a
        // private item.
        if (production.getImg() != null) {
            // Private items get a blurred picture and a visible private marker until the password
            // check has passed.
            if (item.isProPrivate()) {
                holder.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(item.getImg().getOrigin(), holder.image);
            } else {
                holder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), holder.image, R.drawable.base_ic_load_img_pro);
                ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), holder.image, R.drawable.base_ic_load_img_pro, R.drawable.load_default_img);
            }
        } else {
            holder.imgPri.setVisibility(View.GONE);
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.base_ic_load_img_pro);
        }
        String name = item.getTitle();
        // A new listener replaces the previous item's one on every bind. It reads isProPrivate at
        // tap time, so an item unlocked through the dialog goes straight to the detail route.
        holder.proRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isProPrivate()) {
                    showVerifyPsdDialog(item);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }

            }
        });
        holder.productName.setText(name);

        // A blank price, or one already equal to the fixed label, is written back into the item as
        // that label, so the change stays in the list, and the unit view is hidden. Example: price
        // "" becomes the label with unit GONE, while "12.5" keeps unit visible.
        if ("面议".equals(item.getPrice()) || CommonUtils.isBlank(item.getPrice())) {
            item.setPrice("面议");
            holder.unit.setVisibility(View.GONE);
        } else {
            holder.unit.setVisibility(View.VISIBLE);
        }

        holder.price.setText(item.getPrice());

        String unity = item.getUnit();
        // Builds "/" plus the unit, so unit "m" shows "/m". A null or empty unit sets empty text,
        // so a recycled row does not keep the old suffix.
        if (unity != null && !unity.isEmpty()) {
            holder.unit_yuan.setText(String.format("%s%s", "/", unity));
        } else {
            holder.unit_yuan.setText(String.format("%s%s", "", ""));
        }

        if ("1".equals(item.getIsGoodFabric())) {//是否优等品(1-是，0-否)
            holder.goodFabricIv.setVisibility(View.VISIBLE);
        } else {
            holder.goodFabricIv.setVisibility(View.GONE);
        }

        holder.ivVideo.setVisibility(item.hasVideo() ? View.VISIBLE : View.GONE);
    }

    /**
     * A null info does nothing. The callback never reads its Boolean argument: whenever it runs,
     * it opens the detail route for this id, sets the private flag to "0" and redraws all rows.
     */
    private void showVerifyPsdDialog(final ProductInfo info) {
        if (info == null) {
            return;
        }

        ProVerifyPsdDialog proVerifyPsdDialog = new ProVerifyPsdDialog(mContext, info.getCompanyName(), info.getCompanyId(),
                new DataResponseListener<Boolean>() {
                    @Override
                    public void response(Boolean bo) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", info.getId());
                        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();

                        // 允许查看, 并更新本地列表数据
                        info.setIsPrivate("0");
                        // Rebinds every row, because the unlocked item's position is not kept
                        // here.
                        notifyDataSetChanged();
                    }
                }).builder();

        proVerifyPsdDialog.show();
    }

    @Override
    public int getItemCount() {
        // Must match the list that onBindViewHolder indexes by position.
        return mProductList.size();
    }
}
