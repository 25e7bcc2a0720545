/*
 * Shows saved information entries as images. A tap opens a web page for that entry through the
 * router, with a URL built from its infoId.
 */
package com.cn.elvilix.fastfashion.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.fastfashion.R;
import com.cn.elvilix.fastfashion.databinding.FfItemCollectInfoBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.fastfashion.FFCollectInfoItem;
import com.midarel.route.arouter.ARouterHelper;

public class FFCollectInfoAdapter extends BaseQuickAdapter<FFCollectInfoItem, FFCollectInfoAdapter.VH> {
    public FFCollectInfoAdapter() {
        super(R.layout.ff_item_collect_info);
    }

    @Override
    protected void convert(VH helper, FFCollectInfoItem item) {
        // When an item has no image, an empty string is passed to the loader in place of a URL.
        if (item.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext, item.getImg().getBig(), helper.binding.iv);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", helper.binding.iv);
        }
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The URL is a fixed prefix plus "d" and the infoId. For example, infoId 42 ends the
            // URL in "/info/d42".
            bundle.putString("url", "https://m.shop.example/fashion/info/d" + item.getInfoId());
            // Routes to the in-app web view path, passing the URL under the key "url".
            ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
        });
    }

    static class VH extends BaseViewHolder {
        FfItemCollectInfoBinding binding;

        public VH(View view) {
            super(view);
            // View binding is created once per holder and reused for every item bound to it.
            binding = FfItemCollectInfoBinding.bind(view);
        }
    }
}
