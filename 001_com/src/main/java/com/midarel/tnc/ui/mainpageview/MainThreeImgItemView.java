/*
 * Fills a three-image home-page module from a list of DiyAdv entries. initNoDataUI paints the
 * three image views grey as placeholders, and removeNoDataUI clears those backgrounds.
 * initViewData loads each entry's image and wires a click on each view to its index. startActivity
 * then turns a click into an analytics event and navigation to that entry's link. All of these
 * work on the binding inflated in the constructor, and initViewData and startActivity read the
 * data list, which must already hold at least three entries.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.elvilix.databinding.ItemModuleThreeImgBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.main.DiyAdv;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainThreeImgItemView extends BaseMainView<List<DiyAdv>, ItemModuleThreeImgBinding> {

    public MainThreeImgItemView(RxAppCompatActivity activity) {
        super(activity);
        binding = ItemModuleThreeImgBinding.inflate(LayoutInflater.from(activity));
    }
    @Override
    protected Class<List<DiyAdv>> getDataClazz() {
        return null;
    }

    @Override
    public void initNoDataUI() {
        binding.img1.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.img2.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.img3.setBackgroundColor(Color.parseColor("#eeeeee"));
    }

    @Override
    public void removeNoDataUI() {
        binding.img1.setBackgroundResource(0);
        binding.img2.setBackgroundResource(0);
        binding.img3.setBackgroundResource(0);
    }

    @Override
    protected void initViewData() {
        // Indexes 0 to 2 are read directly, so a list shorter than three throws
        // IndexOutOfBoundsException here.
        ImageLoaderHelper.displayImage(context,data.get(0).getImgUrl(),binding.img1);
        ImageLoaderHelper.displayImage(context,data.get(1).getImgUrl(),binding.img2);
        ImageLoaderHelper.displayImage(context,data.get(2).getImgUrl(),binding.img3);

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
        binding.img3.setOnClickListener(new OnMultiClickListener(500){
            @Override
            public void onMultiClick(View v) {
                startActivity(2);
            }
        });
    }
    /**
     * Position is the 0-based image index, but the event reports it 1-based, so a tap on img3
     * (position 2) sends "专题广告3" with type "threeImg". The link at that same index is then handed
     * to BaseActivityIntentUtil under the "url" key.
     */
    private void startActivity(int position){
        Map<String, String> analyticsValue = new HashMap<String, String>();
        analyticsValue.put("featured_ads_type","threeImg");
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
