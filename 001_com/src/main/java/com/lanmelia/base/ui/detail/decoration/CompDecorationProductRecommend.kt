/*
 * Product-recommendation decoration over a list of adverts. The binding is inflated from the
 * activity's layout inflater and its root gets a skeleton. The skeleton stays visible from
 * construction until initDataUI receives a non-empty list, and reappears if a later call passes
 * null or an empty list.
 */
package com.lanmelia.base.ui.detail.decoration

import com.midarel.comp.R
import com.midarel.comp.databinding.CompDecorationProductRecommendBinding
import com.midarel.lib.ui.common.SkeletonView
import com.midarel.model.adv.AdvertiseInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Description: 广告位 -- 商品推荐
 */
class CompDecorationProductRecommend(activity: RxAppCompatActivity) :
    BaseCompDecorationView<List<AdvertiseInfo>, CompDecorationProductRecommendBinding>(activity) {

    override fun getViewBinding(): CompDecorationProductRecommendBinding {
        return CompDecorationProductRecommendBinding.inflate(context.layoutInflater)
    }

    override fun createSkeletonView(): SkeletonView {
        return SkeletonView(binding.root, R.layout.comp_decoration_product_recommend_skeleton)
    }

    override fun initViewData() {

    }
}
