/*
 * Shows saved products as a title with an image. A tap routes to the product detail page with the
 * product's id.
 */
package com.cn.elvilix.fastfashion.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.fastfashion.R;
import com.cn.elvilix.fastfashion.databinding.FfItemCollectProductBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.fastfashion.FFCollectProItem;
import com.midarel.route.arouter.ARouterHelper;

public class FFCollectProductAdapter extends BaseQuickAdapter<FFCollectProItem, FFCollectProductAdapter.VH> {
    public FFCollectProductAdapter() {
        super(R.layout.ff_item_collect_product);
    }

    @Override
    protected void convert(VH helper, FFCollectProItem item) {
        // The title is set on every bind so recycled rows never show a previous item's text.
        helper.binding.tvTitle.setText(item.getTitle());
        // The large image variant is shown; with no image, an empty string goes to the loader
        // instead.
        if (item.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext, item.getImg().getBig(), helper.binding.iv);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", helper.binding.iv);
        }
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The detail route reads the product id under the key "id".
            bundle.putString("id", item.getId());
            // Navigates by route path, not by a direct activity class.
            ARouterHelper.build("/fast_fashion/pro_detail").with(bundle).navigation();
        });
    }

    static class VH extends BaseViewHolder {
        FfItemCollectProductBinding binding;

        public VH(View view) {
            super(view);
            // View binding is created once per holder and reused for every item bound to it.
            binding = FfItemCollectProductBinding.bind(view);
        }
    }

}
