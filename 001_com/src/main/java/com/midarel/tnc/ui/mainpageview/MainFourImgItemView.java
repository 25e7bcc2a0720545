/*
 * Fills four fixed image slots from the first four DiyAdv entries of a list. While there is no
 * data, initNoDataUI paints every slot grey, and removeNoDataUI strips that background again.
 * initViewData loads each image and gives each slot a click listener that passes its zero-based
 * index to startActivity. startActivity logs an ad-click event and then hands that entry's link to
 * the URL router.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.elvilix.databinding.ItemModuleFourImgBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.main.DiyAdv;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;

public class MainFourImgItemView extends BaseMainView<List<DiyAdv>, ItemModuleFourImgBinding> {


    public MainFourImgItemView(RxAppCompatActivity activity) {
        super(activity);
        binding = ItemModuleFourImgBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected Class<List<DiyAdv>> getDataClazz() {
        return null;
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected int getNoDataLayout() {
        return 0;
    }

    @Override
    public void initNoDataUI() {
        // A flat #eeeeee background stands in for each image until data arrives.
        binding.img1.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.img2.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.img3.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.img4.setBackgroundColor(Color.parseColor("#eeeeee"));
    }

    @Override
    public void removeNoDataUI() {
        // A resource id of 0 removes the background that initNoDataUI set.
        binding.img1.setBackgroundResource(0);
        binding.img2.setBackgroundResource(0);
        binding.img3.setBackgroundResource(0);
        binding.img4.setBackgroundResource(0);
    }

    @Override
    protected void initViewData() {
        // The list must hold at least four entries, because a shorter one throws
        // IndexOutOfBoundsException. Entries past index 3 are ignored.
        ImageLoaderHelper.displayImage(context,data.get(0).getImgUrl(),binding.img1);
        ImageLoaderHelper.displayImage(context,data.get(1).getImgUrl(), binding.img2);
        ImageLoaderHelper.displayImage(context,data.get(2).getImgUrl(), binding.img3);
        ImageLoaderHelper.displayImage(context,data.get(3).getImgUrl(), binding.img4);

        // Each slot reports its own zero-based index: img1 → 0 through img4 → 3.
        binding.img1.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                startActivity(0);

            }
        });

        binding.img2.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                startActivity(1);

            }
        });

        binding.img3.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                startActivity(2);
            }
        });

        binding.img4.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                startActivity(3);
            }
        });


    }

    /**
     * This method does not start an activity itself. It logs "hp_ads_click" with type "fourImg"
     * and a 1-based position (index 3 → "专题广告4"). It then puts the entry's link under "url" and
     * passes it to parseUrl.
     */
    private void startActivity(int position) {

        HashMap<String, String> params = new HashMap<>();
        params.put("featured_ads_type","fourImg");
        params.put("featured_ads_position","专题广告"+(position+1));
        UMTracker.sendEvent(context,"hp_ads_click",params);
        Bundle bundle = new Bundle();
        bundle.putString("url", data.get(position).getLink());
        BaseActivityIntentUtil.parseUrl(context, bundle);
    }
}
