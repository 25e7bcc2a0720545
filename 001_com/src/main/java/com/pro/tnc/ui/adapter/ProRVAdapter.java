/*
 * Binds a mixed list of ads, recommendation entries and products into one RecyclerView, picking
 * the row layout from each item's runtime class. getItemViewType maps the item class to one of
 * three type codes, onCreateViewHolder inflates the matching binding and holder, and convert casts
 * both back and fills the row. The businessCode given at construction is read by every click path:
 * it picks which of two position labels goes into tracking events and onto product items. Any item
 * that is neither an AdvertiseInfo nor a MainRecommonInfo is handled as a ProAdvertiseInfo product
 * row.
 */
package com.pro.tnc.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.ProItem;
import com.cn.elvilix.module.RecommonItem;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.main.MainRecommonInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProItemListProAdvMainBinding;
import com.midarel.pro.databinding.ProItemListProMainPageBinding;
import com.midarel.pro.databinding.ProItemListProRecommonMainBinding;
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProRVAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * The same list handed to the base adapter; getItemViewType and getItemCount read it by
     * adapter position.
     */
    private final List<Object> mItemList;
    private final Context mContext;
    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder, so the two methods
     * must stay in step when a code is added or changed.
     */
    private final int TYPE_ADV = 1;
    private final int TYPE_PRO = 2;
    private final int TYPE_RECOMMON = 3;

    /**
     * The constructor always overwrites this default; only an exact match with this string selects
     * the first tracking label, and any other value, null included, selects the second.
     */
    private String businessCode = "openapi.product.hotRd";

    public ProRVAdapter(Context context, List<Object> itemList, String businessCode) {
        super(itemList);
        mItemList = itemList;
        mContext = context;
        this.businessCode = businessCode;
    }

    /**
     * Inflates each binding without a parent view. A code other than the three known ones falls
     * back to the base adapter, but getItemViewType only ever returns these three.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADV) {
            ProItemListProAdvMainBinding binding  = ProItemListProAdvMainBinding.inflate(LayoutInflater.from(mContext));
            return new ViewHolderADV(binding);
        } else if (viewType == TYPE_PRO) {
            ProItemListProMainPageBinding binding  = ProItemListProMainPageBinding.inflate(LayoutInflater.from(mContext));
            return new ViewHolder(binding);
        } else if (TYPE_RECOMMON == viewType) {
            ProItemListProRecommonMainBinding binding  = ProItemListProRecommonMainBinding.inflate(LayoutInflater.from(mContext));
            return new ViewHolderRecommon(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Collects the click details into a string map, serializes it with fastjson and sends it as
     * one event value. The account id is read from the current login's user object.
     */
    private void addStatistics(String id) {
        Map<String, String> params = new HashMap<>();
        if ("openapi.product.hotRd".equals(businessCode)) {
            params.put("recommend_position", "首页-热门产品");
        } else {
            params.put("recommend_position", "首页-猜你喜欢");
        }
        params.put("object", "产品");
        params.put("offer_id", id);
        params.put("userId", LoginManager.getInstance().getUser().getAccountId());
        UMTracker.sendEvent(mContext, "hp_recommend_offer_click", "hp_recommend_offer_info", JSONObject.toJSONString(params));
    }

    /**
     * Checks the item class in the same order as getItemViewType, so each cast of baseHolder
     * matches the holder that onCreateViewHolder built for that position.
     */
    @Override
    protected void convert(BaseViewHolder baseHolder, final Object item) {
        if (item instanceof AdvertiseInfo) {
            ViewHolderADV holder = (ViewHolderADV) baseHolder;
            // A new listener is set on every bind and replaces the one left from the row's
            // previous item, so a recycled row opens the ad it now shows.
            holder.advImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("openapi.product.hotRd".equals(businessCode)) {
                        UMTracker.sendEvent(mContext, "hp_ads_click", "products_recommend_ads_position", "首页-热门产品");
                    } else {
                        UMTracker.sendEvent(mContext, "hp_ads_click", "products_recommend_ads_position", "首页-猜你喜欢");
                    }
                    AdvertiseUtil.jumpToAdvertiseLink(mContext, (AdvertiseInfo) item);
                }
            });
            // The image is loaded after the listener is attached; the return keeps ad items out of
            // the product branch below.
            AdvertiseInfo info = (AdvertiseInfo) item;
            ImageLoaderHelper.displayImage(mContext, info.getImg(), holder.advImg);
            return;
        } else if (item instanceof MainRecommonInfo) {
            // Recommendation rows are filled entirely by RecommonItem, with a fixed source tag
            // passed in.
            RecommonItem.initData(mContext, (ViewHolderRecommon) baseHolder, (MainRecommonInfo) item, "tncapp_index_hot");
            return;
        }


        // Every item that is not an ad or a recommendation reaches these casts, so the list may
        // hold only the three handled classes, or a ClassCastException is thrown here.
        ViewHolder holder = (ViewHolder) baseHolder;
        final ProAdvertiseInfo info = (ProAdvertiseInfo) item;
        // The label is written onto the list item itself before ProItem.initData reads it, and it
        // is written again on each bind.
        if ("openapi.product.hotRd".equals(businessCode)) {
            info.setStatistics("首页-热门产品");
        } else {
            info.setStatistics("首页-猜你喜欢");
        }
        ProItem.initData(mContext, holder, info);

        // Tracks the click with the item's id, then opens the product detail route with that id
        // under the key "id"; info is final so each listener keeps its own row's item.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                addStatistics(info.getId());
                bundle.putString("id", info.getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });
    }

    /**
     * Counts exactly the backing list, so adapter positions index mItemList directly, which
     * getItemViewType relies on.
     */
    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Delegates to the base class without change.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    /**
     * Classification is by runtime class, ads checked first. Example: a list of [AdvertiseInfo,
     * ProAdvertiseInfo, MainRecommonInfo] gives types 1, 2 and 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (mItemList.get(position) instanceof AdvertiseInfo) {
            return TYPE_ADV;
        } else if (mItemList.get(position) instanceof MainRecommonInfo) {
            return TYPE_RECOMMON;
        }
        return TYPE_PRO;
    }

    /**
     * Hands the product row's bound views to ProItem. Four getters (getIvImgFav, getIvImgPri,
     * getTvNum, getVAdv) return null, so ProItem receives no view for those slots from this row.
     */
    static class ViewHolder extends BaseViewHolder implements ProItem.IGetProItemView {

        ProItemListProMainPageBinding binding;

        public ViewHolder(ProItemListProMainPageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public ImageView getIvImg() {
            return binding.imgPro;
        }

        @Override
        public View getIvImgFav() {
            return null;
        }


        @Override
        public TextView getTvName() {
            return binding.tvTitle;
        }

        @Override
        public TextView getTvPrice() {
            return binding.tvPrice;
        }

        @Override
        public TextView getTvCompanyName() {
            return binding.tvCompanyName;
        }



        @Override
        public View getVLive() {
            return binding.llLive;
        }

        @Override
        public TextView getTvSku() {
            return binding.tvSku;
        }

        @Override
        public View getIvVideo() {
            return binding.ivVideo;
        }

        @Override
        public View getIvImgPri() {
            return null;
        }

        @Override
        public View getVImgGoodFlag() {
            return binding.imgGoodFlag;
        }

        @Override
        public TextView getTvNum() {
            return null;
        }

        @Override
        public View getVAdv() {
            return null;
        }

        @Override
        public View getIvSupportSample() {
            return binding.ivSupportSample;
        }
    }


    /**
     * Holds the ad row; the image view is looked up by id inside the binding root instead of being
     * read from a binding field.
     */
    static class ViewHolderADV extends BaseViewHolder {

        ProItemListProAdvMainBinding binding;
        ImageView advImg;

        public ViewHolderADV(ProItemListProAdvMainBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            advImg = binding.getRoot().findViewById(R.id.iv_adv);
        }
    }

    /**
     * Hands the recommendation row's views to RecommonItem.initData; each getter returns a field
     * of the same binding.
     */
    static class ViewHolderRecommon extends BaseViewHolder implements RecommonItem.IGetRecommonItemView {
        ProItemListProRecommonMainBinding binding;

        public ViewHolderRecommon(ProItemListProRecommonMainBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public ImageView getIv() {
            return binding.iv;
        }

        @Override
        public TextView getTvTitle() {
            return binding.tvTitle;
        }

        @Override
        public View getRoot() {
            return binding.getRoot();
        }

        @Override
        public TextView getTvTime() {
            return binding.tvTime;
        }

        @Override
        public TextView getTvExposure() {
            return binding.tvExposure;
        }

        @Override
        public TextView getTvPraise() {
            return binding.tvPraise;
        }

        @Override
        public ImageView getIvPraise() {
            return binding.ivPraise;
        }

        @Override
        public TextView getTvKeys() {
            return binding.tvKeys;
        }

        @Override
        public ImageView getIvProFlag() {
            return binding.ivProFlag;
        }
    }
}
