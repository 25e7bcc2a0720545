/*
 * Fills three separate ad carousels from a MainThreeAdItemViewData parsed out of a JSON array.
 * Before live data arrives, initNoDataUI reads a cache entry keyed by the fixed prefix plus
 * moduleId. With no entry it paints grey placeholders that removeNoDataUI clears later; with one
 * it parses the entry and passes it through setNormalData and initDataUI. initViewData builds each
 * carousel's adapter and indicator once and afterwards only swaps the lists. The getters give
 * other code direct access to the three banner layouts.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONArray;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemModuleThreeAdBinding;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.tnc.ui.bbs.adapter.AdvCarouselBannerAdapter;
import com.midarel.tnc.ui.bbs.adapter.AdvCarouselBannerTwoAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * 三图区: three carousel banners, blAdv1 (the large one), blAdv2 and blAdv3. Data can be rendered
 * from a per-module cached JSON string before fresh data arrives.
 */
public class MainThreeAdItemView extends BaseMainView<MainThreeAdItemView.MainThreeAdItemViewData, ItemModuleThreeAdBinding> {
    /**
     * Joined with moduleId so each three-ad module has its own entry; moduleId "12", for example,
     * reads the key "main_page_module_data_three_ad_12".
     */
    public static final String PREFIX_MAIN_THREE_AD_DATA_CACHE_KEY = "main_page_module_data_three_ad_";
    /**
     * These stay null until the first initViewData call, and each null check there decides between
     * building an adapter and updating its list.
     */
    AdvCarouselBannerAdapter adapter1;
    AdvCarouselBannerTwoAdapter adapter2, adapter3;
    /**
     * Both drawables are loaded once in the constructor and shared by the indicators of all three
     * carousels.
     */
    private Drawable selectDrawable;
    private Drawable unSelectDrawable;
    private String moduleId;

    public MainThreeAdItemView(RxAppCompatActivity activity, String moduleId) {
        super(activity);
        binding = ItemModuleThreeAdBinding.inflate(LayoutInflater.from(activity));
        selectDrawable = activity.getDrawable(R.drawable.main_ic_banner_select);
        unSelectDrawable = activity.getDrawable(R.drawable.main_ic_banner_unselect);
        this.moduleId = moduleId;
    }

    public String getModuleId() {
        return moduleId;
    }

    @Override
    protected Class<MainThreeAdItemViewData> getDataClazz() {
        return null;
    }

    @Override
    public void initNoDataUI() {
        // Nothing cached gives grey placeholders; a cached payload is rendered at once.
        String cacheData = SharedPrefsUtil.getValue(context, PREFIX_MAIN_THREE_AD_DATA_CACHE_KEY + moduleId, "");
        // The empty default means a missing key takes the placeholder branch, the same as an empty
        // stored value.
        if (StringUtil.isEmpty(cacheData)) {
            binding.blAdv1.setBackgroundColor(Color.parseColor("#eeeeee"));
            binding.blAdv2.setBackgroundColor(Color.parseColor("#eeeeee"));
            binding.blAdv3.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else {
            setNormalData(new MainThreeAdItemViewData(cacheData));
            initDataUI();
        }
    }

    @Override
    public void removeNoDataUI() {
        // Resource 0 removes the grey background that initNoDataUI set.
        binding.blAdv1.setBackgroundResource(0);
        binding.blAdv2.setBackgroundResource(0);
        binding.blAdv3.setBackgroundResource(0);
    }

    @Override
    protected void initViewData() {
        // The adapters are built on the first call; later calls swap their lists.
        if (adapter1 == null) {
            // Only the second and third carousels get statistics labels below; the large carousel
            // is set up without them.
            adapter1 = new AdvCarouselBannerAdapter(context, data.getAdvList1());
            binding.blAdv1.setmSelectedDrawable(selectDrawable);
            binding.blAdv1.setmUnselectedDrawable(unSelectDrawable);
            binding.blAdv1.setAdapter(adapter1);
            binding.blAdv1.setAutoPlaying(true);
        } else {
            adapter1.setUrlList(data.getAdvList1());
        }
        // This runs on both branches, so a new adapter and an updated list are both redrawn.
        adapter1.notifyDataSetChanged();
        if (adapter2 == null) {
            adapter2 = new AdvCarouselBannerTwoAdapter(context, data.getAdvList2());
            // The two labels name the module and the slot, and they tell this carousel's events
            // apart from the third one's.
            adapter2.setStatisticsValue("三图区", "专题广告2");
            binding.blAdv2.setmSelectedDrawable(selectDrawable);
            binding.blAdv2.setmUnselectedDrawable(unSelectDrawable);
            binding.blAdv2.setAdapter(adapter2);
            binding.blAdv2.setAutoPlaying(true);
        } else {
            adapter2.setUrlList(data.getAdvList2());
        }
        adapter2.notifyDataSetChanged();
        if (adapter3 == null) {
            adapter3 = new AdvCarouselBannerTwoAdapter(context, data.getAdvList3());
            adapter3.setStatisticsValue("三图区", "专题广告3");
            binding.blAdv3.setmSelectedDrawable(selectDrawable);
            binding.blAdv3.setmUnselectedDrawable(unSelectDrawable);
            binding.blAdv3.setAdapter(adapter3);
            binding.blAdv3.setAutoPlaying(true);
        } else {
            adapter3.setUrlList(data.getAdvList3());
        }
        adapter3.notifyDataSetChanged();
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

    public BannerLayout getBannerlayout1() {
        return binding.blAdv1;
    }

    public BannerLayout getBannerlayout2() {
        return binding.blAdv2;
    }

    public BannerLayout getBannerlayout3() {
        return binding.blAdv3;
    }

    /**
     * Parsed from a JSON array of three ad lists: element 0 feeds blAdv1, 1 blAdv2 and 2 blAdv3.
     */
    public static class MainThreeAdItemViewData {
        ArrayList<AdvertiseInfo> advList1;
        ArrayList<AdvertiseInfo> advList2;
        ArrayList<AdvertiseInfo> advList3;

        /**
         * The JSON must be an array of at least three arrays, or getJSONArray fails on a missing
         * index; elements after the third are ignored.
         */
        public MainThreeAdItemViewData(String data) {
            JSONArray array = JSONArray.parseArray(data);
            // Each element is written back to text and parsed again as a typed list; the cast
            // needs the list that parseArray returns to be an ArrayList.
            advList1 = (ArrayList<AdvertiseInfo>) JSONArray.parseArray(array.getJSONArray(0).toString(), AdvertiseInfo.class);
            advList2 = (ArrayList<AdvertiseInfo>) JSONArray.parseArray(array.getJSONArray(1).toString(), AdvertiseInfo.class);
            advList3 = (ArrayList<AdvertiseInfo>) JSONArray.parseArray(array.getJSONArray(2).toString(), AdvertiseInfo.class);
        }

        public ArrayList<AdvertiseInfo> getAdvList1() {
            return advList1;
        }

        public ArrayList<AdvertiseInfo> getAdvList2() {
            return advList2;
        }

        public ArrayList<AdvertiseInfo> getAdvList3() {
            return advList3;
        }
    }
}
