/*
 * Shows products as cards in a RecyclerView, each with an image, title, price or no-price text,
 * unit, favourite heart and good-fabric flag. onCreateViewHolder inflates the card, and the
 * ViewHolder caches its child views. onBindViewHolder fills them from the ProductInfo at that
 * position and attaches two click listeners. Tapping the card opens the product detail route with
 * the product id. Tapping the heart asks ProductManager to add or remove the favourite; on success
 * it sets the item's collection field to "1" or "0" and redraws the list, so the heart's selected
 * state follows.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;

import java.util.List;

/**
 * 商品 RecyclerView Adapter
 */
public class ProRecRVAdapter extends RecyclerView.Adapter<ProRecRVAdapter.ViewHolder> {

    /**
     * The list is held by reference, so whoever changes it must notify the adapter afterwards.
     */
    private final List<ProductInfo> mProductList;
    private final Context mContext;

    /**
     * Looks up each child view once when the card is created, so binding never searches the view
     * tree again.
     */
    static class  ViewHolder extends RecyclerView.ViewHolder {
        //item 根布局
        RelativeLayout proRl;
        //商品图片
        ImageView proImg;
        //商品名称
        TextView proNameTv;
        //货币单位
        TextView proCurrencyTv;
        //商品价格显示
        TextView proPriceTv;
        //无价格时显示的文字
        TextView proNoPriceTv;
        //价格单位
        TextView proUnitTv;
        //关注
        ImageView favImg;
        //优选布料
        ImageView goodFlagImg;

        public ViewHolder(@NonNull View view) {
            super(view);
            proRl = view.findViewById(R.id.rl_pro_main);
            proImg = view.findViewById(R.id.img_pro);
            proNameTv = view.findViewById(R.id.tv_title);
            proCurrencyTv = view.findViewById(R.id.tv_currency_unit);
            proPriceTv = view.findViewById(R.id.tv_price);
            proNoPriceTv = view.findViewById(R.id.tv_no_price);
            proUnitTv = view.findViewById(R.id.tv_unit);
            favImg = view.findViewById(R.id.img_fav);
            goodFlagImg = view.findViewById(R.id.img_good_flag);
        }
    }

    public ProRecRVAdapter(Context context, List<ProductInfo> productList) {
        mProductList = productList;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pro_item_list_pro_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ProductInfo info = mProductList.get(position);

        //商品图片展示
        if (null != info.getImg()) {
            // The image loads only when the product has one, using its origin URL.
            ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(), holder.proImg);
        }
        //商品标题展示
        holder.proNameTv.setText(info.getTitle());
        //判断是否显示价格
        if ("面议".equals(info.getPrice())) {
            //协商价格
            holder.proCurrencyTv.setVisibility(View.GONE);
            // When the price text equals the negotiated-price marker, only the no-price text stays
            // visible. Each branch sets all four visibilities because holders are recycled between
            // products.
            holder.proPriceTv.setVisibility(View.GONE);
            holder.proNoPriceTv.setVisibility(View.VISIBLE);
            holder.proUnitTv.setVisibility(View.GONE);
        } else {
            //商品价格展示
            holder.proPriceTv.setText(info.getPrice());
            // A real price shows the currency, price and unit views and hides the no-price text.
            holder.proPriceTv.setVisibility(View.VISIBLE);
            holder.proCurrencyTv.setVisibility(View.VISIBLE);
            holder.proNoPriceTv.setVisibility(View.GONE);
            holder.proUnitTv.setVisibility(View.VISIBLE);
            //设置商品展示单位
            if (info.getUnit() != null && !info.getUnit().isEmpty()) {
                // For a unit "m" the unit text becomes "元/m". A null or empty unit leaves the unit
                // view visible with empty text.
                holder.proUnitTv.setText(String.format("%s%s", "元/", info.getUnit()));
            } else {
                holder.proUnitTv.setText(String.format("%s%s", "", ""));
            }
        }

        //设置点击事件--前往商品详情
        holder.proRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // info is captured at bind time, and the detail route receives that product's id
                // under the key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getId());
                ARouterHelper.build("/activity_product/detail")
                        .with(bundle)
                        .navigation();
            }
        });

        //关注
        holder.favImg.setSelected("1".equals(info.getCollection()));
        //优选布料
        holder.goodFlagImg.setVisibility(info.isGoodFabric() ? View.VISIBLE : View.GONE);
        //点击关注事件
        holder.favImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heart's selected state, set during binding from collection equal to "1",
                // decides whether this tap removes or adds the favourite.
                if (holder.favImg.isSelected()) {
                    ProductManager.getInstance().disFavProduct(mContext, "", info.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean b) {
                            // Only the success callback changes the model. On failure a toast is
                            // shown and the heart stays as it was.
                            info.setCollection("0");
                            // notifyDataSetChanged rebinds every visible card, which reapplies the
                            // heart state from the new collection value.
                            notifyDataSetChanged();
                            ToastUtil.showToast("取消关注成功~");
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast("取消关注失败~");
                        }

                        @Override
                        public void onError() {

                        }
                    }, false);
                } else {
                    ProductManager.getInstance().favProduct(mContext, "", info.getId(), info.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean b) {
                            // After a successful add, collection becomes "1", so the next bind
                            // shows the heart as selected and the next tap removes the favourite.
                            info.setCollection("1");
                            notifyDataSetChanged();
                            ToastUtil.showToast("关注成功~");
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast("关注失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    }, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

}
