/*
 * A module of three ad images driven by a list of DiyAdv. It inflates its binding in the
 * constructor rather than using layout ids, so getLayout and getNoDataLayout return 0 and
 * getDataClazz returns null. With no data the three slots are filled grey; removeNoDataUI clears
 * those backgrounds; initViewData loads each image and makes each slot open its entry's link.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.elvilix.databinding.ItemModuleDiyThreeAdBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.main.DiyAdv;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

public class MainDiyThreeAdItemView extends BaseMainView<List<DiyAdv>, ItemModuleDiyThreeAdBinding> {
    public MainDiyThreeAdItemView(RxAppCompatActivity context) {
        super(context);
        // Inflated without a parent, so the view is ready before any data arrives.
        binding = ItemModuleDiyThreeAdBinding.inflate(LayoutInflater.from(context));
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
    protected Class<List<DiyAdv>> getDataClazz() {
        return null;
    }

    /**
     * A flat grey stands in for each image until data arrives.
     */
    @Override
    public void initNoDataUI() {
        binding.blAdv1.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.blAdv2.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.blAdv3.setBackgroundColor(Color.parseColor("#eeeeee"));

    }

    @Override
    public void removeNoDataUI() {
        // Resource 0 removes the background, taking away the grey fill.
        binding.blAdv1.setBackgroundResource(0);
        binding.blAdv2.setBackgroundResource(0);
        binding.blAdv3.setBackgroundResource(0);

    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    /**
     * Reads indexes 0 to 2, so data must hold at least three entries, or get() throws
     * IndexOutOfBoundsException.
     */
    @Override
    protected void initViewData() {
        ImageLoaderHelper.displayImage(context, data.get(0).getImgUrl(), binding.blAdv1);
        ImageLoaderHelper.displayImage(context, data.get(1).getImgUrl(), binding.blAdv2);
        ImageLoaderHelper.displayImage(context, data.get(2).getImgUrl(), binding.blAdv3);
        // Slot n opens the link of entry n; the three listeners differ only in that index.
        binding.blAdv1.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                startActivity(0);
            }
        });
        binding.blAdv2.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                startActivity(1);
            }
        });
        binding.blAdv3.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                startActivity(2);
            }
        });
    }


    /**
     * Puts the entry's link under the "url" key and passes the bundle to parseUrl to decide where
     * to go.
     */
    private void startActivity(int i) {
        Bundle bundle = new Bundle();
        bundle.putString("url", data.get(i).getLink());
        BaseActivityIntentUtil.parseUrl(context, bundle);
    }

}
