/*
 * The two-image version of the DIY ad module, working the same way as the three-image one. The
 * binding is inflated in the constructor, the layout ids are 0 and the data class is null. Grey
 * placeholders show when there is no data, and initViewData loads both images and wires each to
 * its entry's link.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cn.elvilix.databinding.ItemModuleDiyTwoAdBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.main.DiyAdv;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

public class MainDiyTwoAdItemView extends BaseMainView<List<DiyAdv>, ItemModuleDiyTwoAdBinding> {
    public MainDiyTwoAdItemView(RxAppCompatActivity context) {
        super(context);
        // Inflated without a parent, before any data is set.
        binding = ItemModuleDiyTwoAdBinding.inflate(LayoutInflater.from(context));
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
     * Grey fills both slots while there is no data.
     */
    @Override
    public void initNoDataUI() {
        binding.blAdv4.setBackgroundColor(Color.parseColor("#eeeeee"));
        binding.blAdv5.setBackgroundColor(Color.parseColor("#eeeeee"));

    }

    @Override
    public void removeNoDataUI() {
        // Resource 0 removes the placeholder background.
        binding.blAdv4.setBackgroundResource(0);
        binding.blAdv5.setBackgroundResource(0);

    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    /**
     * Uses indexes 0 and 1, so data needs at least two entries, or get() throws.
     */
    @Override
    protected void initViewData() {
        ImageLoaderHelper.displayImage(context, data.get(0).getImgUrl(), binding.blAdv4);
        ImageLoaderHelper.displayImage(context, data.get(1).getImgUrl(), binding.blAdv5);
        // Each listener builds its own bundle with the link under "url" and lets parseUrl pick the
        // target.
        binding.blAdv4.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.get(0).getLink());
                BaseActivityIntentUtil.parseUrl(context, bundle);
            }
        });
        binding.blAdv5.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.get(1).getLink());
                BaseActivityIntentUtil.parseUrl(context, bundle);
            }
        });
    }
}
