/*
 * Decoration for a list of picture adverts whose skeleton is attached to the ll container rather
 * than the binding root. Only that container is covered while no list, or an empty list, has been
 * given, and the binding is inflated from the activity's layout inflater.
 */
package com.lanmelia.base.ui.detail.decoration

import com.midarel.comp.R
import com.midarel.comp.databinding.CompDecorationPicVerticallyBinding
import com.midarel.lib.ui.common.SkeletonView
import com.midarel.model.adv.AdvertiseInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Description: 广告位 -- 组件顶部图片广告 或 背景图（横滑  竖滑）
 */
class CompDecorationPicVertically(activity: RxAppCompatActivity) :
    BaseCompDecorationView<List<AdvertiseInfo>, CompDecorationPicVerticallyBinding>(activity) {

    override fun getViewBinding(): CompDecorationPicVerticallyBinding {
        return CompDecorationPicVerticallyBinding.inflate(context.layoutInflater)
    }

    override fun createSkeletonView(): SkeletonView {
        return SkeletonView(binding.ll, R.layout.comp_decoration_hot_point_skeleton)
    }

    override fun initViewData() {

    }
}
