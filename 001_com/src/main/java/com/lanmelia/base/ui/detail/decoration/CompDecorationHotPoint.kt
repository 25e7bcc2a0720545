/*
 * Single-advert decoration that shows its skeleton until an AdvertiseInfo arrives, then loads that
 * advert's imgUrl into the siv image view.
 */
package com.lanmelia.base.ui.detail.decoration

import com.midarel.comp.R
import com.midarel.comp.databinding.CompDecorationHotPointBinding
import com.midarel.lib.ui.common.SkeletonView
import com.midarel.lib.util.image.ImageLoaderHelper
import com.midarel.model.adv.AdvertiseInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Description: 广告位 -- 热点
 */
class CompDecorationHotPoint(activity: RxAppCompatActivity) :
    BaseCompDecorationView<AdvertiseInfo, CompDecorationHotPointBinding>(activity) {

    override fun getViewBinding(): CompDecorationHotPointBinding {
        return CompDecorationHotPointBinding.inflate(context.layoutInflater)
    }

    override fun createSkeletonView(): SkeletonView {
        return SkeletonView(binding.root, R.layout.comp_decoration_hot_point_skeleton)
    }

    override fun initViewData() {
        // The data is one object rather than a collection, so only null keeps the skeleton up.
        // initDataUI never calls this with null, so data!! holds.
        ImageLoaderHelper.displayImage(context, data!!.imgUrl, binding.siv);
    }
}
