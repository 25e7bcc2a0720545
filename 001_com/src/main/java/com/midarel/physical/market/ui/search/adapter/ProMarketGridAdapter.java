/*
 * Binds a list of ProductInfo to grid cells that show an image, title, price with unit, market
 * name, a flag icon and a favourite icon. getView looks up the cell's views into a ViewHolder,
 * then rebinds every field and the favourite listener for the current position. Tapping the
 * favourite icon calls ProductManager to add or remove the favourite for the logged-in account. On
 * success it shows a toast, posts a FavProductEvent, updates the icon, sets the model's follow
 * flag and sends a tracking event.
 */
package com.midarel.physical.market.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.physical.market.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProMarketGridAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount and getView read the caller's list directly.
     */
    private final ArrayList<ProductInfo> mProductionList;
    private final Context mContext;

    public ProMarketGridAdapter(Context context, ArrayList<ProductInfo> prodList) {
        this.mProductionList = prodList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the layout's root params apply
            // inside the grid.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_grid_pro, parent, false);
        }
        Object tag = convertView.getTag();
        // Falls back to a fresh holder with new findViewById lookups when the cell carries no
        // ViewHolder tag.
        ViewHolder holder = tag == null ? null : (ViewHolder) tag;

        if (holder == null) {
            holder = new ViewHolder();
            holder.proImg = (ImageView) convertView.findViewById(R.id.img_pro);
            holder.favImg = (ImageView) convertView.findViewById(R.id.img_pro_fav);
            holder.proNameTv = (TextView) convertView.findViewById(R.id.tv_pro_name);
            holder.priceTv = (TextView) convertView.findViewById(R.id.tv_price);
            holder.unitTv = (TextView) convertView.findViewById(R.id.tv_unit);
            holder.marketNameTv = (TextView) convertView.findViewById(R.id.tv_market_name);
            holder.goodFlagImg = convertView.findViewById(R.id.img_good_flag);
        }

        final ProductInfo production = mProductionList.get(position);
        // With an image, displayImage is called without a placeholder. Without one, it gets an
        // empty URL and the product placeholder drawable.
        if (production.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext, production.getImg().getOrigin(), holder.proImg);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.proImg, R.drawable.base_ic_load_img_pro);
        }

        String proName = production.getTitle();
        holder.proNameTv.setText(proName);
        // The literal 面议 or a blank price is shown as it is, with no ¥ and the unit hidden. Any
        // other price, for example "12.5", shows as "¥12.5" with the unit view visible.
        if ("面议".equals(production.getPrice()) || CommonUtils.isBlank(production.getPrice())) {
            holder.unitTv.setVisibility(View.GONE);
            holder.priceTv.setText(production.getPrice());
        } else {
            holder.unitTv.setVisibility(View.VISIBLE);
            holder.priceTv.setText("¥" + production.getPrice());
        }
        String unit = production.getUnit();
        // The unit text is set in both branches, even when the unit view is hidden. A unit "m"
        // gives "元/m", and an empty or null unit gives "".
        if (unit == null || unit.isEmpty()) {
            holder.unitTv.setText("");
        } else {
            holder.unitTv.setText("元/" + unit);
        }
        // Only "0" picks the empty icon; any other value, null included, shows the filled one.
        if ("0".equals(production.getFollow())) {
            holder.favImg.setImageResource(R.drawable.ic_fav_no);
        } else {
            holder.favImg.setImageResource(R.drawable.ic_fav);
        }
        holder.goodFlagImg.setVisibility(production.isGoodFabric() ? View.VISIBLE : View.GONE);
        // Tagging the icon with this product lets the async callbacks below compare the view's
        // current tag with the product they were started for.
        holder.favImg.setTag(production);
        holder.favImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The branch is chosen at tap time by comparing the follow flag with "1". The flag
                // reflects any earlier successful tap, because those callbacks update the model.
                if ("1".equals(production.getFollow())) {
                    //取消收藏
                    ProductManager.getInstance().disFavProduct(mContext, LoginManager.getInstance().getUser().getAccountId(), production.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            ToastUtil.showToast(mContext, "取消收藏成功");
                            EventBus.getDefault().post(new FavProductEvent(false, production));
                            if (v.getTag() == production) {
                                ((ImageView) v).setImageResource(R.drawable.ic_fav_no);
                            }
                            // On success, the model's follow field is changed, and the icon too if
                            // the tapped view still shows this product. On failure both are left as they were.
                            production.setFollow("0");
                            UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", production.getMarketName() + "具体产品列表页");
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast(mContext, "取消收藏失败");
                        }

                        @Override
                        public void onError() { }
                    }, false);
                } else {
                    //收藏
                    ProductManager.getInstance().favProduct(mContext, LoginManager.getInstance().getUser().getAccountId(), production.getId(), production.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            ToastUtil.showToast(mContext, "收藏成功");
                            EventBus.getDefault().post(new FavProductEvent(true, production));
                            if (v.getTag() == production) {
                                ((ImageView) v).setImageResource(R.drawable.ic_fav);
                            }
                            production.setFollow("1");
                            UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", production.getMarketName() + "具体产品列表页");
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast(mContext, "收藏失败");
                        }

                        @Override
                        public void onError() { }
                    }, false);
                }
            }
        });
        holder.marketNameTv.setText(production.getMarketName());
        return convertView;
    }

    /**
     * Holds one cell's view lookups for use during a single bind.
     */
    static class ViewHolder {
        ImageView proImg;
        ImageView favImg;
        TextView unitTv;
        TextView proNameTv;
        TextView priceTv;
        TextView marketNameTv;
        ImageView goodFlagImg;
    }
}
