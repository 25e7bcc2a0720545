/*
 * Fills a two-tile home-page module in which each MainTwoImgInfo supplies a title, an image and a
 * link. initNoDataUI greys both images and both title views as placeholders, and removeNoDataUI
 * clears those backgrounds. initViewData fills the titles and images and routes a tap on each
 * image to startActivity with its index. The data must hold at least two entries, since indexes 0
 * and 1 are read directly.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.elvilix.databinding.ItemModuleTwoImgBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.main.MainTwoImgInfo;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTwoImgItemView extends BaseMainView<List<MainTwoImgInfo>, ItemModuleTwoImgBinding> {
    public MainTwoImgItemView(RxAppCompatActivity activity) {
        super(activity);
        binding = ItemModuleTwoImgBinding.inflate(LayoutInflater.from(activity));
    }
    @Override
    protected Class<List<MainTwoImgInfo>> getDataClazz() {
        return null;
    }

    @Override
    public void initNoDataUI() {
        // The title text views are greyed too, so the whole tile reads as a placeholder until data
        // arrives.
        binding.img1.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.img2.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.tv1.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.tv2.setBackgroundColor(Color.parseColor("#eeeeee"));
    }

    @Override
    public void removeNoDataUI() {
        binding.img1.setBackgroundResource(0);
        binding.img2.setBackgroundResource(0);
        binding.tv1.setBackgroundResource(0);
        binding.tv2.setBackgroundResource(0);
    }

    @Override
    protected void initViewData() {
        // Only the images get click listeners; the title views just show text.
        binding.tv1.setText(data.get(0).getTitle());
        binding.tv2.setText(data.get(1).getTitle());

        ImageLoaderHelper.displayImage(context,data.get(0).getImgUrl(),binding.img1);
        ImageLoaderHelper.displayImage(context,data.get(1).getImgUrl(),binding.img2);

        binding.img1.setOnClickListener(new OnMultiClickListener(500){
            @Override
            public void onMultiClick(View v) {
                startActivity(0);
            }
        });
        binding.img2.setOnClickListener(new OnMultiClickListener(500){
            @Override
            public void onMultiClick(View v) {
                startActivity(1);
            }
        });
    }
    /**
     * Logs an "hp_ads_click" event with type "twoTab" and the 1-based position, so tapping img2
     * (position 1) reports "专题广告2". It then passes that entry's link under the "url" key to
     * BaseActivityIntentUtil.
     */
    private void startActivity(int position){
        Map<String, String> analyticsValue = new HashMap<String, String>();
        analyticsValue.put("featured_ads_type","twoTab");
        analyticsValue.put("featured_ads_position","专题广告" + (position+1));
        UMTracker.sendEvent(context, "hp_ads_click",analyticsValue);

        Bundle bundle = new Bundle();
        bundle.putString("url",data.get(position).getLink() );
        BaseActivityIntentUtil.parseUrl(context,bundle);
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
}
