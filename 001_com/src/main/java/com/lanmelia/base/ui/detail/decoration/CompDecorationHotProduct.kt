/*
 * Hot-product decoration over a list of adverts. It inflates its binding from the activity's
 * layout inflater and attaches a skeleton to the root, which the base shows until initDataUI is
 * given a non-null, non-empty list.
 */
package com.lanmelia.base.ui.detail.decoration

import com.midarel.comp.R
import com.midarel.comp.databinding.CompDecorationHotProductBinding
import com.midarel.lib.ui.common.SkeletonView
import com.midarel.model.adv.AdvertiseInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Description: 广告位 -- 热品推荐
 */
class CompDecorationHotProduct(activity: RxAppCompatActivity) :
    BaseCompDecorationView<List<AdvertiseInfo>, CompDecorationHotProductBinding>(activity) {

    override fun getViewBinding(): CompDecorationHotProductBinding {
        return CompDecorationHotProductBinding.inflate(context.layoutInflater)
    }

    override fun createSkeletonView(): SkeletonView {
        return SkeletonView(binding.root, R.layout.comp_decoration_hot_product_skeleton)
    }

    override fun initViewData() {

    }
}
