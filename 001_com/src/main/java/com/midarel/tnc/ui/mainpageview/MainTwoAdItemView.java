/*
 * Shows two auto-playing ad carousels for one home-page module, each fed from its own list inside
 * a MainTwoAdItemViewData. When no fresh data is shown, initNoDataUI looks up a cached JSON string
 * in shared preferences under a key built from a fixed prefix plus the module id. A found string
 * is parsed and rendered through setNormalData and initDataUI; otherwise both carousels get grey
 * backgrounds. initViewData builds each carousel's adapter once and afterwards only swaps its URL
 * list, so the banner setup runs a single time per view.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONArray;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemModuleTwoAdBinding;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.tnc.ui.bbs.adapter.AdvCarouselBannerTwoAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class MainTwoAdItemView extends BaseMainView<MainTwoAdItemView.MainTwoAdItemViewData, ItemModuleTwoAdBinding> {
    /**
     * The full cache key is this prefix followed by moduleId, so each module instance reads its
     * own entry; for example, module id "7" reads "main_page_module_data_two_ad_7".
     */
    public static final String PREFIX_MAIN_TWO_AD_DATA_CACHE_KEY="main_page_module_data_two_ad_";
    /**
     * Both stay null until the first initViewData call; once they are set, the banners already
     * have their drawables, adapter and autoplay in place.
     */
    AdvCarouselBannerTwoAdapter adapter1, adapter2;
    private Drawable selectDrawable;
    private Drawable unSelectDrawable;
    private String moduleId;
    public MainTwoAdItemView(RxAppCompatActivity activity,String moduleId) {
        super(activity);
        binding = ItemModuleTwoAdBinding.inflate(LayoutInflater.from(activity));
        selectDrawable = activity.getDrawable(R.drawable.main_ic_banner_select);
        unSelectDrawable = activity.getDrawable(R.drawable.main_ic_banner_unselect);
        this.moduleId = moduleId;
    }

    public String getModuleId() {
        return moduleId;
    }

    @Override
    protected Class<MainTwoAdItemView.MainTwoAdItemViewData> getDataClazz() {
        return null;
    }

    @Override
    public void initNoDataUI() {
        // The empty default means a missing key and a stored empty string are both treated as no
        // cache.
        String cacheData = SharedPrefsUtil.getValue(context, PREFIX_MAIN_TWO_AD_DATA_CACHE_KEY + moduleId, "");
        if(StringUtil.isEmpty(cacheData)) {
            binding.blAdv4.setBackgroundColor(Color.parseColor("#eeeeee"));
            binding.blAdv5.setBackgroundColor(Color.parseColor("#eeeeee"));
        }else {
            setNormalData(new MainTwoAdItemViewData(cacheData));
            initDataUI();
        }
    }

    @Override
    public void removeNoDataUI() {
        binding.blAdv4.setBackgroundResource(0);
        binding.blAdv5.setBackgroundResource(0);
    }

    @Override
    protected void initViewData() {
        // Both branches end in notifyDataSetChanged, so a refresh with new lists redraws through
        // the existing adapter instead of rebinding the banner.
        if (adapter1 == null) {
            adapter1 = new AdvCarouselBannerTwoAdapter(context, data.getAdvList1());
            adapter1.setStatisticsValue("二图区","专题广告1");
            binding.blAdv4.setmSelectedDrawable(selectDrawable);
            binding.blAdv4.setmUnselectedDrawable(unSelectDrawable);
            binding.blAdv4.setAdapter(adapter1);
            binding.blAdv4.setAutoPlaying(true);
        } else {
            adapter1.setUrlList(data.getAdvList1());
        }
        adapter1.notifyDataSetChanged();
        if (adapter2 == null) {
            adapter2 = new AdvCarouselBannerTwoAdapter(context, data.getAdvList2());
            adapter2.setStatisticsValue("二图区","专题广告2");
            binding.blAdv5.setmSelectedDrawable(selectDrawable);
            binding.blAdv5.setmUnselectedDrawable(unSelectDrawable);
            binding.blAdv5.setAdapter(adapter2);
            binding.blAdv5.setAutoPlaying(true);
        } else {
            adapter2.setUrlList(data.getAdvList2());
        }
        adapter2.notifyDataSetChanged();
    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected int getNoDataLayout() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    public BannerLayout getBannerlayout1(){
        return binding.blAdv4;
    }

    public BannerLayout getBannerlayout2(){
        return binding.blAdv5;
    }

    /**
     * Holds the two ad lists parsed from one JSON string whose top level is an array: element 0
     * becomes advList1 and element 1 becomes advList2, each as AdvertiseInfo objects.
     */
    public static class MainTwoAdItemViewData{
        ArrayList<AdvertiseInfo> advList1;
        ArrayList<AdvertiseInfo> advList2;

        public MainTwoAdItemViewData(String data) {
            // The string must be a JSON array with inner arrays at indexes 0 and 1; each inner
            // array is turned back into text with toString and parsed again into a typed list.
            JSONArray array = JSONArray.parseArray(data);
            advList1 = (ArrayList<AdvertiseInfo>) JSONArray.parseArray(array.getJSONArray(0).toString(), AdvertiseInfo.class);
            advList2 = (ArrayList<AdvertiseInfo>) JSONArray.parseArray(array.getJSONArray(1).toString(), AdvertiseInfo.class);
        }

        public ArrayList<AdvertiseInfo> getAdvList1() {
            return advList1;
        }

        public void setAdvList1(ArrayList<AdvertiseInfo> advList1) {
            this.advList1 = advList1;
        }

        public ArrayList<AdvertiseInfo> getAdvList2() {
            return advList2;
        }

        public void setAdvList2(ArrayList<AdvertiseInfo> advList2) {
            this.advList2 = advList2;
        }
    }
}
