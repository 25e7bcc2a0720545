/*
 * List adapter for the home "good fabric" products. ProItem.initData fills each row through the VH
 * view getters, and a tap logs a tracking event and opens the product detail route. The keyword
 * from setKeyword is shared by every row's tracking event.
 */
package com.midarel.tnc.ui.mainpageview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemExcellentFabricBinding;
import com.cn.elvilix.module.ProItem;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页好面料列表
 */
public class ExcellentFabricAdapter extends BaseQuickAdapter<ProAdvertiseInfo, ExcellentFabricAdapter.VH> {
    private Context context;
    /**
     * Starts as an empty string so category_keyword is always present in tracking data; setKeyword
     * never sets it back to empty.
     */
    private String keyword = "";


    public ExcellentFabricAdapter(Context context, List<ProAdvertiseInfo> list) {
        super(R.layout.item_excellent_fabric, list);
        this.context = context;
    }

    @Override
    protected void convert(final VH holder, final ProAdvertiseInfo item) {

        ProItem.initData(context, holder, item);

        //点击
        holder.itemView.setOnClickListener(new OnMultiClickListener(200) {
            @Override
            public void onMultiClick(View v) {
                // Statistics are sent before navigation; the detail route gets the same product id
                // with onRefresh set to true.
                addStatistics(item.getId());
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putBoolean("onRefresh", true);
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });


    }

    /**
     * Puts the recommend position, object type, product id, current keyword and the logged-in
     * account id into a map, serializes it with fastjson and sends it as one UMTracker event. The
     * position and object values are fixed.
     */
    private void addStatistics(String id) {
        Map<String, String> pros = new HashMap<>();
        pros.put("recommend_position", "首页-好面料");
        pros.put("object", "产品");
        pros.put("offer_id", id);
        pros.put("category_keyword", keyword);
        pros.put("userId", LoginManager.getInstance().getUser().getAccountId());
        UMTracker.sendEvent(context, "hp_recommend_offer_click", "hp_recommend_offer_info", JSONObject.toJSONString(pros));
    }


    public void setKeyword(String keyword) {
        // Null or empty keywords are ignored, so the last non-empty keyword stays in use.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
    }


    /**
     * Row holder bound to ItemExcellentFabricBinding. Only the image, name, price, good-flag and
     * video getters return views from it; every other getter returns null.
     */
    static class VH extends BaseViewHolder implements ProItem.IGetProItemView {
        ItemExcellentFabricBinding binding;

        public VH(View view) {
            super(view);
            binding = ItemExcellentFabricBinding.bind(view);
        }

        @Override
        public View getIvImgFav() {
            return null;
        }

        @Override
        public View getIvImgPri() {
            return null;
        }

        @Override
        public TextView getTvSku() {
            return null;
        }

        @Override
        public View getIvSupportSample() {
            return null;
        }

        @Override
        public ImageView getIvImg() {
            return binding.iv;
        }

        @Override
        public TextView getTvName() {
            return binding.tvName;
        }

        @Override
        public TextView getTvPrice() {
            return binding.tvPrice;
        }

        @Override
        public TextView getTvCompanyName() {
            return null;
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
        public View getVLive() {
            return null;
        }

        @Override
        public View getVImgGoodFlag() {
            return binding.ivGood;
        }


        @Override
        public View getIvVideo() {
            return binding.ivVideo;
        }
    }
}
